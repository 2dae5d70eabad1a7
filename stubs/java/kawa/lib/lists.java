// Stand-in for Kawa 1.x (kawa.lib.lists), not served by any registry: only the members this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

/** List primitives. */
public class lists extends ModuleBody {
  public static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list in reverse order; the argument is left as it was. */
  public static LList reverse(LList list) {
    LList result = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      result = new Pair(((Pair) rest).getCar(), result);
    }
    return result;
  }

  private static Pair pair(Object value, String name) {
    if (!(value instanceof Pair)) {
      throw new gnu.mapping.WrongType(new ClassCastException(), name, 1, value);
    }
    return (Pair) value;
  }

  @Override
  public Object apply1(ModuleMethod method, Object list) throws Throwable {
    if (method.selector == 2) {
      return pair(list, "cdr").getCdr();
    }
    // car, cadr, caddr, cadddr: the car after 0, 1, 2, 3 cdrs
    int skip = method.selector == 1 ? 0 : method.selector - 2;
    Object rest = list;
    for (int i = 0; i < skip; i++) {
      rest = pair(rest, method.getName()).getCdr();
    }
    return pair(rest, method.getName()).getCar();
  }
}
