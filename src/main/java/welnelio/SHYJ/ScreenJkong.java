/*
 * Defines an App Inventor screen with two web viewers and a clock, running on the Kawa runtime.
 * The constructor wraps the screen's entry points as ModuleMethods whose selectors the frame class
 * routes back here. $define drives startup. It calls run, which creates the two environments and,
 * outside the REPL, queues the screen properties, events and component descriptors in cons lists.
 * It then registers the events, creates each component, binds global variables, runs each
 * component's property thunk and calls Initialize. When the screen initializes, the start value
 * chooses which pages the viewers load. Every tick of the clock clears both viewers' caches.
 */
package welnelio.SHYJ;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose state is held in the queue lists and the two Environment fields below. The
 * Runnable side is the run entry that $define invokes.
 */
public class ScreenJkong extends Form implements Runnable {
  /**
   * Cleared to null at the start of run and set to this only after run returns inside $define.
   */
  public static ScreenJkong ScreenJkong;
  /**
   * These static thunks are reassigned by every constructor call, so they point at the frame of
   * the most recently built screen.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod afterCreationThunk = null;
  static ModuleMethod webViewer1InitRepl = null;
  static ModuleMethod webViewer1Init = null;
  static ModuleMethod webViewer2InitRepl = null;
  static ModuleMethod webViewer2Init = null;
  /**
   * Symbols naming procedures, properties, components and YAIL type tags. The static block at the
   * end of the class fills them.
   */
  static final SimpleSymbol TYPE_ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol TIMER_1_TIMER;
  static final IntNum TIMER_INTERVAL_VALUE;
  static final SimpleSymbol TIMER_INTERVAL;
  static final SimpleSymbol TIMER_1;
  static final IntNum WIDTH_VALUE;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol USES_LOCATION;
  static final IntNum ROTATION_ANGLE_VALUE;
  static final SimpleSymbol ROTATION_ANGLE;
  static final SimpleSymbol IGNORE_SSL_ERRORS;
  static final IntNum HEIGHT_VALUE;
  static final SimpleSymbol HEIGHT;
  static final IntNum CACHE_MODE_VALUE;
  static final SimpleSymbol CACHE_MODE;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN_INITIALIZE;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Lists of argument type symbols passed to callYailPrimitive and callComponentMethod: two "any"
   * entries for each equality test and one "text" entry for each GoToUrl URL. Each entry also
   * records a source position.
   */
  static final PairWithPosition URL_TYPES_003_REMOTE_2;
  static final PairWithPosition URL_TYPES_003_REMOTE_1;
  static final PairWithPosition COMPARE_TYPES_003_REMOTE;
  static final PairWithPosition URL_TYPES_003_ONLINE;
  static final PairWithPosition COMPARE_TYPES_003_ONLINE;
  static final PairWithPosition URL_TYPES_002_REMOTE_2;
  static final PairWithPosition URL_TYPES_002_REMOTE_1;
  static final PairWithPosition COMPARE_TYPES_002_REMOTE;
  static final PairWithPosition URL_TYPES_002_ONLINE;
  static final PairWithPosition COMPARE_TYPES_002_ONLINE;
  static final PairWithPosition URL_TYPES_001_REMOTE_2;
  static final SimpleSymbol WEB_VIEWER_2;
  static final PairWithPosition URL_TYPES_001_REMOTE_1;
  static final PairWithPosition COMPARE_TYPES_001_REMOTE;
  static final PairWithPosition URL_TYPES_001_ONLINE;
  static final SimpleSymbol GO_TO_URL;
  static final SimpleSymbol CLEAR_CACHES;
  static final SimpleSymbol WEB_VIEWER_1;
  static final PairWithPosition COMPARE_TYPES_001_ONLINE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum ALIGNMENT_VALUE;
  static final SimpleSymbol ALIGNMENT;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol SCREEN_NAME;
  /**
   * Startup queues built by prepending, so each holds its newest entry first. $define reverses the
   * component, global-variable and after-creation lists to restore the order in which they were
   * added.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds the screen, each component and each event handler, keyed by symbol. It is null until run
   * creates it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Components stay null until $define creates them and assigns them by name through SlotSet. Each
   * field name must therefore equal the text of the component symbol used in run.
   */
  public WebViewer 网页浏览框1;
  public WebViewer 网页浏览框2;
  public Clock 计时器1;
  /**
   * Scheme-callable wrappers over this screen's methods, each tied to the frame by the selector
   * given in the constructor.
   */
  public final ModuleMethod $signature;
  public final ModuleMethod $form$Mnenvironment;
  public final ModuleMethod $global$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod ScreenJkong$Initialize;
  public final ModuleMethod 计时器1$Timer;
  
