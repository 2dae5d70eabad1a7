// Stand-in for Kawa 1.x (gnu.kawa.reflect.Invoke), not served by any registry: only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** make: creates an instance of the named class from the arguments that follow. */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    Object[] ctorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> ctor : type.getConstructors()) {
      Class<?>[] params = ctor.getParameterTypes();
      if (params.length != ctorArgs.length) {
        continue;
      }
      boolean fits = true;
      for (int i = 0; i < params.length; i++) {
        // Only an exact instance fits here; Kawa's make also converts arguments, such as numbers
        // to primitive parameters.
        fits &= ctorArgs[i] == null ? !params[i].isPrimitive() : params[i].isInstance(ctorArgs[i]);
      }
      if (fits) {
        try {
          return ctor.newInstance(ctorArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new RuntimeException("no constructor of " + type.getName() + " for " + ctorArgs.length + " arguments");
  }
}
