// Stand-in for Kawa 1.x (kawa.lib.strings), not served by any registry: only the members this app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.math.IntNum;

/** String primitives. */
public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
  public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);

  public static FString stringAppend(Object... parts) {
    StringBuilder sb = new StringBuilder();
    for (Object part : parts) {
      sb.append((CharSequence) part);
    }
    return new FString(sb);
  }

  public static int stringLength(CharSequence text) {
    return text.length();
  }

  public static boolean isString$Eq(Object a, Object b) {
    return a.toString().equals(b.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    if (method.selector == 1) {
      return stringAppend(args);
    }
    return super.applyN(method, args);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    if (method.selector == 2) {
      if (!(arg instanceof CharSequence)) {
        throw new gnu.mapping.WrongType(new ClassCastException(), "string-length", 1, arg);
      }
      return IntNum.make(stringLength((CharSequence) arg));
    }
    return applyN(method, new Object[] { arg });
  }
}
