/*
 * Routes calls made through the screen's ModuleMethod objects back to the matching ScreenJkong
 * methods, choosing the target by the method's selector number. Each argument count has a pair of
 * methods. The matchN method accepts a selector, checks the types of its arguments, stores them in
 * the CallContext and returns 0. The applyN method casts the arguments and calls the screen. The
 * selector numbers only work if they agree with the numbers passed to new ModuleMethod in the
 * ScreenJkong constructor, which also fills the screen field. Selectors that are not handled here
 * go to the ModuleBody superclass.
 */
package welnelio.SHYJ;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class ScreenJkong$frame extends ModuleBody
{
  /**
   * The screen whose methods every selector calls. The ScreenJkong constructor sets it right after
   * creating this frame and before it builds any ModuleMethod on it, so it is set before any call
   * can arrive.
   */
  ScreenJkong screen;
  
  /**
   * Handles the zero-argument selectors. For example, selector 21 runs the screen's Initialize
   * handler and selector 20 applies the screen properties when the deferred after-creation promise
   * is forced.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1: 
      result = this.screen.$signature();
      break;
    case 2: 
      result = this.screen.$formEnvironment();
      break;
    case 3: 
      result = this.screen.$globalVarEnvironment();
      break;
    case 18: 
      result = ScreenJkong.returnNull();
      break;
    // $define returns void, so the call yields Values.empty as its result.
    case 19: 
      this.screen.$define();
      result = Values.empty;
      break;
    case 20: 
      result = ScreenJkong.setScreenProperties();
      break;
    case 21: 
      result = this.screen.ScreenJkong$Initialize();
      break;
    case 22: 
      result = ScreenJkong.initWebViewer1Repl();
      break;
    case 23: 
      result = ScreenJkong.initWebViewer1();
      break;
    case 24: 
      result = ScreenJkong.initWebViewer2Repl();
      break;
    case 25: 
      result = ScreenJkong.initWebViewer2();
      break;
    case 26: 
      result = this.screen.计时器1$Timer();
      break;
    default: 
      result = super.apply0(method);
      break;
    }
    return result;
  }
  
  /**
   * Accepts the same selectors that apply0 handles. It stores the procedure and sets pc to the
   * argument count, which is 0 here and 1, 2 or 4 in the other match methods.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    case 1: 
    case 2: 
    case 3: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    default: 
      return super.match0(proc, context);
    }
  }
  
  /**
   * Two-argument selectors. The environment operations (4, 5, 8, 9) need a Symbol as their first
   * argument, and a failed cast is reported as WrongType with the Scheme-level procedure name and
   * argument position 1.
   */
  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (method.selector)
    {
    case 4: 
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-form-environment", 1, first);
      }
      this.screen.addToFormEnvironment(symbol, second);
      result = Values.empty;
      break;
    // Selector 5 here is the lookup with a caller-supplied default. The one-argument form of the
    // same selector goes through apply1, which uses the default Boolean.FALSE.
    case 5: 
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, first);
      }
      result = this.screen.lookupInFormEnvironment(symbol, second);
      break;
    case 8: 
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, first);
      }
      this.screen.addToGlobalVarEnvironment(symbol, second);
      result = Values.empty;
      break;
    case 9: 
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-global-var-environment", 1, first);
      }
      result = this.screen.lookupInGlobalVarEnvironment(symbol, second);
      break;
    // Selectors 11, 13 and 17 accept any objects, so no cast is needed.
    case 11: 
      this.screen.addToEvents(first, second);
      result = Values.empty;
      break;
    case 13: 
      this.screen.addToGlobalVars(first, second);
      result = Values.empty;
      break;
    case 17: 
      result = this.screen.lookupHandler(first, second);
      break;
    default: 
      result = super.apply2(method, first, second);
      break;
    }
    return result;
  }
  
  /**
   * Rejects a non-Symbol first argument for the environment selectors before apply2 is reached. A
   * match returns 0 after the procedure and both values are stored with pc 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 4: 
    case 5: 
    case 8: 
    case 9: 
      // This code marks a failure on the first argument. match4 returns -786430, -786429 and
      // -786428 for the second, third and fourth arguments.
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11: 
    case 13: 
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    default: 
      return super.match2(proc, value1, value2, context);
    }
  }
  
  /**
   * One-argument selectors: the environment lookups and the bound test, which need a Symbol, and
   * the after-creation queue and simple-name helper, which accept any object.
   */
  @Override
  public Object apply1(ModuleMethod method, Object argument) throws Throwable
  {
    Object result;
    Symbol symbol;
    switch (method.selector)
    {
    case 5: 
      try
      {
        symbol = (Symbol)argument;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, argument);
      }
      result = this.screen.lookupInFormEnvironment(symbol);
      break;
    case 7: 
      try
      {
        symbol = (Symbol)argument;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, argument);
      }
      // The Java boolean is boxed into the shared Boolean constants because apply must return an
      // Object.
      result = this.screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    case 9: 
      try
      {
        symbol = (Symbol)argument;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-global-var-environment", 1, argument);
      }
      result = this.screen.lookupInGlobalVarEnvironment(symbol);
      break;
    case 14: 
      this.screen.addToFormDoAfterCreation(argument);
      result = Values.empty;
      break;
    case 15: 
      result = this.screen.getSimpleName(argument);
      break;
    default: 
      result = super.apply1(method, argument);
      break;
    }
    return result;
  }
  
  /**
   * Same scheme as match2, with pc 1. Selectors 14 and 15 are accepted without any type check.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 5: 
    case 7: 
    case 9: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 14: 
    case 15: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    default: 
      return super.match1(proc, value1, context);
    }
  }
  
  /**
   * Four-argument selectors: queueing a component descriptor (12) and event dispatch (16).
   */
  @Override
  public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 12: 
      this.screen.addToComponents(first, second, third, fourth);
      result = Values.empty;
      break;
    // Each argument of dispatchEvent is cast in turn. The WrongType error reports which position
    // (1 to 4) failed, so a bad third argument is reported as position 3 even though the first two
    // were cast successfully.
    case 16: 
      Component component;
      try
      {
        component = (Component)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 1, first);
      }
      String registeredComponentName;
      try
      {
        registeredComponentName = (String)second;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 2, second);
      }
      String eventName;
      try
      {
        eventName = (String)third;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 3, third);
      }
      Object[] args;
      try
      {
        args = (Object[])fourth;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 4, fourth);
      }
      result = this.screen.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    default: 
      result = super.apply4(method, first, second, third, fourth);
      break;
    }
    return result;
  }
  
  /**
   * For selector 16, checks the arguments in order and returns at the first one that fails. Values
   * stored before the failure stay in the context. For example, a Component and a String followed
   * by a non-String third value leave value1 and value2 set and return -786429.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    case 12: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 16: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }
}
