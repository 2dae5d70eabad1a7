/*
 * Bridges the compiled screen code and component Java objects. A component is found by name in the
 * active Form's environment. A public method is then matched by name and argument count through
 * reflection and called with block values coerced to its parameter types, and the result goes back
 * through sanitizeComponentData. The ModuleMethod fields give block primitives selector numbers,
 * which the apply overrides switch on. Most paths read the active screen, so they assume one
 * exists.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailProcedure;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime the compiled screens call: setting and getting component properties, calling
 * component methods, and the primitives of the blocks.
 */
public class runtime extends ModuleBody implements Runnable {
  /**
   * Declared before the ModuleMethod fields because static initializers run in order; those fields
   * read $instance and would otherwise be bound to null.
   */
  public static final runtime $instance = new runtime();
  /** Whether the app runs in the live-development companion: never, for a built app. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The screen whose blocks are running. */
  public static Object $Stthis$Mnform$St;

  /**
   * The selector, the second argument, must equal a case label in the apply method of matching
   * arity, or the call falls to ModuleBody.
   */
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-not-equal?", 8194);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 4, "close-application", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 5, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 6, "get-start-value", 0);
  public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 7, "string-substring", 12291);

  /** Loads the runtime: its members are static, so there is nothing left to do, however often. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    // Takes a snapshot: the field keeps that screen until setThisForm runs again.
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Called once a screen's body has queued its components. */
  public static void initRuntime() {
    setThisForm();
  }

  private static Form form() {
    return Form.getActiveForm();
  }

  /** The component a name stands for in the running screen; a component stands for itself. */
  private static Object lookupComponent(Object component) {
    if (component instanceof Symbol) {
      Symbol name = (Symbol) component;
      Form form = form();
      // An unbound name, or no active screen at all, is a runtime error rather than a null
      // component.
      if (form == null || !form.$formEnvironment().isBound(name)) {
        throw new YailRuntimeError("找不到组件：" + name, "运行错误");
      }
      return form.$formEnvironment().get(name);
    }
    return component;
  }

  private static Method findMethod(Object component, String name, int arity) {
    // The first public method, inherited ones included, with that name and parameter count wins;
    // overloads of equal arity are not told apart by parameter type.
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterTypes().length == arity) {
        return method;
      }
    }
    throw new YailRuntimeError(component.getClass().getSimpleName() + " 没有 " + name + " (" + arity
        + " 个参数)", "运行错误");
  }

  private static Object invoke(Object component, Method method, Object[] args) throws Throwable {
    Class<?>[] types = method.getParameterTypes();
    // args must have one entry per parameter, which holds because findMethod matched on the
    // argument count.
    Object[] coerced = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      coerced[i] = coerceToJava(args[i], types[i]);
    }
    try {
      Object result = method.invoke(component, coerced);
      // A void method yields Values.empty; any other result is converted into a block value.
      return method.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
    } catch (InvocationTargetException e) {
      // Unwraps the reflection wrapper so the blocks see the component's own exception.
      throw e.getTargetException();
    }
  }

  /** A block value as the Java type a component member takes. */
  private static Object coerceToJava(Object value, Class<?> type) {
    if (type == int.class || type == Integer.class) {
      // Goes through long and then int: 3.9 gives 3, -3.9 gives -3, and values beyond int range
      // wrap.
      return (int) toNumber(value).longValue();
    } else if (type == long.class || type == Long.class) {
      return toNumber(value).longValue();
    } else if (type == float.class || type == Float.class) {
      return toNumber(value).floatValue();
    } else if (type == double.class || type == Double.class) {
      return toNumber(value).doubleValue();
    } else if (type == boolean.class || type == Boolean.class) {
      // Logic values are never coerced from text or numbers; anything that is not a Boolean fails.
      if (!(value instanceof Boolean)) {
        throw new YailRuntimeError("不是逻辑值：" + value, "类型错误");
      }
      return value;
    } else if (type == String.class) {
      return toText(value);
    } else if (type == YailProcedure.class && value instanceof Procedure) {
      return new YailProcedure((Procedure) value);
    }
    // Any other parameter type gets the value as it is, so a mismatch surfaces from Method.invoke.
    return value;
  }

  private static Number toNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        // Whole-number text becomes an exact IntNum after trimming, so " 12 " gives 12; "1.5"
        // fails this parse and becomes the double 1.5.
        return IntNum.make(new BigInteger(text));
      } catch (NumberFormatException e) {
        try {
          return Double.valueOf(text);
        } catch (NumberFormatException e2) {
          // not a number either
        }
      }
    }
    // Reached by values that are neither numbers nor text, and by text that parses as neither kind
    // of number, such as "abc".
    throw new YailRuntimeError("不是数字：" + value, "类型错误");
  }

  /** The text of a block value: whole numbers without a decimal point. */
  private static String toText(Object value) {
    if (value instanceof Double || value instanceof Float) {
      double d = ((Number) value).doubleValue();
      // Whole finite doubles drop the fraction, so 3.0 prints as 3 and 1e20 as
      // 100000000000000000000; NaN fails the equality and falls through.
      if (d == Math.rint(d) && !Double.isInfinite(d)) {
        return BigDecimal.valueOf(d).toBigInteger().toString();
      }
    }
    // null prints as the empty string.
    return value == null ? "" : value.toString();
  }

  /** Coerces an argument to the block type the call declares. */
  private static Object coerceToType(Object value, Object type) {
    // Only the type names text and number coerce; any other type name leaves the value alone.
    String name = type.toString();
    if (name.equals("text")) {
      return toText(value);
    } else if (name.equals("number")) {
      // Goes through sanitizeComponentData so that a number read from text ends up in the same
      // form as a component result.
      return sanitizeComponentData(toNumber(value));
    }
    return value;
  }

  private static Object[] coerceArgs(Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    Object typeRest = types;
    // Walks the argument list pair by pair and pairs each argument with the type in the same
    // place.
    for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      // Once the types run out, the remaining arguments pass uncoerced.
      Object type = typeRest instanceof Pair ? ((Pair) typeRest).getCar() : null;
      coerced.add(type == null ? ((Pair) rest).getCar() : coerceToType(((Pair) rest).getCar(), type));
      // typeRest stays on its last non-pair tail, so every later lookup keeps giving null.
      typeRest = typeRest instanceof Pair ? ((Pair) typeRest).getCdr() : typeRest;
    }
    return coerced.toArray();
  }

  /** Sets a component's property to the value, coerced to what its setter takes. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) throws Throwable {
    // The setter is found as a one-argument public method named after the property.
    Object target = lookupComponent(component);
    return invoke(target, findMethod(target, property.toString(), 1),
        new Object[] { coerceToType(value, type) });
  }

  /** Calls a component's method with the arguments coerced to their declared types. */
  public static Object callComponentMethod(Object component, Object methodName, Object args,
      Object types) throws Throwable {
    Object target = lookupComponent(component);
    // The method is looked up by the number of block arguments.
    Object[] values = coerceArgs(args, types);
    return invoke(target, findMethod(target, methodName.toString(), values.length), values);
  }

  /** Calls a primitive of the blocks with the arguments coerced to their declared types. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name)
      throws Throwable {
    // primitive must be a Procedure; it is applied to the coerced arguments as one array.
    return ((Procedure) primitive).applyN(coerceArgs(args, types));
  }

  /** Java values as the blocks see them: whole numbers exact, other numbers double. */
  public static Object sanitizeComponentData(Object data) {
    // All fixed-size integers become exact IntNum values, so 5 and 5L behave alike in the blocks.
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return IntNum.make(((Number) data).longValue());
    } else if (data instanceof Float) {
      return ((Float) data).doubleValue();
    } else if (data instanceof Boolean || data == null) {
      // null becomes the empty string; Booleans pass as they are.
      return data == null ? "" : data;
    }
    return data;
  }

  /** The first thunk whose value is not false gives the value; else false. */
  public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      // Thunks run in order, and a later one is never evaluated once an earlier one gives a
      // non-false value; with no thunks the result is false.
      Object value = ((Procedure) thunk).apply0();
      if (value != Boolean.FALSE) {
        return value;
      }
    }
    return Boolean.FALSE;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    // Always throws; the Object return type only lets the call stand where a value is expected.
    throw new YailRuntimeError(toText(message), toText(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return toText(value);
  }

  /**
   * Block =: numbers (and text that reads as a number) compare as numbers, everything else as
   * text or by equal?.
   */
  public static boolean isYailEqual(Object a, Object b) {
    Number x = asNumber(a);
    Number y = asNumber(b);
    if (x != null && y != null) {
      // Compares the decimal forms of the string representations, so 2 = 2.0 and 1 = "1.00" are
      // both true.
      return new BigDecimal(x.toString()).compareTo(new BigDecimal(y.toString())) == 0;
    }
    // Reached when at least one side is not numeric, as with "abc" against 5; both sides are
    // turned into text, so 5.0 counts as 5.
    if ((a instanceof CharSequence || a instanceof Number) && (b instanceof CharSequence || b instanceof Number)) {
      return toText(a).equals(toText(b));
    }
    // Lists and other values fall back to structural equality.
    return IsEqual.apply(a, b);
  }

  private static Number asNumber(Object value) {
    if (value instanceof Number) {
      // NaN and infinite doubles have no BigDecimal form, so they are not treated as numbers and
      // go to the text comparison.
      return value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())
          ? null : (Number) value;
    }
    if (value instanceof CharSequence) {
      try {
        // Text that reads as a decimal after trimming counts as a number: " 7 " gives 7.
        return new BigDecimal(value.toString().trim());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  /** Block segment: length characters of the text from the 1-based start. */
  public static String substring(String text, int start, int length) {
    // start is 1-based: start 2 with length 3 on "hello" gives "ell".
    if (start < 1) {
      throw new YailRuntimeError("Segment：起始位置 " + start + " 小于 1", "文本错误");
    }
    if (length < 0) {
      throw new YailRuntimeError("Segment：长度 " + length + " 为负", "文本错误");
    }
    // The end may reach the text length: start 4 with length 2 on "hello" gives "lo", but start 5
    // with length 2 fails.
    if (start - 1 + length > text.length()) {
      throw new YailRuntimeError("Segment：起始位置 " + start + " 加长度 " + length + " 超出文本长度 "
          + text.length(), "文本错误");
    }
    return text.substring(start - 1, start - 1 + length);
  }

  /** In the companion only: creates a component in the running screen. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType,
      Object componentName, Object initPropsThunk) throws Throwable {
    Form form = form();
    // Builds the component with Kawa's make, giving it the resolved container as its constructor
    // argument.
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    // The component is stored in the screen field of that name and in the environment, so both
    // kinds of lookup find it.
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    // False means there is no property thunk; otherwise the thunk runs after the name is bound, so
    // it can refer to the new component.
    if (initPropsThunk != Boolean.FALSE) {
      ((Procedure) initPropsThunk).apply0();
    }
    return Values.empty;
  }

  /** In the companion only: binds a name in the running screen. */
  public static void addToCurrentFormEnvironment(Object name, Object value) {
    // name must be a Symbol and a screen must be active.
    form().$formEnvironment().put((Symbol) name, value);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selector 4 is close-application and 6 is get-start-value, matching the fields above.
    switch (method.selector) {
      case 4:
        form().finishApplication();
        return Values.empty;
      case 6:
        return form().getStartValue();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
    switch (method.selector) {
      // get-property finds the getter as a zero-argument method named after the property.
      case 1: {
        Object target = lookupComponent(a);
        return invoke(target, findMethod(target, b.toString(), 0), new Object[0]);
      }
      case 2:
        return isYailEqual(a, b) ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        return isYailEqual(a, b) ? Boolean.FALSE : Boolean.TRUE;
      // The screen name is turned into text; the start value passes as it is.
      case 5:
        form().switchFormWithStartValue(toText(a), b);
        return Values.empty;
      default:
        return super.apply2(method, a, b);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
    if (method.selector == 7) {
      // The arguments arrive as block values, so the text is converted to text and the positions
      // to numbers truncated to int: 2.7 gives 2.
      return substring(toText(a), toNumber(b).intValue(), toNumber(c).intValue());
    }
    return super.apply3(method, a, b, c);
  }
}
