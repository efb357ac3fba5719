// Stand-in for Kawa's gnu.expr.ModuleInfo: where module instances are registered.
package gnu.expr;

public class ModuleInfo {
  /** Nothing here looks a module up by its class, so there is no table to keep. */
  public static void register(Object module) {
  }
}
