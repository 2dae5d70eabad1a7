// Stand-in for Kawa 1.x (gnu.expr.ModuleExp), not served by any registry: only the members this app calls.
package gnu.expr;

/** Whether evaluated modules are compiled; this stand-in only interprets, so it just records it. */
public class ModuleExp {
  public static final int NEVER_COMPILE = -1;
  public static final int ALWAYS_COMPILE = 1;
  public static volatile int compilationPolicy = ALWAYS_COMPILE;

  public static void mustNeverCompile() {
    compilationPolicy = NEVER_COMPILE;
  }

  public static void mustAlwaysCompile() {
    compilationPolicy = ALWAYS_COMPILE;
  }
}
