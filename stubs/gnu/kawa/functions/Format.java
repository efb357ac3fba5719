// Stand-in for Kawa's gnu.kawa.functions.Format: formats text in which each ~A takes the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int destination, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    int from = 0;
    // Only ~A is recognized here, unlike Kawa's full set of format directives.
    for (int at = text.indexOf("~A"); at >= 0; at = text.indexOf("~A", from)) {
      out.append(text, from, at).append(args[next++]);
      from = at + 2;
    }
    return out.append(text.substring(from)).toString();
  }
}
