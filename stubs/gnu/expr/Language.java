// Stand-in for Kawa's gnu.expr.Language: the language that evaluation uses by default.
package gnu.expr;

public class Language {
  /** Only Scheme is spoken here, so nothing needs to remember the choice. */
  public static void setDefaults(Language language) {
  }
}
