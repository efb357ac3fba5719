package _COROUTINE;

import gnu.mapping.SimpleSymbol;

import kawa.lib.misc;

/**
 * Gives the compiled screen the symbols that it names.
 */
public final class a_2 {
  /**
   * The symbol of that name: the very object that string->symbol gives for it, so that handlers
   * and components bound under these symbols are found by names made at run time.
   */
  public static SimpleSymbol d(String name) {
    return misc.string$To$Symbol(name);
  }
}