  /**
   * Registers the module and then builds one frame shared by every ModuleMethod. The numbers 1 to
   * 26 passed here are the selectors the frame's switch statements test, so changing one on either
   * side breaks the call.
   */
  public ScreenJkong()
  {
    ModuleInfo.register(this);
    ScreenJkong$frame frame = new ScreenJkong$frame();
    frame.screen = this;
    this.$signature = new ModuleMethod(frame, 1, "$signature", 0);
    this.$form$Mnenvironment = new ModuleMethod(frame, 2, FORM_ENVIRONMENT_NAME, 0);
    this.$global$Mnvar$Mnenvironment = new ModuleMethod(frame, 3, GLOBAL_VAR_ENVIRONMENT_NAME, 0);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 9, LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT, 8193);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 11, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 12, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 15, GET_SIMPLE_NAME, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 16, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
    // Selector 18 returns null. $define queues this thunk as the value of the *the-null-value*
    // global.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/welnelio/temp/runtime399879196068932877.scm:622");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    afterCreationThunk = new ModuleMethod(frame, 20, null, 0);
    this.ScreenJkong$Initialize = new ModuleMethod(frame, 21, SCREEN_INITIALIZE, 0);
    webViewer1InitRepl = new ModuleMethod(frame, 22, null, 0);
    webViewer1Init = new ModuleMethod(frame, 23, null, 0);
    webViewer2InitRepl = new ModuleMethod(frame, 24, null, 0);
    webViewer2Init = new ModuleMethod(frame, 25, null, 0);
    this.计时器1$Timer = new ModuleMethod(frame, 26, TIMER_1_TIMER, 0);
  }
  
  /**
   * Joins the names of any number of symbols into one new symbol. For example, symbols ab and cd
   * become the string "abcd" and then the symbol abcd. An element that is not a Symbol raises
   * WrongType naming symbol->string, and an empty argument array appends no strings.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure applyProcedure = Scheme.apply;
    ModuleMethod appendMethod = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    // Prepending each name builds the list in reverse order, and reverseInPlace restores the
    // argument order before string-append is applied.
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = applyProcedure.apply2(appendMethod, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new WrongType(localClassCastException, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  static Object returnNull()
  {
    return null;
  }
  
  /**
   * The one-argument form defaults to Boolean.FALSE, while the global-variable form below defaults
   * to null. dispatchEvent relies on that null when it tests whether a generic handler exists.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  public Object lookupInGlobalVarEnvironment(Symbol symbol)
  {
    return lookupInGlobalVarEnvironment(symbol, null);
  }
  
  /**
   * Runs the module body with a VoidConsumer, so values written to the context are discarded.
   * runCleanup gets the saved consumer on both the normal and the exceptional path, along with the
   * exception when there is one.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    try
    {
      run(context);
    }
    catch (Throwable thrown)
    {
      ModuleBody.runCleanup(context, thrown, savedConsumer);
      return;
    }
    ModuleBody.runCleanup(context, null, savedConsumer);
  }
  
  /**
   * Sets up the screen's environments and queues. Each step checks the runtime's REPL flag. In the
   * REPL, properties, handlers and components are applied or registered at once. Otherwise they
   * are queued on this instance for $define to process.
   */
  public final void run(CallContext context) throws Throwable
  {
    Consumer result = context.consumer;
    // The runtime module runs before the REPL flag and the other runtime statics are read further
    // down.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new WrongType(localClassCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // The form environment is named after the screen symbol, and the global environment gets that
    // name with "-global-vars" appended.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    ScreenJkong = null;
    this.form$Mnname$Mnsymbol = SCREEN_NAME;
    // Starting each queue empty means entries from a previous run are not carried over.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new WrongType(localClassCastException, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // In the REPL the screen properties are set immediately, and the result of the last one is
    // written to the consumer. Outside the REPL, the promise wraps selector 20
    // (setScreenProperties), which $define forces before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ALIGNMENT, ALIGNMENT_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "u7131u6676u7269u8054u7f51", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "ScreenJkong", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(afterCreationThunk));
    }
    // The handler must be bound under the same symbol that lookupHandler later builds from the
    // component and event names, or dispatchEvent will not find it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN_INITIALIZE, this.ScreenJkong$Initialize);
    } else {
      addToFormEnvironment(SCREEN_INITIALIZE, this.ScreenJkong$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ScreenJkong", "Initialize");
    } else {
      addToEvents(SCREEN_NAME, INITIALIZE);
    }
    // The field is cleared here, and the WebViewer object is created later, either by the REPL
    // runtime or by $define from the queued descriptor.
    this.网页浏览框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.WebViewer", WEB_VIEWER_1, webViewer1InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.WebViewer", WEB_VIEWER_1, webViewer1Init);
    }
    this.网页浏览框2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.WebViewer", WEB_VIEWER_2, webViewer2InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.WebViewer", WEB_VIEWER_2, webViewer2Init);
    }
    this.计时器1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The clock has no property thunk. Boolean.FALSE takes its place, and the property-thunk
      // loop in $define skips it.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.Clock", TIMER_1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.Clock", TIMER_1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TIMER_1_TIMER, this.计时器1$Timer);
    } else {
      addToFormEnvironment(TIMER_1_TIMER, this.计时器1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // This component name string has the same text as the TIMER_1 symbol, so delegation matches
      // the component created under that symbol.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "\u8ba1\u65f6\u56681", "Timer");
    } else {
      addToEvents(TIMER_1, TIMER);
    }
    // initRuntime is called last, after every component and event has been queued or registered.
    runtime.initRuntime();
  }
  
  /**
   * Applies the same twelve screen properties as the REPL branch of run and returns the result of
   * the last set, TitleVisible.
   */
  static Object setScreenProperties() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ALIGNMENT, ALIGNMENT_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "u7131u6676u7269u8054u7f51", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "ScreenJkong", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }
  
  /**
   * Six independent tests each read the start value again and compare it with one fixed string. A
   * branch that touches a single viewer clears it, loads one URL and sets the orientation to
   * "sensor". A branch that touches both viewers loads a URL into each and sets "portrait". The
   * result is that of the last branch only. For example, a start value matching the fourth string
   * loads both viewers but returns Values.empty, because the sixth test fails.
   */
  public Object ScreenJkong$Initialize() throws Throwable
  {
    // The current form is set before any component method or property call that follows.
    runtime.setThisForm();
    // The start value passed to this screen selects which dashboards the web viewers load
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "001\u5728\u7ebf\u76d1\u6d4b"), COMPARE_TYPES_001_ONLINE, "=") != Boolean.FALSE)
    {
      // The cache is cleared before each navigation so the viewer does not show a page left over
      // from earlier.
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_1&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_001_ONLINE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "001\u8fdc\u7a0b\u63a7\u5236"), COMPARE_TYPES_001_REMOTE, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_2&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_001_REMOTE_1);
      runtime.callComponentMethod(WEB_VIEWER_2, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_2, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_3&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_001_REMOTE_2);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "002\u5728\u7ebf\u76d1\u6d4b"), COMPARE_TYPES_002_ONLINE, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_4&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_002_ONLINE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "002\u8fdc\u7a0b\u63a7\u5236"), COMPARE_TYPES_002_REMOTE, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_5&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_002_REMOTE_1);
      runtime.callComponentMethod(WEB_VIEWER_2, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_2, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_6&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_002_REMOTE_2);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "003\u5728\u7ebf\u76d1\u6d4b"), COMPARE_TYPES_003_ONLINE, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_7&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_003_ONLINE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "sensor", TYPE_TEXT);
    }
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), "003\u8fdc\u7a0b\u63a7\u5236"), COMPARE_TYPES_003_REMOTE, "=") != Boolean.FALSE)
    {
      runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_1, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_8&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_003_REMOTE_1);
      runtime.callComponentMethod(WEB_VIEWER_2, CLEAR_CACHES, LList.Empty, LList.Empty);
      runtime.callComponentMethod(WEB_VIEWER_2, GO_TO_URL, LList.list1("https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_9&truhigh_token=YOUR_TRUHIGH_TOKEN"), URL_TYPES_003_REMOTE_2);
      // Only this last branch produces the method's return value.
      result = runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
    }
    else
    {
      result = Values.empty;
    }
    return result;
  }
  
  /**
   * Same property values as initWebViewer1. This copy is passed to addComponentWithinRepl, while
   * the other copy is queued for $define.
   */
  static Object initWebViewer1Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, CACHE_MODE, CACHE_MODE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, HEIGHT, HEIGHT_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, ROTATION_ANGLE, ROTATION_ANGLE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, USES_LOCATION, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, WIDTH, WIDTH_VALUE, TYPE_NUMBER);
  }
  
  static Object initWebViewer1() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, CACHE_MODE, CACHE_MODE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, HEIGHT, HEIGHT_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, ROTATION_ANGLE, ROTATION_ANGLE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, USES_LOCATION, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_1, WIDTH, WIDTH_VALUE, TYPE_NUMBER);
  }
  
  /**
   * The second viewer's thunks set RotationAngle only in the first viewer's versions. The
   * remaining four properties match.
   */
  static Object initWebViewer2Repl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, CACHE_MODE, CACHE_MODE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, HEIGHT, HEIGHT_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, USES_LOCATION, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, WIDTH, WIDTH_VALUE, TYPE_NUMBER);
  }
  
  static Object initWebViewer2() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, CACHE_MODE, CACHE_MODE_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, HEIGHT, HEIGHT_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, USES_LOCATION, Boolean.TRUE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER_2, WIDTH, WIDTH_VALUE, TYPE_NUMBER);
  }
  
  /**
   * Each tick sets TimerInterval back to 1000 and clears the caches of both viewers. The result of
   * clearing the second viewer's cache is returned.
   */
  public Object 计时器1$Timer() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(TIMER_1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, TYPE_NUMBER);
    runtime.callComponentMethod(WEB_VIEWER_1, CLEAR_CACHES, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(WEB_VIEWER_2, CLEAR_CACHES, LList.Empty, LList.Empty);
  }
  
  @Override
  public String $signature()
  {
    // A fixed string that is returned unchanged on every call.
    return "8508e26057912d86564288cbc1d2aea7";
  }
  
  @Override
  public Environment $formEnvironment()
  {
    return this.form$Mnenvironment;
  }
  
  @Override
  public Environment $globalVarEnvironment()
  {
    return this.global$Mnvar$Mnenvironment;
  }
  
  /**
   * Needs the environment that run creates. A second put under the same symbol replaces the
   * earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the default when the environment does not exist yet or the symbol is unbound. For
   * example, a lookup made before run yields Boolean.FALSE through the one-argument overload.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike the lookups, this assumes run has already created the form environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public Object lookupInGlobalVarEnvironment(Symbol name, Object defaultValue)
  {
    boolean hasEnvironment = this.global$Mnvar$Mnenvironment != null;
    return (hasEnvironment ? this.global$Mnvar$Mnenvironment.isBound(name) : hasEnvironment) ? this.global$Mnvar$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Stores a (component . event) pair. $define walks this list without reversing it, so events are
   * registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * A descriptor is the list (container type name thunk). $define reads it with car, cadr, caddr
   * and cadddr in that order, so the layout must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * A pair of variable symbol and value thunk. $define calls the thunk with no arguments to get
   * the value it binds.
   */
  public void addToGlobalVars(Object variable, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Holds promises that $define forces, oldest first, before it creates any component.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Used as the component's name in error reports when no better name is available.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Returns true only when a handler was found and ran without throwing. A null registered name
   * selects a generic handler from the global variable environment. Otherwise the named component
   * must be bound in the form environment and be the very object (==) that raised the event. If it
   * is bound to a different object, the method returns false without reporting anything. If the
   * name is unbound, delegation for that event is removed.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    boolean result = false;
    if (registeredComponentName == null)
    {
      // Generic handlers live in the global variable environment
      Object handler = lookupInGlobalVarEnvironment(misc.string$To$Symbol(eventName));
      if (handler != null)
      {
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException exception)
        {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          handled = false;
        }
        catch (Throwable exception)
        {
          handleException(exception, getSimpleName(componentObject), eventName);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
      result = handled;
    }
    else
    {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredObject))
      {
        if (lookupInFormEnvironment(registeredObject) == componentObject)
        {
          Object handler = lookupHandler(registeredComponentName, eventName);
          try
          {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
          }
          catch (PermissionException exception)
          {
            // The PermissionDenied route is taken unless the form itself raised PermissionDenied.
            // For example, the form failing inside its own PermissionDenied event goes to
            // handleException, while a web viewer raising any event goes to PermissionDenied.
            boolean isThisForm = this == componentObject;
            // A permission failure inside the form's own PermissionDenied handler is reported as an error
            if (isThisForm ? !IsEqual.apply(eventName, "PermissionDenied") : !isThisForm) {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
              handleException(exception, registeredComponentName, eventName);
            }
          }
          catch (Throwable exception)
          {
            // GetComponentName may return an empty string, in which case the class's simple name
            // is used so the error report still names the component.
            String componentName = GetComponentName(componentObject);
            if (strings.isString$Eq(componentName, "")) {
              componentName = getSimpleName(componentObject);
            }
            handleException(exception, componentName, eventName);
          }
        }
      }
      else
      {
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
    }
    return result;
  }
  
  /**
   * Builds the full event name from the string forms of both arguments, passing null through, and
   * looks it up in the form environment with the FALSE default.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * The order of steps matters. run queues everything, then the screen is published and bound
   * under its own name, and then events are registered. The after-creation promises are forced
   * before components exist, so the screen properties are set first. Each component is created and
   * bound, the global variables are evaluated, each property thunk runs, and finally
   * callInitialize runs for every component. A YailRuntimeError in the later steps is reported,
   * and any other Throwable is rethrown unchecked.
   */
  @Override
  public void $define() throws IllegalAccessException
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception exception)
      {
        // A failure in run is reported, and setup continues with whatever run managed to queue.
        handleException(exception, null, null);
      }
      ScreenJkong = this;
      // Binding the screen under its own symbol lets the component loop look it up as the
      // container of top-level components.
      addToFormEnvironment(SCREEN_NAME, this);
      Pair eventPair;
      for (Object node = this.events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)node;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "arg0", -2, node);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Prepended here but read from the reversed list, so the null-value global is bound after
        // every queued user global.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair thunkPair;
        for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)node;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, node);
          }
          misc.force(thunkPair.getCar());
        }
        LList componentDescriptors = components;
        // Create every component and bind it to its field and name
        Pair createPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)node;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, node);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. That holds for the screen, bound above, and for
          // components created earlier in this loop, so a parent's descriptor must come before its
          // children.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Creates an instance of the class named by the type string, passing the container to
          // its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList variableValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair variablePair;
        for (Object node = variableValuePairs; node != LList.Empty; node = variablePair.getCdr())
        {
          try
          {
            variablePair = (Pair)node;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, node);
          }
          Object variableValue = variablePair.getCar();
          Object variable = lists.car.apply1(variableValue);
          Object valueThunk = lists.cadr.apply1(variableValue);
          Symbol variableSymbol;
          try
          {
            variableSymbol = (Symbol)variable;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "add-to-global-var-environment", 0, variable);
          }
          // The thunk is called with no arguments, and its result becomes the global's value.
          addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        componentDescriptors = components;
        // Run each component's property initializer
        Pair initPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)node;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, node);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component without a property thunk, such as the clock.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)node;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, node);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads back the field assigned in the creation loop, so Initialize is called on the
          // same object that was bound in the form environment.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        handleException(exception, null, null);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * The generic cast lets any Throwable, checked ones included, escape from methods that do not
   * declare it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  /**
   * Every symbol goes through readResolve, so each constant is the shared symbol for its name
   * rather than a private copy.
   */
  static
  {
    try
    {
      TYPE_ANY = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-global-var-environment").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("$global-var-environment").readResolve();
      FORM_ENVIRONMENT_NAME = (SimpleSymbol)new SimpleSymbol("$form-environment").readResolve();
      TIMER = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      TIMER_1_TIMER = (SimpleSymbol)new SimpleSymbol("\u8ba1\u65f6\u56681$Timer").readResolve();
      TIMER_INTERVAL_VALUE = IntNum.make(1000);
      TIMER_INTERVAL = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      TIMER_1 = (SimpleSymbol)new SimpleSymbol("\u8ba1\u65f6\u56681").readResolve();
      WIDTH_VALUE = IntNum.make(-2);
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      USES_LOCATION = (SimpleSymbol)new SimpleSymbol("UsesLocation").readResolve();
      ROTATION_ANGLE_VALUE = IntNum.make(0);
      ROTATION_ANGLE = (SimpleSymbol)new SimpleSymbol("RotationAngle").readResolve();
      IGNORE_SSL_ERRORS = (SimpleSymbol)new SimpleSymbol("IgnoreSslErrors").readResolve();
      HEIGHT_VALUE = IntNum.make(650);
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      CACHE_MODE_VALUE = IntNum.make(1);
      CACHE_MODE = (SimpleSymbol)new SimpleSymbol("CacheMode").readResolve();
      INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SCREEN_INITIALIZE = (SimpleSymbol)new SimpleSymbol("ScreenJkong$Initialize").readResolve();
      TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      URL_TYPES_003_REMOTE_2 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 106187);
      URL_TYPES_003_REMOTE_1 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105938);
      COMPARE_TYPES_003_REMOTE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105677), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105672);
      URL_TYPES_003_ONLINE = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105419);
      COMPARE_TYPES_003_ONLINE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105158), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 105153);
      URL_TYPES_002_REMOTE_2 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 104898);
      URL_TYPES_002_REMOTE_1 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 104649);
      COMPARE_TYPES_002_REMOTE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 104388), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 104383);
      URL_TYPES_002_ONLINE = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 104130);
      COMPARE_TYPES_002_ONLINE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103869), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103864);
      URL_TYPES_001_REMOTE_2 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103609);
      WEB_VIEWER_2 = (SimpleSymbol)new SimpleSymbol("\u7f51\u9875\u6d4f\u89c8\u68462").readResolve();
      URL_TYPES_001_REMOTE_1 = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103361);
      COMPARE_TYPES_001_REMOTE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103100), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 103095);
      URL_TYPES_001_ONLINE = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 102842);
      GO_TO_URL = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      CLEAR_CACHES = (SimpleSymbol)new SimpleSymbol("ClearCaches").readResolve();
      WEB_VIEWER_1 = (SimpleSymbol)new SimpleSymbol("\u7f51\u9875\u6d4f\u89c8\u68461").readResolve();
      COMPARE_TYPES_001_ONLINE = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 102581), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/ScreenJkong.yail", 102576);
      TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
      SCROLLABLE = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      // The number is built from an array of int words rather than a literal. The two color
      // constants get the same words.
      int[] primaryColorDarkWords = new int[2];
      primaryColorDarkWords[0] = -1;
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkWords);
      PRIMARY_COLOR_DARK = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      int[] primaryColorWords = new int[2];
      primaryColorWords[0] = -1;
      PRIMARY_COLOR_VALUE = IntNum.make(primaryColorWords);
      PRIMARY_COLOR = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      ALIGNMENT_VALUE = IntNum.make(5);
      ALIGNMENT = (SimpleSymbol)new SimpleSymbol("Alignment").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      // SCREEN_NAME is used as the form environment's name, as the key the screen binds itself
      // under, and as the target of every screen property call.
      SCREEN_NAME = (SimpleSymbol)new SimpleSymbol("ScreenJkong").readResolve();
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
}
