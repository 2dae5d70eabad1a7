// Stand-in for Kawa 1.x (gnu.expr.Language), not served by any registry: only the members this app calls.
package gnu.expr;

/** A language that can evaluate source text. */
public abstract class Language {
  private static volatile Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }

  public abstract Object eval(String source) throws Throwable;
}
