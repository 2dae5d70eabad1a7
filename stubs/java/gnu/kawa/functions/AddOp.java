// Stand-in for Kawa 1.x (gnu.kawa.functions.AddOp), not served by any registry: only the members this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.math.BigInteger;

/** + and -: exact while every argument is an integer, else double. */
public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);

  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  private static Number number(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    // Text is read as a number in this stub, where Kawa's + rejects a string with a wrong-type
    // error.
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        return IntNum.make(new BigInteger(text));
      } catch (NumberFormatException e) {
        return Double.valueOf(text);
      }
    }
    throw new gnu.mapping.WrongType(new ClassCastException(), "+", 1, value);
  }

  private static boolean exact(Number n) {
    return n instanceof IntNum || n instanceof Integer || n instanceof Long;
  }

  public static Object combine(Object a, Object b, int sign) {
    Number x = number(a);
    Number y = number(b);
    if (exact(x) && exact(y)) {
      BigInteger bx = BigInteger.valueOf(x.longValue());
      BigInteger by = BigInteger.valueOf(y.longValue());
      if (x instanceof IntNum) {
        bx = ((IntNum) x).toBigInteger();
      }
      if (y instanceof IntNum) {
        by = ((IntNum) y).toBigInteger();
      }
      return IntNum.make(sign > 0 ? bx.add(by) : bx.subtract(by));
    }
    // Any argument that is not an integer falls to double here, where Kawa keeps rationals exact.
    return sign > 0 ? x.doubleValue() + y.doubleValue() : x.doubleValue() - y.doubleValue();
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length == 0) {
      return IntNum.make(0);
    }
    if (args.length == 1) {
      return sign > 0 ? number(args[0]) : combine(IntNum.make(0), args[0], -1);
    }
    Object result = args[0];
    for (int i = 1; i < args.length; i++) {
      result = combine(result, args[i], sign);
    }
    return result;
  }
}
