// Stand-in for Kawa 1.x (gnu.kawa.reflect.SlotSet), not served by any registry: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** set-field!: sets the public field that a symbol names, also under its mangled Java name. */
public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object apply3(Object object, Object name, Object value) throws Throwable {
    SlotGet.lookup(object, name).set(object, value);
    return Values.empty;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length != 3) {
      throw new IllegalArgumentException("set-field! takes 3 arguments");
    }
    return apply3(args[0], args[1], args[2]);
  }
}
