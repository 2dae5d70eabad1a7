/*
 * Builds a login screen on the App Inventor component runtime, driven through Kawa Scheme
 * procedures. run(CallContext) declares the screen properties, the component tree and the event
 * handlers. It applies each one at once when the runtime flag $Stthis$Mnis$Mnthe$Mnrepl$St is not
 * Boolean.FALSE, and otherwise queues it on lists that $define drains in a fixed order. Events
 * reach dispatchEvent, which finds the handler bound in the form environment under the
 * component-and-event name. 按钮2$Click checks both text boxes and asks the TinyWebDB component for
 * the value stored under the user name; 网络微数据库1$GotValue compares that value with the password
 * box, then either opens the "menu" screen or shows an alert.
 */
package welnelio.SHYJ;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyWebDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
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

/**
 * One instance is both the Form and the Kawa module body. The constructor wires up the static
 * thunk fields and the instance ModuleMethod fields. run fills the registration lists and
 * environments, and $define turns them into live components. Implementing Runnable lets run()
 * execute the module body under a CallContext.
 */
public class Screen1
  extends Form
  implements Runnable
{
  /**
   * run(CallContext) sets this to null at its start, and $define sets it to the live instance only
   * after run has finished, so it is null while the module body runs.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument procedure that $define stores under *the-null-value* in the global variable
   * environment; the constructor creates it against the frame with selector 18.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Zero-argument procedure that the non-REPL branch of run wraps in a Promise; $define forces it
   * before any component is constructed.
   */
  static ModuleMethod afterCreationThunk = null;
  /**
   * Each component has a pair of property thunks. The ...InitRepl one goes to
   * runtime.addComponentWithinRepl in REPL mode; the ...Init one is queued by addToComponents and
   * called by $define once every component exists. All of them are static, so each new Screen1
   * construction replaces them.
   */
  static ModuleMethod horizontalLayout1InitRepl = null;
  static ModuleMethod horizontalLayout1Init = null;
  static ModuleMethod horizontalLayout2InitRepl = null;
  static ModuleMethod horizontalLayout2Init = null;
  static ModuleMethod label1InitRepl = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod horizontalLayout18InitRepl = null;
  static ModuleMethod horizontalLayout18Init = null;
  static ModuleMethod label3InitRepl = null;
  static ModuleMethod label3Init = null;
  static ModuleMethod horizontalLayout4InitRepl = null;
  static ModuleMethod horizontalLayout4Init = null;
  static ModuleMethod imageBox1InitRepl = null;
  static ModuleMethod imageBox1Init = null;
  static ModuleMethod horizontalLayout17InitRepl = null;
  static ModuleMethod horizontalLayout17Init = null;
  static ModuleMethod horizontalLayout5InitRepl = null;
  static ModuleMethod horizontalLayout5Init = null;
  static ModuleMethod image1InitRepl = null;
  static ModuleMethod image1Init = null;
  static ModuleMethod textBox1InitRepl = null;
  static ModuleMethod textBox1Init = null;
  static ModuleMethod horizontalLayout6InitRepl = null;
  static ModuleMethod horizontalLayout6Init = null;
  static ModuleMethod horizontalLayout7InitRepl = null;
  static ModuleMethod horizontalLayout7Init = null;
  static ModuleMethod horizontalLayout8InitRepl = null;
  static ModuleMethod horizontalLayout8Init = null;
  static ModuleMethod horizontalLayout9InitRepl = null;
  static ModuleMethod horizontalLayout9Init = null;
  static ModuleMethod image2InitRepl = null;
  static ModuleMethod image2Init = null;
  static ModuleMethod passwordTextBox1InitRepl = null;
  static ModuleMethod passwordTextBox1Init = null;
  static ModuleMethod horizontalLayout10InitRepl = null;
  static ModuleMethod horizontalLayout10Init = null;
  static ModuleMethod horizontalLayout11InitRepl = null;
  static ModuleMethod horizontalLayout11Init = null;
  static ModuleMethod horizontalLayout12InitRepl = null;
  static ModuleMethod horizontalLayout12Init = null;
  static ModuleMethod horizontalLayout13InitRepl = null;
  static ModuleMethod horizontalLayout13Init = null;
  static ModuleMethod horizontalLayout14InitRepl = null;
  static ModuleMethod horizontalLayout14Init = null;
  static ModuleMethod button1InitRepl = null;
  static ModuleMethod button1Init = null;
  static ModuleMethod verticalLayout1InitRepl = null;
  static ModuleMethod verticalLayout1Init = null;
  static ModuleMethod button2InitRepl = null;
  static ModuleMethod button2Init = null;
  /**
   * These two thunks are passed together to runtime.processOrDelayed$V in 按钮2$Click, so the second
   * emptiness test is evaluated only when the first one is false.
   */
  static ModuleMethod userNameEmptyThunk = null;
  static ModuleMethod passwordEmptyThunk = null;
  static ModuleMethod horizontalLayout15InitRepl = null;
  static ModuleMethod horizontalLayout15Init = null;
  static ModuleMethod horizontalLayout16InitRepl = null;
  static ModuleMethod horizontalLayout16Init = null;
  static ModuleMethod label2InitRepl = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod horizontalLayout20InitRepl = null;
  static ModuleMethod horizontalLayout20Init = null;
  static ModuleMethod horizontalLayout19InitRepl = null;
  static ModuleMethod horizontalLayout19Init = null;
  static ModuleMethod button3InitRepl = null;
  static ModuleMethod button3Init = null;
  static ModuleMethod tinyWebDB1InitRepl = null;
  static ModuleMethod tinyWebDB1Init = null;

  /**
   * Interned symbols that name procedures, properties and components, plus the coercion types any,
   * text, number and boolean used by setAndCoerceProperty$Ex and the call helpers.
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
  /**
   * GOT_VALUE is the bare event name passed to addToEvents. TINY_WEB_DB_1_GOT_VALUE is the
   * combined name under which the handler procedure is bound in the form environment.
   */
  static final SimpleSymbol GOT_VALUE;
  static final SimpleSymbol TINY_WEB_DB_1_GOT_VALUE;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Argument type lists for the runtime call helpers, one type symbol per argument.
   * GOT_VALUE_OPEN_TYPES holds text then any, for the screen name and the start value; the compare
   * lists hold any twice.
   */
  static final PairWithPosition GOT_VALUE_ALERT_TYPES;
  static final PairWithPosition GOT_VALUE_OPEN_TYPES;
  static final PairWithPosition GOT_VALUE_COMPARE_TYPES;
  static final SimpleSymbol VALUE_FROM_WEB_DB;
  static final SimpleSymbol SERVICE_URL;
  static final SimpleSymbol BUTTON_3_CLICK;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol DATA_URI;
  static final SimpleSymbol ACTION;
  static final SimpleSymbol ACTIVITY_STARTER_1;
  static final SimpleSymbol BUTTON_3;
  /**
   * Colour constants are applied with the number coercion type. Constants built from a two-int
   * array take the unsigned reading described above LABEL_2_TEXT_COLOR.
   */
  static final IntNum HORIZONTAL_LAYOUT_19_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_19;
  static final IntNum HORIZONTAL_LAYOUT_20_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_20;
  static final IntNum LABEL_2_TEXT_COLOR;
  static final SimpleSymbol LABEL_2;
  static final IntNum HORIZONTAL_LAYOUT_16_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_16;
  static final IntNum HORIZONTAL_LAYOUT_15_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_15;
  static final SimpleSymbol BUTTON_2_CLICK;
  static final PairWithPosition LOG_IN_GET_VALUE_TYPES;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol TINY_WEB_DB_1;
  static final PairWithPosition LOG_IN_NOT_EQUAL_TYPES;
  static final PairWithPosition LOG_IN_ALERT_TYPES;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NOTIFIER_1;
  static final PairWithPosition LOG_IN_PASSWORD_EQUAL_TYPES;
  static final PairWithPosition LOG_IN_USER_NAME_EQUAL_TYPES;
  static final IntNum BUTTON_2_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON_2;
  /**
   * Shared numeric constants reused across components. Changing NUM_20, for example, alters 标签1's
   * font size and the heights of 水平布局17, 水平布局20 and 垂直布局1 together.
   */
  static final IntNum NUM_30;
  static final IntNum VERTICAL_LAYOUT_1_BACKGROUND_COLOR;
  static final SimpleSymbol VERTICAL_LAYOUT_1;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON_1_CLICK;
  static final IntNum NUM_80;
  static final SimpleSymbol SHAPE;
  static final IntNum BUTTON_1_BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON_1;
  static final IntNum HORIZONTAL_LAYOUT_14_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_14;
  static final IntNum NUM_48;
  static final IntNum HORIZONTAL_LAYOUT_13_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_13;
  static final IntNum HORIZONTAL_LAYOUT_12_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_12;
  static final IntNum HORIZONTAL_LAYOUT_11_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_11;
  static final IntNum HORIZONTAL_LAYOUT_10_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_10;
  static final IntNum PASSWORD_TEXT_BOX_1_BACKGROUND_COLOR;
  static final SimpleSymbol PASSWORD_TEXT_BOX_1;
  static final SimpleSymbol IMAGE_2;
  static final IntNum HORIZONTAL_LAYOUT_9_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_9;
  static final IntNum NUM_160;
  static final IntNum HORIZONTAL_LAYOUT_8_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_8;
  static final IntNum NUM_100;
  static final IntNum HORIZONTAL_LAYOUT_7_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_7;
  static final IntNum HORIZONTAL_LAYOUT_6_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_6;
  static final SimpleSymbol HINT;
  static final IntNum TEXT_BOX_1_BACKGROUND_COLOR;
  static final SimpleSymbol TEXT_BOX_1;
  static final IntNum NUM_35;
  static final SimpleSymbol IMAGE_1;
  static final IntNum HORIZONTAL_LAYOUT_5_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_5;
  static final IntNum HORIZONTAL_LAYOUT_17_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_17;
  static final SimpleSymbol PICTURE;
  static final SimpleSymbol IMAGE_BOX_1;
  static final IntNum NUM_120;
  static final IntNum HORIZONTAL_LAYOUT_4_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_4;
  static final IntNum NUM_1;
  static final SimpleSymbol TEXT_ALIGNMENT;
  static final SimpleSymbol LABEL_3;
  static final IntNum HORIZONTAL_LAYOUT_18_BACKGROUND_COLOR;
  static final IntNum NUM_5;
  static final SimpleSymbol HORIZONTAL_LAYOUT_18;
  static final IntNum LABEL_1_TEXT_COLOR;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol TEXT;
  static final IntNum NUM_20;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol LABEL_1;
  static final IntNum HORIZONTAL_LAYOUT_2_BACKGROUND_COLOR;
  static final IntNum NUM_2;
  static final SimpleSymbol ALIGNMENT;
  static final SimpleSymbol HORIZONTAL_LAYOUT_2;
  /**
   * Passed as Width, or as Height, wherever a component should fill its container instead of
   * taking a pixel count such as NUM_40.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final IntNum NUM_40;
  static final SimpleSymbol HEIGHT;
  static final IntNum HORIZONTAL_LAYOUT_1_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_LAYOUT_1;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN_INITIALIZE;
  static final SimpleSymbol VERSION_NAME;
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
  static final SimpleSymbol PACKAGE_NAME;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol ICON;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol SCREEN_NAME;

  /**
   * Queue of four-element lists (container symbol, component class name, component symbol, init
   * thunk or Boolean.FALSE). addToComponents builds it newest-first, and $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component symbol . event symbol) pairs from addToEvents. $define walks it without
   * reversing, so events are registered in the opposite order from their declaration in run.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or Promises to force after creation. addToFormDoAfterCreation prepends them, and
   * $define reverses the list so they run in the order they were queued.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Named after the screen by run. It holds the form itself, every component under its symbol and
   * every event handler under its full event name. It is null until run executes.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Named Screen1-global-vars by run. It receives *the-null-value* in $define, and dispatchEvent
   * looks up handlers here when no component name is given.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * (variable symbol, value thunk) lists; $define calls each thunk and stores the result in the
   * global variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * run clears each component field, and $define fills it through SlotSet using the component
   * symbol as the field name. Each field name must therefore stay identical to its symbol, for
   * example 按钮1.
   */
  public Notifier 信息对话框1;
  public Image 图像框1;
  public Image 图片1;
  public Image 图片2;
  public VerticalArrangement 垂直布局1;
  public PasswordTextBox 密码输入框1;
  public Button 按钮1;
  public Button 按钮2;
  public Button 按钮3;
  public TextBox 文本输入框1;
  public Label 标签1;
  public Label 标签2;
  public Label 标签3;
  public HorizontalArrangement 水平布局1;
  public HorizontalArrangement 水平布局10;
  public HorizontalArrangement 水平布局11;
  public HorizontalArrangement 水平布局12;
  public HorizontalArrangement 水平布局13;
  public HorizontalArrangement 水平布局14;
  public HorizontalArrangement 水平布局15;
  public HorizontalArrangement 水平布局16;
  public HorizontalArrangement 水平布局17;
  public HorizontalArrangement 水平布局18;
  public HorizontalArrangement 水平布局19;
  public HorizontalArrangement 水平布局2;
  public HorizontalArrangement 水平布局20;
  public HorizontalArrangement 水平布局4;
  public HorizontalArrangement 水平布局5;
  public HorizontalArrangement 水平布局6;
  public HorizontalArrangement 水平布局7;
  public HorizontalArrangement 水平布局8;
  public HorizontalArrangement 水平布局9;
  public ActivityStarter 活动启动器1;
  public TinyWebDB 网络微数据库1;
  /**
   * Procedure objects for the module's own entry points, each created in the constructor against
   * the frame with a fixed selector number and arity.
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
  public final ModuleMethod Screen1$Initialize;
  /**
   * Event handler procedures. run binds each one in the form environment under its full event
   * name, where lookupHandler later finds it.
   */
  public final ModuleMethod 按钮1$Click;
  public final ModuleMethod 按钮2$Click;
  public final ModuleMethod 按钮3$Click;
  public final ModuleMethod 网络微数据库1$GotValue;

  /**
   * Runs once per class load. Any failure is rethrown unchanged through rethrow$, so class
   * initialization fails instead of leaving fields unassigned.
   */
  static
  {
    try
    {
      // readResolve swaps each fresh SimpleSymbol for the interned instance of the same name.
      // These constants therefore compare identical to symbols made elsewhere, such as those from
      // string$To$Symbol in dispatchEvent, which the environment lookups rely on.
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
      GOT_VALUE = (SimpleSymbol)new SimpleSymbol("GotValue").readResolve();
      TINY_WEB_DB_1_GOT_VALUE = (SimpleSymbol)new SimpleSymbol("网络微数据库1$GotValue").readResolve();
      TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Only the type symbols matter for coercion; the path string and the integer are position
      // data carried by each PairWithPosition cell.
      GOT_VALUE_ALERT_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577401);
      GOT_VALUE_OPEN_TYPES = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577231), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577225);
      GOT_VALUE_COMPARE_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577090), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577085);
      VALUE_FROM_WEB_DB = (SimpleSymbol)new SimpleSymbol("$valueFromWebDB").readResolve();
      SERVICE_URL = (SimpleSymbol)new SimpleSymbol("ServiceURL").readResolve();
      BUTTON_3_CLICK = (SimpleSymbol)new SimpleSymbol("按钮3$Click").readResolve();
      START_ACTIVITY = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      DATA_URI = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      ACTION = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER_1 = (SimpleSymbol)new SimpleSymbol("活动启动器1").readResolve();
      BUTTON_3 = (SimpleSymbol)new SimpleSymbol("按钮3").readResolve();
      // Single-int colour constants are positive as plain ints, so IntNum.make(int) is enough for
      // them.
      HORIZONTAL_LAYOUT_19_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_19 = (SimpleSymbol)new SimpleSymbol("水平布局19").readResolve();
      HORIZONTAL_LAYOUT_20_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_20 = (SimpleSymbol)new SimpleSymbol("水平布局20").readResolve();
      // Two-word form: the colour value is the unsigned 32-bit ARGB number
      LABEL_2_TEXT_COLOR = IntNum.make(new int[] { -16777216, 0 });
      LABEL_2 = (SimpleSymbol)new SimpleSymbol("标签2").readResolve();
      HORIZONTAL_LAYOUT_16_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_16 = (SimpleSymbol)new SimpleSymbol("水平布局16").readResolve();
      HORIZONTAL_LAYOUT_15_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_15 = (SimpleSymbol)new SimpleSymbol("水平布局15").readResolve();
      BUTTON_2_CLICK = (SimpleSymbol)new SimpleSymbol("按钮2$Click").readResolve();
      LOG_IN_GET_VALUE_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245788);
      GET_VALUE = (SimpleSymbol)new SimpleSymbol("GetValue").readResolve();
      TINY_WEB_DB_1 = (SimpleSymbol)new SimpleSymbol("网络微数据库1").readResolve();
      LOG_IN_NOT_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245676), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245671);
      LOG_IN_ALERT_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245558);
      SHOW_ALERT = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER_1 = (SimpleSymbol)new SimpleSymbol("信息对话框1").readResolve();
      LOG_IN_PASSWORD_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245399), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245394);
      LOG_IN_USER_NAME_EQUAL_TYPES = PairWithPosition.make(TYPE_ANY, PairWithPosition.make(TYPE_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245297), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245292);
      // Low word first: the negative low int with a zero high word gives the positive value
      // 4294967296 - 14336 = 4294952960, which a single int could not hold.
      BUTTON_2_BACKGROUND_COLOR = IntNum.make(new int[] { -14336, 0 });
      BUTTON_2 = (SimpleSymbol)new SimpleSymbol("按钮2").readResolve();
      NUM_30 = IntNum.make(30);
      VERTICAL_LAYOUT_1_BACKGROUND_COLOR = IntNum.make(16777215);
      VERTICAL_LAYOUT_1 = (SimpleSymbol)new SimpleSymbol("垂直布局1").readResolve();
      CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      BUTTON_1_CLICK = (SimpleSymbol)new SimpleSymbol("按钮1$Click").readResolve();
      NUM_80 = IntNum.make(80);
      SHAPE = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      BUTTON_1_BACKGROUND_COLOR = IntNum.make(new int[] { -14336, 0 });
      BUTTON_1 = (SimpleSymbol)new SimpleSymbol("按钮1").readResolve();
      HORIZONTAL_LAYOUT_14_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_14 = (SimpleSymbol)new SimpleSymbol("水平布局14").readResolve();
      NUM_48 = IntNum.make(48);
      HORIZONTAL_LAYOUT_13_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_13 = (SimpleSymbol)new SimpleSymbol("水平布局13").readResolve();
      HORIZONTAL_LAYOUT_12_BACKGROUND_COLOR = IntNum.make(new int[] { -14606047, 0 });
      HORIZONTAL_LAYOUT_12 = (SimpleSymbol)new SimpleSymbol("水平布局12").readResolve();
      HORIZONTAL_LAYOUT_11_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_11 = (SimpleSymbol)new SimpleSymbol("水平布局11").readResolve();
      HORIZONTAL_LAYOUT_10_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_10 = (SimpleSymbol)new SimpleSymbol("水平布局10").readResolve();
      PASSWORD_TEXT_BOX_1_BACKGROUND_COLOR = IntNum.make(16777215);
      PASSWORD_TEXT_BOX_1 = (SimpleSymbol)new SimpleSymbol("密码输入框1").readResolve();
      IMAGE_2 = (SimpleSymbol)new SimpleSymbol("图片2").readResolve();
      HORIZONTAL_LAYOUT_9_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_9 = (SimpleSymbol)new SimpleSymbol("水平布局9").readResolve();
      NUM_160 = IntNum.make(160);
      HORIZONTAL_LAYOUT_8_BACKGROUND_COLOR = IntNum.make(new int[] { -14606047, 0 });
      HORIZONTAL_LAYOUT_8 = (SimpleSymbol)new SimpleSymbol("水平布局8").readResolve();
      NUM_100 = IntNum.make(100);
      HORIZONTAL_LAYOUT_7_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_7 = (SimpleSymbol)new SimpleSymbol("水平布局7").readResolve();
      HORIZONTAL_LAYOUT_6_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_6 = (SimpleSymbol)new SimpleSymbol("水平布局6").readResolve();
      HINT = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      TEXT_BOX_1_BACKGROUND_COLOR = IntNum.make(16777215);
      TEXT_BOX_1 = (SimpleSymbol)new SimpleSymbol("文本输入框1").readResolve();
      NUM_35 = IntNum.make(35);
      IMAGE_1 = (SimpleSymbol)new SimpleSymbol("图片1").readResolve();
      HORIZONTAL_LAYOUT_5_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_5 = (SimpleSymbol)new SimpleSymbol("水平布局5").readResolve();
      HORIZONTAL_LAYOUT_17_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_17 = (SimpleSymbol)new SimpleSymbol("水平布局17").readResolve();
      PICTURE = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      IMAGE_BOX_1 = (SimpleSymbol)new SimpleSymbol("图像框1").readResolve();
      NUM_120 = IntNum.make(120);
      HORIZONTAL_LAYOUT_4_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_4 = (SimpleSymbol)new SimpleSymbol("水平布局4").readResolve();
      NUM_1 = IntNum.make(1);
      TEXT_ALIGNMENT = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      LABEL_3 = (SimpleSymbol)new SimpleSymbol("标签3").readResolve();
      HORIZONTAL_LAYOUT_18_BACKGROUND_COLOR = IntNum.make(16777215);
      NUM_5 = IntNum.make(5);
      HORIZONTAL_LAYOUT_18 = (SimpleSymbol)new SimpleSymbol("水平布局18").readResolve();
      LABEL_1_TEXT_COLOR = IntNum.make(new int[] { -16777216, 0 });
      TEXT_COLOR = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      NUM_20 = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      LABEL_1 = (SimpleSymbol)new SimpleSymbol("标签1").readResolve();
      HORIZONTAL_LAYOUT_2_BACKGROUND_COLOR = IntNum.make(16777215);
      NUM_2 = IntNum.make(2);
      ALIGNMENT = (SimpleSymbol)new SimpleSymbol("Alignment").readResolve();
      HORIZONTAL_LAYOUT_2 = (SimpleSymbol)new SimpleSymbol("水平布局2").readResolve();
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      NUM_40 = IntNum.make(40);
      HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      HORIZONTAL_LAYOUT_1_BACKGROUND_COLOR = IntNum.make(16777215);
      HORIZONTAL_LAYOUT_1 = (SimpleSymbol)new SimpleSymbol("水平布局1").readResolve();
      INITIALIZE = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      SCREEN_INITIALIZE = (SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve();
      VERSION_NAME = (SimpleSymbol)new SimpleSymbol("VersionName").readResolve();
      TITLE_VISIBLE = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
      SCROLLABLE = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      // {-1, 0} reads as 4294967295, all 32 low bits set, rather than -1. The same value is used
      // for PrimaryColor, PrimaryColorDark and BackgroundColor.
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -1, 0 });
      PRIMARY_COLOR_DARK = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      PRIMARY_COLOR = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      PACKAGE_NAME = (SimpleSymbol)new SimpleSymbol("PackageName").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
      ICON = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      ABOUT_SCREEN = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      SCREEN_NAME = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      // rethrow$ itself throws the original throwable; the throw keyword only satisfies Java's
      // definite-assignment rules for the static final fields.
      throw rethrow$(thrown);
    }
  }

  /**
   * Runnable entry point. It runs the module body with output discarded into VoidConsumer, then
   * hands any failure and the saved consumer to runCleanup, which puts the consumer back and
   * passes the failure on.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    // While this consumer is installed, values that run(CallContext) writes through
    // Values.writeValues go nowhere.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // Reached on both the success and the failure path, so the consumer swap above is always
    // undone.
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  /**
   * Module body. Every declared item follows one pattern: clear its field, then either apply it
   * through the runtime now (REPL mode) or queue it for $define. Containers are declared before
   * their children because $define constructs components in declaration order and looks each
   * container up by symbol.
   */
  public final void run(CallContext callContext)
    throws Throwable
  {
    // Consumer that receives the values produced by REPL-mode calls; under the plain run() it is
    // VoidConsumer.
    Consumer result = callContext.consumer;
    // Invoked here and again after the registration lists are reset, in both cases before the REPL
    // flag is first read.
    runtime.$instance.run();
    // The form environment takes the screen name Screen1; the global one takes that name plus
    // -global-vars, giving Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SCREEN_NAME), "-global-vars" });
    // The null check covers the FString returned by stringAppend; toString supplies the
    // environment's name.
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so the static reference never points at this instance while it is half built;
    // $define sets it again.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN_NAME;
    // All four queues start empty on every run, so running the body again does not duplicate
    // registrations.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // REPL mode: screen properties are set immediately on the live form, and the result of the
    // final setter is written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ABOUT_SCREEN, "示例企业物联网应用程序", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "示例物联网", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ICON, "logo_shyj.png", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PACKAGE_NAME, "welnelio.SHYJ", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.TRUE, TYPE_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "Screen1", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, VERSION_NAME, "1.7", TYPE_TEXT), result);
    }
    else
    {
      // Non-REPL mode: properties wait until $define forces this Promise, which happens before any
      // component is constructed.
      addToFormDoAfterCreation(new Promise(afterCreationThunk));
    }
    // Binds Screen1$Initialize under its combined name, so dispatchEvent can find it through
    // lookupHandler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN_INITIALIZE, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN_INITIALIZE, this.Screen1$Initialize);
    }
    // In REPL mode the event is registered with the current form right away; otherwise the
    // (component . event) pair is queued and $define registers it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN_NAME, INITIALIZE);
    }
    // The field is reset before the declaration and stays null until $define assigns the
    // constructed component.
    this.水平布局1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Top-level containers name SCREEN_NAME as their parent. $define resolves that to the form
      // because it binds the form under this symbol before construction starts.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_1, horizontalLayout1InitRepl), result);
    } else {
      // The queued entry carries the plain init thunk, which $define calls only after every
      // component has been constructed.
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_1, horizontalLayout1Init);
    }
    this.水平布局2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_2, horizontalLayout2InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_2, horizontalLayout2Init);
    }
    this.标签1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Children name their container's symbol, so 水平布局2 must be declared above 标签1 for the lookup
      // in $define to find an existing component.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_2, "com.google.appinventor.components.runtime.Label", LABEL_1, label1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_2, "com.google.appinventor.components.runtime.Label", LABEL_1, label1Init);
    }
    this.水平布局18 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_18, horizontalLayout18InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_18, horizontalLayout18Init);
    }
    this.标签3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_18, "com.google.appinventor.components.runtime.Label", LABEL_3, label3InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_18, "com.google.appinventor.components.runtime.Label", LABEL_3, label3Init);
    }
    this.水平布局4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_4, horizontalLayout4InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_4, horizontalLayout4Init);
    }
    this.图像框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_4, "com.google.appinventor.components.runtime.Image", IMAGE_BOX_1, imageBox1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_4, "com.google.appinventor.components.runtime.Image", IMAGE_BOX_1, imageBox1Init);
    }
    this.水平布局17 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_17, horizontalLayout17InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_17, horizontalLayout17Init);
    }
    this.水平布局5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_5, horizontalLayout5InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_5, horizontalLayout5Init);
    }
    this.图片1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_5, "com.google.appinventor.components.runtime.Image", IMAGE_1, image1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_5, "com.google.appinventor.components.runtime.Image", IMAGE_1, image1Init);
    }
    this.文本输入框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // 文本输入框1 follows 图片1 in 水平布局5, so it is constructed and placed second in that row.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_5, "com.google.appinventor.components.runtime.TextBox", TEXT_BOX_1, textBox1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_5, "com.google.appinventor.components.runtime.TextBox", TEXT_BOX_1, textBox1Init);
    }
    this.水平布局6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_6, horizontalLayout6InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_6, horizontalLayout6Init);
    }
    this.水平布局7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // 水平布局7 and 水平布局8 sit inside 水平布局6 and have no children of their own; they show only through
      // their size and colour.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_6, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_7, horizontalLayout7InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_6, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_7, horizontalLayout7Init);
    }
    this.水平布局8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_6, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_8, horizontalLayout8InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_6, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_8, horizontalLayout8Init);
    }
    this.水平布局9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_9, horizontalLayout9InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_9, horizontalLayout9Init);
    }
    this.图片2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_9, "com.google.appinventor.components.runtime.Image", IMAGE_2, image2InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_9, "com.google.appinventor.components.runtime.Image", IMAGE_2, image2Init);
    }
    this.密码输入框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Declared like 文本输入框1 but as a PasswordTextBox, placed after 图片2 in 水平布局9.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_9, "com.google.appinventor.components.runtime.PasswordTextBox", PASSWORD_TEXT_BOX_1, passwordTextBox1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_9, "com.google.appinventor.components.runtime.PasswordTextBox", PASSWORD_TEXT_BOX_1, passwordTextBox1Init);
    }
    this.水平布局10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_10, horizontalLayout10InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_10, horizontalLayout10Init);
    }
    this.水平布局11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_10, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_11, horizontalLayout11InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_10, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_11, horizontalLayout11Init);
    }
    this.水平布局12 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_10, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_12, horizontalLayout12InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_10, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_12, horizontalLayout12Init);
    }
    this.水平布局13 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_13, horizontalLayout13InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_13, horizontalLayout13Init);
    }
    this.水平布局14 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_14, horizontalLayout14InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_14, horizontalLayout14Init);
    }
    // 按钮1, 垂直布局1 and 按钮2 share 水平布局14 and are created in that order inside it.
    this.按钮1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.Button", BUTTON_1, button1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.Button", BUTTON_1, button1Init);
    }
    // Binds 按钮1$Click under BUTTON_1_CLICK. Without this binding lookupHandler returns
    // Boolean.FALSE, and the click fails inside dispatchEvent.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON_1_CLICK, this.按钮1$Click);
    } else {
      addToFormEnvironment(BUTTON_1_CLICK, this.按钮1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮1", "Click");
    } else {
      // Queues the pair (按钮1 . Click), which $define later registers for delegation.
      addToEvents(BUTTON_1, CLICK);
    }
    this.垂直布局1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.VerticalArrangement", VERTICAL_LAYOUT_1, verticalLayout1InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.VerticalArrangement", VERTICAL_LAYOUT_1, verticalLayout1Init);
    }
    this.按钮2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.Button", BUTTON_2, button2InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_14, "com.google.appinventor.components.runtime.Button", BUTTON_2, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON_2_CLICK, this.按钮2$Click);
    } else {
      addToFormEnvironment(BUTTON_2_CLICK, this.按钮2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮2", "Click");
    } else {
      addToEvents(BUTTON_2, CLICK);
    }
    this.水平布局15 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_15, horizontalLayout15InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_15, horizontalLayout15Init);
    }
    this.水平布局16 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_16, horizontalLayout16InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_16, horizontalLayout16Init);
    }
    this.标签2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_16, "com.google.appinventor.components.runtime.Label", LABEL_2, label2InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_16, "com.google.appinventor.components.runtime.Label", LABEL_2, label2Init);
    }
    this.水平布局20 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_20, horizontalLayout20InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_20, horizontalLayout20Init);
    }
    this.水平布局19 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_19, horizontalLayout19InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.HorizontalArrangement", HORIZONTAL_LAYOUT_19, horizontalLayout19Init);
    }
    this.按钮3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_LAYOUT_19, "com.google.appinventor.components.runtime.Button", BUTTON_3, button3InitRepl), result);
    } else {
      addToComponents(HORIZONTAL_LAYOUT_19, "com.google.appinventor.components.runtime.Button", BUTTON_3, button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON_3_CLICK, this.按钮3$Click);
    } else {
      addToFormEnvironment(BUTTON_3_CLICK, this.按钮3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮3", "Click");
    } else {
      addToEvents(BUTTON_3, CLICK);
    }
    this.信息对话框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in place of an init thunk means the Notifier gets no property settings;
      // $define skips FALSE entries when it runs init thunks.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.Notifier", NOTIFIER_1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.Notifier", NOTIFIER_1, Boolean.FALSE);
    }
    this.活动启动器1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Same for the ActivityStarter: its Action and DataUri are set only inside 按钮3$Click.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.ActivityStarter", ACTIVITY_STARTER_1, Boolean.FALSE), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.ActivityStarter", ACTIVITY_STARTER_1, Boolean.FALSE);
    }
    this.网络微数据库1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The TinyWebDB component gets its ServiceURL from its init thunk, which runs during
      // $define, before any GetValue can be issued.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, "com.google.appinventor.components.runtime.TinyWebDB", TINY_WEB_DB_1, tinyWebDB1InitRepl), result);
    } else {
      addToComponents(SCREEN_NAME, "com.google.appinventor.components.runtime.TinyWebDB", TINY_WEB_DB_1, tinyWebDB1Init);
    }
    // The GotValue handler takes two arguments, the tag and the value, matching the arity given to
    // its ModuleMethod in the constructor.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TINY_WEB_DB_1_GOT_VALUE, this.网络微数据库1$GotValue);
    } else {
      addToFormEnvironment(TINY_WEB_DB_1_GOT_VALUE, this.网络微数据库1$GotValue);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "网络微数据库1", "GotValue");
    } else {
      addToEvents(TINY_WEB_DB_1, GOT_VALUE);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the same sixteen screen properties, with the same values, as the REPL branch of run. Both
   * must be edited together or the two modes build different screens. Returns whatever the
   * VersionName setter returns.
   */
  static Object setScreenProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ABOUT_SCREEN, "示例企业物联网应用程序", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "示例物联网", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, ICON, "logo_shyj.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PACKAGE_NAME, "welnelio.SHYJ", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_STATUS_BAR, Boolean.TRUE, TYPE_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "Screen1", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, VERSION_NAME, "1.7", TYPE_TEXT);
  }

  /**
   * Initialize handler: it only makes this the runtime's current form and returns Boolean.FALSE;
   * it sets no properties.
   */
  public Boolean Screen1$Initialize()
  {
    runtime.setThisForm();
    return Boolean.FALSE;
  }

  /**
   * Like every ...Repl and plain pair below, both methods apply the same properties in the same
   * order. setAndCoerceProperty$Ex coerces each value to the named type first, so NUM_40 is set as
   * a number and strings as text. The result of the last call is returned.
   */
  static Object initHorizontalLayout1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, HEIGHT, NUM_40, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * 水平布局1 has no children; it is a full-width band 40 high in its background colour.
   */
  static Object initHorizontalLayout1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, HEIGHT, NUM_40, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Alignment NUM_2 at full width; this positions 标签1, its only child.
   */
  static Object initHorizontalLayout2Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_2_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_2_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_2, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Sets font size 20, the title text and the two-word text colour LABEL_1_TEXT_COLOR for 标签1.
   */
  static Object initLabel1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_1, FONT_SIZE, NUM_20, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL_1, TEXT, "示例物联网", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_1, TEXT_COLOR, LABEL_1_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object initLabel1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_1, FONT_SIZE, NUM_20, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL_1, TEXT, "示例物联网", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_1, TEXT_COLOR, LABEL_1_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Holds 标签3; unlike 水平布局2 it uses alignment NUM_5.
   */
  static Object initHorizontalLayout18Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_18_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout18()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_18_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_18, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * 标签3 shows V1.7, separately from the screen's VersionName of 1.7, so a version change must
   * update both places.
   */
  static Object initLabel3Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_3, TEXT, "V1.7", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_3, TEXT_ALIGNMENT, NUM_1, TYPE_NUMBER);
  }

  static Object initLabel3()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_3, TEXT, "V1.7", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_3, TEXT_ALIGNMENT, NUM_1, TYPE_NUMBER);
  }

  /**
   * Fixed height 120 at full width; 图像框1 inside it fills both directions through FILL_PARENT.
   */
  static Object initHorizontalLayout4Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_4_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, HEIGHT, NUM_120, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout4()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_4_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, HEIGHT, NUM_120, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_4, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Both sizes are FILL_PARENT, so the picture takes the size of 水平布局4, 120 high and full width.
   */
  static Object initImageBox1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, PICTURE, "YJJC.jpg", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initImageBox1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, PICTURE, "YJJC.jpg", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_BOX_1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * A 20-high, full-width childless band between the picture row and the user-name row.
   */
  static Object initHorizontalLayout17Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_17_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout17()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_17_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_17, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Row holding 图片1 and 文本输入框1, in that order, under alignment NUM_5.
   */
  static Object initHorizontalLayout5Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_5_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout5()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_5_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_5, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * A 35 by 35 picture placed in front of the user-name box.
   */
  static Object initImage1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_1, HEIGHT, NUM_35, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_1, PICTURE, "yong_hu.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_1, WIDTH, NUM_35, TYPE_NUMBER);
  }

  static Object initImage1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_1, HEIGHT, NUM_35, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_1, PICTURE, "yong_hu.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_1, WIDTH, NUM_35, TYPE_NUMBER);
  }

  /**
   * 按钮2$Click, isUserNameEmpty and 网络微数据库1$GotValue all read this box's Text property; the Hint
   * only labels it.
   */
  static Object initTextBox1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXT_BOX_1, BACKGROUND_COLOR, TEXT_BOX_1_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TEXT_BOX_1, HINT, "请输入用户名", TYPE_TEXT);
  }

  static Object initTextBox1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(TEXT_BOX_1, BACKGROUND_COLOR, TEXT_BOX_1_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TEXT_BOX_1, HINT, "请输入用户名", TYPE_TEXT);
  }

  /**
   * Container for the two childless blocks 水平布局7 and 水平布局8.
   */
  static Object initHorizontalLayout6Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_6, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_6_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_6, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout6()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_6, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_6_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_6, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * A 5 by 100 block inside 水平布局6, placed before 水平布局8.
   */
  static Object initHorizontalLayout7Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_7_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, HEIGHT, NUM_5, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, WIDTH, NUM_100, TYPE_NUMBER);
  }

  static Object initHorizontalLayout7()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_7_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, HEIGHT, NUM_5, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_7, WIDTH, NUM_100, TYPE_NUMBER);
  }

  /**
   * A 1 by 160 block in the two-word colour HORIZONTAL_LAYOUT_8_BACKGROUND_COLOR.
   */
  static Object initHorizontalLayout8Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_8_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, HEIGHT, NUM_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, WIDTH, NUM_160, TYPE_NUMBER);
  }

  static Object initHorizontalLayout8()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_8_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, HEIGHT, NUM_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_8, WIDTH, NUM_160, TYPE_NUMBER);
  }

  /**
   * Row holding 图片2 and 密码输入框1, laid out like 水平布局5.
   */
  static Object initHorizontalLayout9Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_9_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout9()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_9_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_9, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initImage2Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_2, HEIGHT, NUM_35, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_2, PICTURE, "mi_ma.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_2, WIDTH, NUM_35, TYPE_NUMBER);
  }

  static Object initImage2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(IMAGE_2, HEIGHT, NUM_35, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE_2, PICTURE, "mi_ma.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE_2, WIDTH, NUM_35, TYPE_NUMBER);
  }

  /**
   * Its Text is read by isPasswordEmpty and compared against the stored value in 网络微数据库1$GotValue.
   */
  static Object initPasswordTextBox1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(PASSWORD_TEXT_BOX_1, BACKGROUND_COLOR, PASSWORD_TEXT_BOX_1_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(PASSWORD_TEXT_BOX_1, HINT, "请输入密码", TYPE_TEXT);
  }

  static Object initPasswordTextBox1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(PASSWORD_TEXT_BOX_1, BACKGROUND_COLOR, PASSWORD_TEXT_BOX_1_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(PASSWORD_TEXT_BOX_1, HINT, "请输入密码", TYPE_TEXT);
  }

  /**
   * Container for 水平布局11 (5 by 100) and 水平布局12 (1 by 160), the same sizes as 水平布局7 and 水平布局8.
   */
  static Object initHorizontalLayout10Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_10, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_10_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_10, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout10()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_10, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_10_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_10, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout11Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_11_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, HEIGHT, NUM_5, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, WIDTH, NUM_100, TYPE_NUMBER);
  }

  static Object initHorizontalLayout11()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_11_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, HEIGHT, NUM_5, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_11, WIDTH, NUM_100, TYPE_NUMBER);
  }

  /**
   * Like 水平布局8, a 1 by 160 block using a two-word colour constant.
   */
  static Object initHorizontalLayout12Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_12_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, HEIGHT, NUM_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, WIDTH, NUM_160, TYPE_NUMBER);
  }

  static Object initHorizontalLayout12()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_12_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, HEIGHT, NUM_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_12, WIDTH, NUM_160, TYPE_NUMBER);
  }

  /**
   * A 48-high, full-width childless band above the button row.
   */
  static Object initHorizontalLayout13Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_13_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, HEIGHT, NUM_48, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout13()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_13_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, HEIGHT, NUM_48, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_13, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Button row: 按钮1, 垂直布局1 and 按钮2 side by side under alignment NUM_5.
   */
  static Object initHorizontalLayout14Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_14_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout14()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, ALIGNMENT, NUM_5, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_14_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_14, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * 按钮1 and 按钮2 share the same background colour value, Shape NUM_1 and width 80; only their Text
   * differs.
   */
  static Object initButton1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON_1, BACKGROUND_COLOR, BUTTON_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_1, SHAPE, NUM_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_1, TEXT, "退出", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON_1, WIDTH, NUM_80, TYPE_NUMBER);
  }

  static Object initButton1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON_1, BACKGROUND_COLOR, BUTTON_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_1, SHAPE, NUM_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_1, TEXT, "退出", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON_1, WIDTH, NUM_80, TYPE_NUMBER);
  }

  /**
   * Close handler: it makes this the current form and then calls the close-application primitive,
   * with nothing else before it.
   */
  public Object 按钮1$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // The two empty lists are the argument list and the type list; the final string is the display
    // name passed along with the primitive.
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * A 20 by 30 childless gap between 按钮1 and 按钮2 in 水平布局14.
   */
  static Object initVerticalLayout1Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, BACKGROUND_COLOR, VERTICAL_LAYOUT_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, WIDTH, NUM_30, TYPE_NUMBER);
  }

  static Object initVerticalLayout1()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, BACKGROUND_COLOR, VERTICAL_LAYOUT_1_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_LAYOUT_1, WIDTH, NUM_30, TYPE_NUMBER);
  }

  static Object initButton2Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON_2, BACKGROUND_COLOR, BUTTON_2_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_2, SHAPE, NUM_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_2, TEXT, "登录", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON_2, WIDTH, NUM_80, TYPE_NUMBER);
  }

  static Object initButton2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(BUTTON_2, BACKGROUND_COLOR, BUTTON_2_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_2, SHAPE, NUM_1, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(BUTTON_2, TEXT, "登录", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(BUTTON_2, WIDTH, NUM_80, TYPE_NUMBER);
  }

  /**
   * First login step. An empty user-name box, or a filled one with an empty password box, shows
   * the alert 请输入正确的用户名和密码. User abc with password x calls GetValue with tag abc. The answer
   * arrives later in 网络微数据库1$GotValue; this method returns before the database replies.
   */
  public Object 按钮2$Click()
    throws Throwable
  {
    // Makes this the runtime's current form before any property is read, as every handler here
    // does.
    runtime.setThisForm();
    // Alert when user name or password is empty, otherwise look the user name up in the web database
    return runtime.processOrDelayed$V(new Object[] { userNameEmptyThunk, passwordEmptyThunk }) != Boolean.FALSE ?
      runtime.callComponentMethod(NOTIFIER_1, SHOW_ALERT,
      LList.list1("请输入正确的用户名和密码"), LOG_IN_ALERT_TYPES) :
      runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(TEXT_BOX_1, TEXT), ""), LOG_IN_NOT_EQUAL_TYPES,
      "=") != Boolean.FALSE ? runtime.callComponentMethod(TINY_WEB_DB_1, GET_VALUE, LList.list1(runtime.get$Mnproperty.apply2(TEXT_BOX_1, TEXT)), LOG_IN_GET_VALUE_TYPES) : Values.empty;
  }

  /**
   * Compares the user-name box's Text with the empty string using YAIL equality; 按钮2$Click tests
   * the result against Boolean.FALSE.
   */
  static Object isUserNameEmpty()
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(TEXT_BOX_1, TEXT), ""), LOG_IN_USER_NAME_EQUAL_TYPES, "=");
  }

  /**
   * Same test on the password box's Text, with its own type list LOG_IN_PASSWORD_EQUAL_TYPES.
   */
  static Object isPasswordEmpty()
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(PASSWORD_TEXT_BOX_1, TEXT), ""), LOG_IN_PASSWORD_EQUAL_TYPES, "=");
  }

  /**
   * A 30-high, full-width childless band below the button row.
   */
  static Object initHorizontalLayout15Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_15_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, HEIGHT, NUM_30, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout15()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_15_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, HEIGHT, NUM_30, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_15, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Holds 标签2 with alignment NUM_2, as 水平布局2 does for 标签1.
   */
  static Object initHorizontalLayout16Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_16_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout16()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_16_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_16, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * A fixed identification string for this screen; it is only returned, never computed.
   */
  @Override
  public String $signature()
  {
    return "8508e26057912d86564288cbc1d2aea7";
  }

  /**
   * Sets only Text and colour, so 标签2 keeps the Label default font size, unlike 标签1, which sets
   * 20.
   */
  static Object initLabel2Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_2, TEXT, "示例企业", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_2, TEXT_COLOR, LABEL_2_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object initLabel2()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(LABEL_2, TEXT, "示例企业", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL_2, TEXT_COLOR, LABEL_2_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Null until run creates the environment.
   */
  @Override
  public Environment $formEnvironment()
  {
    return this.form$Mnenvironment;
  }

  /**
   * Returns the field itself, which is null until run creates it.
   */
  @Override
  public Environment $globalVarEnvironment()
  {
    return this.global$Mnvar$Mnenvironment;
  }

  /**
   * A 20-high, full-width childless band above 水平布局19.
   */
  static Object initHorizontalLayout20Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_20_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout20()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_20_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, HEIGHT, NUM_20, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_20, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Environment.put replaces any earlier binding of the same symbol, so binding a component or
   * handler again overwrites the previous one.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is missing or the symbol is unbound, so an absent
   * name never throws here. The one-argument overload passes Boolean.FALSE, which is what $define
   * would get for an undeclared container.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Bound names are looked up only while the environment exists
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Holds 按钮3, aligned with NUM_2.
   */
  static Object initHorizontalLayout19Repl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_19_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object initHorizontalLayout19()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, ALIGNMENT, NUM_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, BACKGROUND_COLOR, HORIZONTAL_LAYOUT_19_BACKGROUND_COLOR, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_LAYOUT_19, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * Unlike the lookups it has no null check, so run must have created the environment before this
   * is called.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Sets only Text, so 按钮3 keeps the Button defaults for colour, shape and width.
   */
  static Object initButton3Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON_3, TEXT, "点击此处下载最新版app", TYPE_TEXT);
  }

  static Object initButton3()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON_3, TEXT, "点击此处下载最新版app", TYPE_TEXT);
  }

  /**
   * Same replace-on-put rule as addToFormEnvironment; $define uses it for each queued global
   * variable.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Download handler: it starts the activity and then closes the application as soon as
   * StartActivity returns.
   */
  public Object 按钮3$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // Action and DataUri are set before StartActivity so the started activity uses them.
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_1, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER_1, DATA_URI, "https://www.downloads.example/upfile/files/APP/SHYJIOT.apk", TYPE_TEXT);
    runtime.callComponentMethod(ACTIVITY_STARTER_1, START_ACTIVITY, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Same lookup rule as the form version, over the global variable environment. The one-argument
   * overload defaults to null, which dispatchEvent treats as no handler.
   */
  public Object lookupInGlobalVarEnvironment(Symbol name, Object defaultValue)
  {
    // Bound names are looked up only while the environment exists
    boolean hasEnvironment = this.global$Mnvar$Mnenvironment != null;
    return (hasEnvironment ? this.global$Mnvar$Mnenvironment.isBound(name) : hasEnvironment) ? this.global$Mnvar$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Sets only ServiceURL; GetValue in 按钮2$Click goes to whichever service this names.
   */
  static Object initTinyWebDB1Repl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(TINY_WEB_DB_1, SERVICE_URL, "http://tinywebdb.appinventor.space/YOUR_WEBDB_ID", TYPE_TEXT);
  }

  static Object initTinyWebDB1()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(TINY_WEB_DB_1, SERVICE_URL, "http://tinywebdb.appinventor.space/YOUR_WEBDB_ID", TYPE_TEXT);
  }

  /**
   * Second login step, run when the database answers. Example: user box abc, stored value 123.
   * Password box 123 makes YAIL equality true and opens screen menu with start value abc; password
   * 124 shows the alert 用户名或密码错误. If the value is a Package instance, a runtime error naming
   * $valueFromWebDB is raised instead of comparing.
   */
  public Object 网络微数据库1$GotValue(Object tagFromWebDB, Object valueFromWebDB)
    throws Throwable
  {
    // The tag is sanitized but the result is discarded; only the value takes part in the
    // comparison.
    runtime.sanitizeComponentData(tagFromWebDB);
    Object value = runtime.sanitizeComponentData(valueFromWebDB);
    // Set after both arguments are sanitized and before the password box is read.
    runtime.setThisForm();
    // The stored value is the password of the entered user name
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(value instanceof Package ?
      runtime.signalRuntimeError(strings.stringAppend(new Object[] { "变量 ", runtime.getDisplayRepresentation(VALUE_FROM_WEB_DB), " 未定义" }), "运行错误") : value,
      runtime.get$Mnproperty.apply2(PASSWORD_TEXT_BOX_1, TEXT)), GOT_VALUE_COMPARE_TYPES, "=") != Boolean.FALSE ?
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
      LList.list2("menu", runtime.get$Mnproperty.apply2(TEXT_BOX_1, TEXT)), GOT_VALUE_OPEN_TYPES,
      "open another screen with start value") : runtime.callComponentMethod(NOTIFIER_1, SHOW_ALERT,
      LList.list1("用户名或密码错误"), GOT_VALUE_ALERT_TYPES);
  }

  /**
   * Prepends each pair, so after run the list starts with (网络微数据库1 . GotValue) and ends with
   * (Screen1 . Initialize).
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Builds the list (container type name thunk) and prepends it. $define reverses the queue to
   * restore declaration order, which keeps containers ahead of their children.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends the pair (var thunk); $define reverses the queue before evaluating, so variables
   * queued earlier are defined first.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends each thunk; $define reverses the queue before forcing, so thunks run in the order
   * they were queued.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * The class simple name, used in error reports when no component name is known; it needs a
   * non-null object.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  /**
   * Returns true only when a handler was found and ran without throwing. A null
   * registeredComponentName means a generic event whose handler is looked up by event name alone
   * in the global variable environment. Otherwise the component name must be bound in the form
   * environment to the very object that fired, and lookupHandler supplies the handler.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    boolean result = false;
    // Generic path: a missing handler or any exception yields false, and exceptions are reported
    // rather than thrown.
    if (registeredComponentName == null)
    {
      Object handler = lookupInGlobalVarEnvironment(misc.string$To$Symbol(eventName));
      if (handler != null) {
        try
        {
          // The handler receives the event arguments as a list made from the whole args array,
          // starting at index 0.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException exception)
        {
          // Permission failures go to the form's PermissionDenied together with the permission the
          // exception names.
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          handled = false;
        }
        catch (Throwable exception)
        {
          handleException(exception, getSimpleName(componentObject), eventName);
          handled = false;
        }
      } else {
        handled = false;
      }
      result = handled;
    }
    else
    {
      // Component path: string$To$Symbol yields the interned symbol, so it matches the symbol that
      // $define bound the component under.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredObject))
      {
        // Identity check: if the name is bound to a different object, nothing runs and false is
        // returned.
        if (lookupInFormEnvironment(registeredObject) == componentObject)
        {
          // A missing handler comes back as Boolean.FALSE; applying it throws, and the Throwable
          // branch below reports the failure.
          Object handler = lookupHandler(registeredComponentName, eventName);
          try
          {
            // For 网络微数据库1 the args array holds the tag and the value, matching the two parameters
            // of 网络微数据库1$GotValue.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
          }
          catch (PermissionException exception)
          {
            // For other components, and for other form events, a PermissionException raises
            // PermissionDenied. A failure inside the form's own PermissionDenied handler goes to
            // handleException instead of raising PermissionDenied again.
            boolean isThisForm = this == componentObject;
            if (isThisForm ? !IsEqual.apply(eventName, "PermissionDenied") : !isThisForm) {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
              handleException(exception, registeredComponentName, eventName);
            }
          }
          catch (Throwable exception)
          {
            // The reported name prefers GetComponentName; an empty result falls back to the class
            // simple name.
            String componentName = GetComponentName(componentObject);
            if (strings.isString$Eq(componentName, "")) {
              componentName = getSimpleName(componentObject);
            }
            handleException(exception, componentName, eventName);
          }
        }
      }
      else {
        // The name is no longer bound in the form environment, so the delegation of this
        // component-and-event pair to the form is withdrawn.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
    }
    return result;
  }

  /**
   * Joins the component and event names with EventDispatcher.makeFullEventName, turns the result
   * into a symbol and looks it up with the Boolean.FALSE default; null names are passed on as
   * null.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(
      EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the live screen from what run queued. The order is: Scheme defaults, run, publish the
   * instance, bind the form under its name, register events, force after-creation thunks,
   * construct components, define globals, run init thunks, then call Initialize on each component.
   * A YailRuntimeError in the later stages is reported and skips the remaining steps; other
   * throwables propagate unchanged.
   */
  @Override
  public void $define()
    throws IllegalAccessException
  {
    try
    {
      // Sets Scheme as the current language before the module body evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Exceptions escaping the body are reported through handleException, and setup continues
        // with whatever was queued.
        run();
      }
      catch (Exception exception)
      {
        handleException(exception, null, null);
      }
      Screen1 = this;
      // Must come before construction: top-level components name SCREEN_NAME as their container
      // and would otherwise get Boolean.FALSE from the lookup.
      addToFormEnvironment(SCREEN_NAME, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Walks the events list as stored, newest first, and splits each (component . event) pair
      // into strings for registerEventForDelegation. A non-pair tail throws WrongType.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed once and reused by three loops, so construction, init thunks and Initialize
        // calls all follow declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run has finished, so once reversed it is the last global entry; in this
        // screen it is the only one.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair thunkPair;
        // After-creation thunks run before construction; in non-REPL mode this forces the Promise
        // that run queued.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // misc.force evaluates a Promise once; a value that is not a Promise is returned as it
          // is.
          misc.force(thunkPair.getCar());
        }
        // Create each component and bind it to its field and name
        Pair createPair;
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Each entry is (container type name thunk): caddr is the name, cadr the class name and
          // car the container; the result of the cadddr call is not used here.
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            // A container that is not a Symbol throws WrongType tagged lookup-in-form-environment.
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container resolves through the form environment, so it is the form itself or a
          // component built earlier in this same loop.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the string with the container as its only
          // constructor argument; for 标签1 that is a Label built inside 水平布局2.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field whose name equals the component symbol, such as
          // 按钮1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding by symbol lets later children, and the property thunks, find this component.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called with no arguments, and its result is bound under the
          // variable's symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Init thunks run only once all components exist; the Boolean.FALSE entries, the
          // Notifier and the ActivityStarter, are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, after all
          // properties have been set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Reported rather than thrown, so the screen stays up with whatever was built before the
        // error.
        handleException(exception, null, null);
      }
    }
    catch (Throwable thrown)
    {
      // Any other throwable, checked or not, leaves $define unchanged through rethrow$.
      throw rethrow$(thrown);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol, so the symbols foo and bar give
   * foobar. A non-symbol argument throws WrongType tagged symbol->string, and a result that is not
   * a CharSequence throws WrongType tagged string->symbol.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending builds the names list backwards; reverseInPlace below restores argument order
      // before string-append runs.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns null and has no side effects.
   */
  static Object returnNull()
  {
    return null;
  }

  /**
   * Registers the instance with ModuleInfo, creates the frame that services every ModuleMethod and
   * points the frame back at this instance through $main. The static thunk fields are reassigned
   * on every construction, so they follow the most recent Screen1.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The integer after the name packs the arity as maximum times 4096 plus minimum. So 0 takes no
    // arguments, 4097 exactly one, 8193 one or two, 8194 exactly two and 16388 exactly four.
    this.$signature = new ModuleMethod(frame, 1, "$signature", 0);
    this.$form$Mnenvironment = new ModuleMethod(frame, 2, FORM_ENVIRONMENT_NAME, 0);
    this.$global$Mnvar$Mnenvironment = new ModuleMethod(frame, 3, GLOBAL_VAR_ENVIRONMENT_NAME, 0);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    // One or two arguments, matching the two lookupInFormEnvironment overloads.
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
    // Unnamed thunks get null as their name; this one also records a source-location property for
    // error reports.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/welnelio/temp/runtime399879196068932877.scm:622");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    afterCreationThunk = new ModuleMethod(frame, 20, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 21, SCREEN_INITIALIZE, 0);
    horizontalLayout1InitRepl = new ModuleMethod(frame, 22, null, 0);
    horizontalLayout1Init = new ModuleMethod(frame, 23, null, 0);
    horizontalLayout2InitRepl = new ModuleMethod(frame, 24, null, 0);
    horizontalLayout2Init = new ModuleMethod(frame, 25, null, 0);
    label1InitRepl = new ModuleMethod(frame, 26, null, 0);
    label1Init = new ModuleMethod(frame, 27, null, 0);
    horizontalLayout18InitRepl = new ModuleMethod(frame, 28, null, 0);
    horizontalLayout18Init = new ModuleMethod(frame, 29, null, 0);
    label3InitRepl = new ModuleMethod(frame, 30, null, 0);
    label3Init = new ModuleMethod(frame, 31, null, 0);
    horizontalLayout4InitRepl = new ModuleMethod(frame, 32, null, 0);
    horizontalLayout4Init = new ModuleMethod(frame, 33, null, 0);
    imageBox1InitRepl = new ModuleMethod(frame, 34, null, 0);
    imageBox1Init = new ModuleMethod(frame, 35, null, 0);
    horizontalLayout17InitRepl = new ModuleMethod(frame, 36, null, 0);
    horizontalLayout17Init = new ModuleMethod(frame, 37, null, 0);
    horizontalLayout5InitRepl = new ModuleMethod(frame, 38, null, 0);
    horizontalLayout5Init = new ModuleMethod(frame, 39, null, 0);
    image1InitRepl = new ModuleMethod(frame, 40, null, 0);
    image1Init = new ModuleMethod(frame, 41, null, 0);
    textBox1InitRepl = new ModuleMethod(frame, 42, null, 0);
    textBox1Init = new ModuleMethod(frame, 43, null, 0);
    horizontalLayout6InitRepl = new ModuleMethod(frame, 44, null, 0);
    horizontalLayout6Init = new ModuleMethod(frame, 45, null, 0);
    horizontalLayout7InitRepl = new ModuleMethod(frame, 46, null, 0);
    horizontalLayout7Init = new ModuleMethod(frame, 47, null, 0);
    horizontalLayout8InitRepl = new ModuleMethod(frame, 48, null, 0);
    horizontalLayout8Init = new ModuleMethod(frame, 49, null, 0);
    horizontalLayout9InitRepl = new ModuleMethod(frame, 50, null, 0);
    horizontalLayout9Init = new ModuleMethod(frame, 51, null, 0);
    image2InitRepl = new ModuleMethod(frame, 52, null, 0);
    image2Init = new ModuleMethod(frame, 53, null, 0);
    passwordTextBox1InitRepl = new ModuleMethod(frame, 54, null, 0);
    passwordTextBox1Init = new ModuleMethod(frame, 55, null, 0);
    horizontalLayout10InitRepl = new ModuleMethod(frame, 56, null, 0);
    horizontalLayout10Init = new ModuleMethod(frame, 57, null, 0);
    horizontalLayout11InitRepl = new ModuleMethod(frame, 58, null, 0);
    horizontalLayout11Init = new ModuleMethod(frame, 59, null, 0);
    horizontalLayout12InitRepl = new ModuleMethod(frame, 60, null, 0);
    horizontalLayout12Init = new ModuleMethod(frame, 61, null, 0);
    horizontalLayout13InitRepl = new ModuleMethod(frame, 62, null, 0);
    horizontalLayout13Init = new ModuleMethod(frame, 63, null, 0);
    horizontalLayout14InitRepl = new ModuleMethod(frame, 64, null, 0);
    horizontalLayout14Init = new ModuleMethod(frame, 65, null, 0);
    button1InitRepl = new ModuleMethod(frame, 66, null, 0);
    button1Init = new ModuleMethod(frame, 67, null, 0);
    this.按钮1$Click = new ModuleMethod(frame, 68, BUTTON_1_CLICK, 0);
    verticalLayout1InitRepl = new ModuleMethod(frame, 69, null, 0);
    verticalLayout1Init = new ModuleMethod(frame, 70, null, 0);
    button2InitRepl = new ModuleMethod(frame, 71, null, 0);
    button2Init = new ModuleMethod(frame, 72, null, 0);
    userNameEmptyThunk = new ModuleMethod(frame, 73, null, 0);
    passwordEmptyThunk = new ModuleMethod(frame, 74, null, 0);
    this.按钮2$Click = new ModuleMethod(frame, 75, BUTTON_2_CLICK, 0);
    horizontalLayout15InitRepl = new ModuleMethod(frame, 76, null, 0);
    horizontalLayout15Init = new ModuleMethod(frame, 77, null, 0);
    horizontalLayout16InitRepl = new ModuleMethod(frame, 78, null, 0);
    horizontalLayout16Init = new ModuleMethod(frame, 79, null, 0);
    label2InitRepl = new ModuleMethod(frame, 80, null, 0);
    label2Init = new ModuleMethod(frame, 81, null, 0);
    horizontalLayout20InitRepl = new ModuleMethod(frame, 82, null, 0);
    horizontalLayout20Init = new ModuleMethod(frame, 83, null, 0);
    horizontalLayout19InitRepl = new ModuleMethod(frame, 84, null, 0);
    horizontalLayout19Init = new ModuleMethod(frame, 85, null, 0);
    button3InitRepl = new ModuleMethod(frame, 86, null, 0);
    button3Init = new ModuleMethod(frame, 87, null, 0);
    this.按钮3$Click = new ModuleMethod(frame, 88, BUTTON_3_CLICK, 0);
    tinyWebDB1InitRepl = new ModuleMethod(frame, 89, null, 0);
    tinyWebDB1Init = new ModuleMethod(frame, 90, null, 0);
    // Two arguments, for GotValue's tag and value; every other event handler here takes none.
    this.网络微数据库1$GotValue = new ModuleMethod(frame, 91, TINY_WEB_DB_1_GOT_VALUE, 8194);
  }

  /**
   * Boolean.FALSE default, so callers must test for FALSE, not null, to detect an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Null default, which is what dispatchEvent's generic path checks for.
   */
  public Object lookupInGlobalVarEnvironment(Symbol symbol)
  {
    return lookupInGlobalVarEnvironment(symbol, null);
  }

  /**
   * The cast to the type parameter is unchecked and erased, so the original throwable, checked or
   * not, is thrown as it is without a throws clause. The RuntimeException return type only lets
   * callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
