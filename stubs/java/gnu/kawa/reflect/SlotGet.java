// Stand-in for Kawa 1.x (gnu.kawa.reflect.SlotGet), not served by any registry: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Field;

/** field: reads the public field that a symbol names, also under its mangled Java name. */
public class SlotGet extends Procedure {
  public static final SlotGet field = new SlotGet();

  /** A character that is not a Java identifier part becomes '$' and four hex digits. */
  public static String mangle(String name) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (Character.isJavaIdentifierPart(c)) {
        sb.append(c);
      } else {
        // Kawa mangles common characters to named forms such as $Mn for '-' (as in
        // set$Mnfield$Ex), whereas this gives '-' as $002d.
        sb.append('$').append(String.format("%04x", (int) c));
      }
    }
    return sb.toString();
  }

  static Field lookup(Object object, Object name) throws NoSuchFieldException {
    Class<?> type = object.getClass();
    try {
      return type.getField(name.toString());
    } catch (NoSuchFieldException e) {
      return type.getField(mangle(name.toString()));
    }
  }

  @Override
  public Object apply2(Object object, Object name) throws Throwable {
    return lookup(object, name).get(object);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length != 2) {
      throw new IllegalArgumentException("field takes 2 arguments");
    }
    return apply2(args[0], args[1]);
  }
}
