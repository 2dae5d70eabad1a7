// Stand-in for Kawa 1.x (kawa.standard.Scheme), not served by any registry: only the members this app
// calls, with a small interpreter in place of Kawa's compiler.
package kawa.standard;

import gnu.expr.Language;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Scheme language. eval interprets literals, quote, begin, define, if, lambda, require and
 * calls of a few primitives (+ - * / = < > <= >= string-append list car cdr); anything else is
 * an error that names the form.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc arg ... list): calls proc with the arguments, the last one a list spread out. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> spread = new ArrayList<>();
      for (int i = 1; i < args.length - 1; i++) {
        spread.add(args[i]);
      }
      spread.addAll((LList) args[args.length - 1]);
      return ((Procedure) args[0]).applyN(spread.toArray());
    }
  };

  /** Calls its first argument with the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(java.util.Arrays.copyOfRange(args, 1, args.length));
    }
  };

  private final Map<Symbol, Object> globals = new HashMap<>();

  private Scheme() {
    primitive("+", args -> fold(args, 1));
    primitive("-", args -> args.length == 1 ? AddOp.combine(IntNum.make(0), args[0], -1) : fold(args, -1));
    primitive("*", args -> {
      Object result = IntNum.make(1);
      for (Object arg : args) {
        result = multiply(result, arg);
      }
      return result;
    });
    primitive("/", args -> {
      double result = ((Number) args[0]).doubleValue();
      for (int i = 1; i < args.length; i++) {
        result /= ((Number) args[i]).doubleValue();
      }
      return result;
    });
    primitive("=", args -> compare(args, "="));
    primitive("<", args -> compare(args, "<"));
    primitive(">", args -> compare(args, ">"));
    primitive("<=", args -> compare(args, "<="));
    primitive(">=", args -> compare(args, ">="));
    primitive("string-append", args -> kawa.lib.strings.stringAppend(args).toString());
    primitive("list", args -> LList.makeList(args, 0));
    primitive("car", args -> ((Pair) args[0]).getCar());
    primitive("cdr", args -> ((Pair) args[0]).getCdr());
  }

  public static Scheme getInstance() {
    return instance;
  }

  public static Scheme getInstance(String name) {
    return instance;
  }

  private interface Body {
    Object call(Object[] args) throws Throwable;
  }

  private void primitive(String name, Body body) {
    globals.put(SimpleSymbol.valueOf(name), new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return body.call(args);
      }

      @Override
      public String toString() {
        return "#<procedure " + name + ">";
      }
    });
  }

  private static Object fold(Object[] args, int sign) {
    Object result = IntNum.make(0);
    for (int i = 0; i < args.length; i++) {
      result = AddOp.combine(result, args[i], i == 0 ? 1 : sign);
    }
    return result;
  }

  private static Object multiply(Object a, Object b) {
    if (a instanceof IntNum && b instanceof IntNum) {
      return IntNum.make(((IntNum) a).toBigInteger().multiply(((IntNum) b).toBigInteger()));
    }
    return ((Number) a).doubleValue() * ((Number) b).doubleValue();
  }

  private static Boolean compare(Object[] args, String op) {
    for (int i = 1; i < args.length; i++) {
      int c = Double.compare(((Number) args[i - 1]).doubleValue(), ((Number) args[i]).doubleValue());
      boolean holds = op.equals("=") ? c == 0 : op.equals("<") ? c < 0 : op.equals(">") ? c > 0
          : op.equals("<=") ? c <= 0 : c >= 0;
      if (!holds) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  @Override
  public Object eval(String source) throws Throwable {
    Reader reader = new Reader(source);
    Object result = gnu.mapping.Values.empty;
    for (Object form = reader.read(); form != Reader.EOF; form = reader.read()) {
      result = eval(form, new Scope(null));
    }
    return result;
  }

  /** Local bindings of a lambda call, in front of the globals. */
  private final class Scope {
    final Scope parent;
    final Map<Symbol, Object> bindings = new HashMap<>();

    Scope(Scope parent) {
      this.parent = parent;
    }

    boolean isBound(Symbol name) {
      for (Scope s = this; s != null; s = s.parent) {
        if (s.bindings.containsKey(name)) {
          return true;
        }
      }
      return globals.containsKey(name);
    }

    Object lookup(Symbol name) {
      for (Scope s = this; s != null; s = s.parent) {
        if (s.bindings.containsKey(name)) {
          return s.bindings.get(name);
        }
      }
      if (!globals.containsKey(name)) {
        throw new RuntimeException("unbound variable: " + name);
      }
      return globals.get(name);
    }

    void define(Symbol name, Object value) {
      if (parent == null) {
        globals.put(name, value);
      } else {
        bindings.put(name, value);
      }
    }
  }

  private Object eval(Object form, Scope scope) throws Throwable {
    if (form instanceof Symbol) {
      return scope.lookup((Symbol) form);
    }
    if (!(form instanceof Pair)) {
      return form;
    }
    Pair pair = (Pair) form;
    Object head = pair.getCar();
    LList rest = (LList) pair.getCdr();
    if (head instanceof Symbol) {
      switch (((Symbol) head).getName()) {
        case "quote":
          return rest.get(0);
        case "begin": {
          Object result = gnu.mapping.Values.empty;
          for (Object sub : rest) {
            result = eval(sub, scope);
          }
          return result;
        }
        case "define": {
          Object target = rest.get(0);
          if (target instanceof Pair) {
            Pair signature = (Pair) target;
            scope.define((Symbol) signature.getCar(),
                lambda((LList) signature.getCdr(), (LList) ((Pair) rest).getCdr(), scope));
          } else {
            scope.define((Symbol) target, eval(rest.get(1), scope));
          }
          return gnu.mapping.Values.empty;
        }
        case "if":
          if (eval(rest.get(0), scope) != Boolean.FALSE) {
            return eval(rest.get(1), scope);
          }
          return rest.size() > 2 ? eval(rest.get(2), scope) : gnu.mapping.Values.empty;
        case "lambda":
          return lambda((LList) rest.get(0), (LList) ((Pair) rest).getCdr(), scope);
        case "require": {
          String name = rest.get(0).toString();
          Object module = require.find(name.substring(1, name.length() - 1));
          if (module instanceof Runnable) {
            ((Runnable) module).run();
          }
          return gnu.mapping.Values.empty;
        }
        default:
          break;
      }
    }
    if (head instanceof Symbol && !scope.isBound((Symbol) head)) {
      throw new RuntimeException("cannot evaluate " + form + ": unknown " + head);
    }
    Object procedure = eval(head, scope);
    if (!(procedure instanceof Procedure)) {
      throw new RuntimeException("cannot evaluate " + form + ": " + procedure + " is not a procedure");
    }
    List<Object> args = new ArrayList<>();
    for (Object arg : rest) {
      args.add(eval(arg, scope));
    }
    return ((Procedure) procedure).applyN(args.toArray());
  }

  private Procedure lambda(LList params, LList body, Scope scope) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        if (args.length != params.size()) {
          throw new IllegalArgumentException("lambda " + params + " called with " + args.length + " arguments");
        }
        Scope local = new Scope(scope);
        for (int i = 0; i < args.length; i++) {
          local.bindings.put((Symbol) params.get(i), args[i]);
        }
        Object result = gnu.mapping.Values.empty;
        for (Object form : body) {
          result = eval(form, local);
        }
        return result;
      }
    };
  }

  /** Reads data: lists, 'x, strings, numbers, #t/#f and symbols. */
  private static final class Reader {
    static final Object EOF = new Object();
    private final String text;
    private int pos;

    Reader(String text) {
      this.text = text;
    }

    private void skipSpace() {
      while (pos < text.length()) {
        char c = text.charAt(pos);
        if (c == ';') {
          while (pos < text.length() && text.charAt(pos) != '\n') {
            pos++;
          }
        } else if (Character.isWhitespace(c)) {
          pos++;
        } else {
          break;
        }
      }
    }

    Object read() {
      skipSpace();
      if (pos >= text.length()) {
        return EOF;
      }
      char c = text.charAt(pos);
      if (c == '(') {
        pos++;
        List<Object> items = new ArrayList<>();
        while (true) {
          skipSpace();
          if (pos >= text.length()) {
            throw new RuntimeException("unexpected end of input in list");
          }
          if (text.charAt(pos) == ')') {
            pos++;
            return LList.makeList(items.toArray(), 0);
          }
          items.add(read());
        }
      }
      if (c == ')') {
        throw new RuntimeException("unexpected ')' at " + pos);
      }
      if (c == '\'') {
        pos++;
        return LList.list2(SimpleSymbol.valueOf("quote"), read());
      }
      if (c == '"') {
        StringBuilder sb = new StringBuilder();
        pos++;
        while (pos < text.length() && text.charAt(pos) != '"') {
          char ch = text.charAt(pos++);
          if (ch == '\\' && pos < text.length()) {
            ch = text.charAt(pos++);
            ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch;
          }
          sb.append(ch);
        }
        pos++;
        return sb.toString();
      }
      int start = pos;
      while (pos < text.length() && !Character.isWhitespace(text.charAt(pos))
          && "()'\";".indexOf(text.charAt(pos)) < 0) {
        pos++;
      }
      String token = text.substring(start, pos);
      if (token.equals("#t")) {
        return Boolean.TRUE;
      }
      if (token.equals("#f")) {
        return Boolean.FALSE;
      }
      try {
        return IntNum.make(new BigInteger(token));
      } catch (NumberFormatException e) {
        // not an integer
      }
      try {
        if (token.matches("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?")) {
          return Double.valueOf(token);
        }
      } catch (NumberFormatException e) {
        // not a number
      }
      return SimpleSymbol.valueOf(token);
    }
  }
}
