/*
 * Routes the screen's procedures to the Screen1 instance in $main by selector. A matchN method
 * checks argument types, stores the values, proc and pc in the CallContext, and returns 0. The
 * applyN method of the same arity then switches on the selector. Zero-argument selectors cover the
 * signature, the environments, definition, property setup, the component initializers and the
 * click handlers. One-, two- and four-argument selectors cover environment, event and component
 * bookkeeping. Any other selector or arity goes to ModuleBody.
 */
package welnelio.SHYJ;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Single body that routes every ModuleMethod of the screen by selector number; selectors must
 * match those assigned in the Screen1 constructor.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * Package-private and never assigned here, so code in the same package must set it before any
   * instance-method selector is applied; until then those cases fail on null.
   */
  Screen1 $main;
  
  /**
   * Zero-argument entries; a selector not listed here falls through to ModuleBody.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Every case sets result once and breaks, so the single return below gives that value.
    Object result;
    switch (method.selector)
    {
    case 1: 
      // Selectors 1 to 3 return the screen's signature and its two environments.
      result = this.$main.$signature();
      break;
    case 2: 
      result = this.$main.$formEnvironment();
      break;
    case 3: 
      result = this.$main.$globalVarEnvironment();
      break;
    case 18: 
      // Static Screen1 helpers such as this one and the initializers need no $main, so they work
      // even before $main is set.
      result = Screen1.returnNull();
      break;
    // $define() is void, so Values.empty stands in as its result.
    case 19: 
      this.$main.$define();
      result = Values.empty;
      break;
    case 20: 
      result = Screen1.setScreenProperties();
      break;
    case 21: 
      // Event handlers such as this one and the click handlers at selectors 68, 75 and 88 are
      // instance methods reached through $main.
      result = this.$main.Screen1$Initialize();
      break;
    case 22: 
      // Each initializer has a Repl-named entry immediately followed by the plain one, so adding a
      // component takes two new selectors here and in match0.
      result = Screen1.initHorizontalLayout1Repl();
      break;
    case 23: 
      result = Screen1.initHorizontalLayout1();
      break;
    case 24: 
      result = Screen1.initHorizontalLayout2Repl();
      break;
    case 25: 
      result = Screen1.initHorizontalLayout2();
      break;
    case 26: 
      result = Screen1.initLabel1Repl();
      break;
    case 27: 
      result = Screen1.initLabel1();
      break;
    case 28: 
      result = Screen1.initHorizontalLayout18Repl();
      break;
    case 29: 
      result = Screen1.initHorizontalLayout18();
      break;
    case 30: 
      result = Screen1.initLabel3Repl();
      break;
    case 31: 
      result = Screen1.initLabel3();
      break;
    case 32: 
      result = Screen1.initHorizontalLayout4Repl();
      break;
    case 33: 
      result = Screen1.initHorizontalLayout4();
      break;
    case 34: 
      result = Screen1.initImageBox1Repl();
      break;
    case 35: 
      result = Screen1.initImageBox1();
      break;
    case 36: 
      result = Screen1.initHorizontalLayout17Repl();
      break;
    case 37: 
      result = Screen1.initHorizontalLayout17();
      break;
    case 38: 
      result = Screen1.initHorizontalLayout5Repl();
      break;
    case 39: 
      result = Screen1.initHorizontalLayout5();
      break;
    case 40: 
      result = Screen1.initImage1Repl();
      break;
    case 41: 
      result = Screen1.initImage1();
      break;
    case 42: 
      result = Screen1.initTextBox1Repl();
      break;
    case 43: 
      result = Screen1.initTextBox1();
      break;
    case 44: 
      result = Screen1.initHorizontalLayout6Repl();
      break;
    case 45: 
      result = Screen1.initHorizontalLayout6();
      break;
    case 46: 
      result = Screen1.initHorizontalLayout7Repl();
      break;
    case 47: 
      result = Screen1.initHorizontalLayout7();
      break;
    case 48: 
      result = Screen1.initHorizontalLayout8Repl();
      break;
    case 49: 
      result = Screen1.initHorizontalLayout8();
      break;
    case 50: 
      result = Screen1.initHorizontalLayout9Repl();
      break;
    case 51: 
      result = Screen1.initHorizontalLayout9();
      break;
    case 52: 
      result = Screen1.initImage2Repl();
      break;
    case 53: 
      result = Screen1.initImage2();
      break;
    case 54: 
      result = Screen1.initPasswordTextBox1Repl();
      break;
    case 55: 
      result = Screen1.initPasswordTextBox1();
      break;
    case 56: 
      result = Screen1.initHorizontalLayout10Repl();
      break;
    case 57: 
      result = Screen1.initHorizontalLayout10();
      break;
    case 58: 
      result = Screen1.initHorizontalLayout11Repl();
      break;
    case 59: 
      result = Screen1.initHorizontalLayout11();
      break;
    case 60: 
      result = Screen1.initHorizontalLayout12Repl();
      break;
    case 61: 
      result = Screen1.initHorizontalLayout12();
      break;
    case 62: 
      result = Screen1.initHorizontalLayout13Repl();
      break;
    case 63: 
      result = Screen1.initHorizontalLayout13();
      break;
    case 64: 
      result = Screen1.initHorizontalLayout14Repl();
      break;
    case 65: 
      result = Screen1.initHorizontalLayout14();
      break;
    case 66: 
      result = Screen1.initButton1Repl();
      break;
    case 67: 
      result = Screen1.initButton1();
      break;
    case 68: 
      result = this.$main.按钮1$Click();
      break;
    case 69: 
      result = Screen1.initVerticalLayout1Repl();
      break;
    case 70: 
      result = Screen1.initVerticalLayout1();
      break;
    case 71: 
      result = Screen1.initButton2Repl();
      break;
    case 72: 
      result = Screen1.initButton2();
      break;
    case 73: 
      // isUserNameEmpty and isPasswordEmpty are static and take no arguments, so they sit with the
      // zero-argument entries.
      result = Screen1.isUserNameEmpty();
      break;
    case 74: 
      result = Screen1.isPasswordEmpty();
      break;
    case 75: 
      result = this.$main.按钮2$Click();
      break;
    case 76: 
      result = Screen1.initHorizontalLayout15Repl();
      break;
    case 77: 
      result = Screen1.initHorizontalLayout15();
      break;
    case 78: 
      result = Screen1.initHorizontalLayout16Repl();
      break;
    case 79: 
      result = Screen1.initHorizontalLayout16();
      break;
    case 80: 
      result = Screen1.initLabel2Repl();
      break;
    case 81: 
      result = Screen1.initLabel2();
      break;
    case 82: 
      result = Screen1.initHorizontalLayout20Repl();
      break;
    case 83: 
      result = Screen1.initHorizontalLayout20();
      break;
    case 84: 
      result = Screen1.initHorizontalLayout19Repl();
      break;
    case 85: 
      result = Screen1.initHorizontalLayout19();
      break;
    case 86: 
      result = Screen1.initButton3Repl();
      break;
    case 87: 
      result = Screen1.initButton3();
      break;
    case 88: 
      result = this.$main.按钮3$Click();
      break;
    case 89: 
      result = Screen1.initTinyWebDB1Repl();
      break;
    case 90: 
      result = Screen1.initTinyWebDB1();
      break;
    default: 
      // Anything else is left to ModuleBody, including selectors such as 4 or 5 that exist here
      // only for other arities.
      result = super.apply0(method);
      break;
    }
    return result;
  }
  
  /**
   * Returning 0 accepts the call; pc records the argument count used for the later apply.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    // The accepted selectors must equal apply0's cases; one accepted here but absent there would
    // reach ModuleBody's apply0 instead.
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
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
      // With no arguments there is nothing to type-check, so every listed selector is accepted
      // outright.
      context.proc = proc;
      context.pc = 0;
      return 0;
    default: 
      // Selectors not listed here, or listed only for other arities, defer to ModuleBody.
      return super.match0(proc, context);
    }
  }
  
  /**
   * Selectors 5 and 9 reach here when the caller gives an explicit default for a missing binding.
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
        // The cast repeats match2's Symbol check; a direct apply2 call with a non-Symbol gets a
        // WrongType naming the procedure and argument 1, not a bare ClassCastException.
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "add-to-form-environment", 1, first);
      }
      // add-to-form-environment returns nothing, so the result is Values.empty.
      this.$main.addToFormEnvironment(symbol, second);
      result = Values.empty;
      break;
    case 5: 
      try
      {
        symbol = (Symbol)first;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, first);
      }
      // second is the caller's default for a name that is not bound.
      result = this.$main.lookupInFormEnvironment(symbol, second);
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
      this.$main.addToGlobalVarEnvironment(symbol, second);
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
      result = this.$main.lookupInGlobalVarEnvironment(symbol, second);
      break;
    case 11: 
      // Untyped arguments pass straight through, with no cast and no WrongType.
      this.$main.addToEvents(first, second);
      result = Values.empty;
      break;
    case 13: 
      this.$main.addToGlobalVars(first, second);
      result = Values.empty;
      break;
    case 17: 
      result = this.$main.lookupHandler(first, second);
      break;
    case 91: 
      // Selector 91, 网络微数据库1$GotValue, is the only two-argument event handler here, and its own
      // result is returned.
      result = this.$main.网络微数据库1$GotValue(first, second);
      break;
    default: 
      result = super.apply2(method, first, second);
      break;
    }
    return result;
  }
  
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 4: 
    case 5: 
    case 8: 
    case 9: 
      // A non-Symbol first argument is rejected here, before apply2's cast is reached.
      if (!(value1 instanceof Symbol)) {
        // A negative code rejects the call; it differs by one for each argument position, as
        // match4 shows.
        return -786431;
      }
      // The values are stored only after the check passes, so a rejected call leaves the context's
      // values untouched.
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11: 
    case 13: 
    case 17: 
    // No type checks apply here: any two values are accepted.
    case 91: 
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
   * The one-argument forms of selectors 5 and 9 use the default values FALSE and null.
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
      // Unlike the two-argument form, no default is passed here.
      result = this.$main.lookupInFormEnvironment(symbol);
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
      // The Java boolean becomes Boolean.TRUE or Boolean.FALSE for the Scheme caller.
      result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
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
      result = this.$main.lookupInGlobalVarEnvironment(symbol);
      break;
    case 14: 
      // Selectors 14 and 15 take any object without a cast; 14 yields Values.empty.
      this.$main.addToFormDoAfterCreation(argument);
      result = Values.empty;
      break;
    case 15: 
      result = this.$main.getSimpleName(argument);
      break;
    default: 
      result = super.apply1(method, argument);
      break;
    }
    return result;
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 5: 
    case 7: 
    case 9: 
      // Only 5, 7 and 9 require a Symbol, and they reject a non-Symbol with the same code as a
      // first-argument failure in match2.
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
   * Selector 16 converts the boolean result of dispatchEvent into Boolean.TRUE or Boolean.FALSE.
   */
  @Override
  public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 12: 
      // Selector 12 passes four untyped values; match4 accepts them without checks.
      this.$main.addToComponents(first, second, third, fourth);
      result = Values.empty;
      break;
    case 16: 
      Component component;
      try
      {
        // The casts check again what match4 checked; each WrongType names dispatchEvent and the
        // failing position, 1 to 4.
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
        // The event arguments arrive as one Java array, not as a Scheme list.
        args = (Object[])fourth;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "dispatchEvent", 4, fourth);
      }
      result = this.$main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      break;
    default: 
      result = super.apply4(method, first, second, third, fourth);
      break;
    }
    return result;
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    case 12: 
      // Selector 12 has no checks: all four values are stored and the call is accepted.
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 16: 
      // Each argument is checked in turn, and the first failing one decides the returned code,
      // from -786431 to -786428.
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      // value1 is stored before value2 is checked, so a later failure leaves the earlier values in
      // the context.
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
      // Other selectors defer to ModuleBody.
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }
}
