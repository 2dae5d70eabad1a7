/*
 * Builds the App Inventor screen named menu, a scrollable portrait form with three coloured
 * vertical arrangements, each holding a label and a row of two buttons, plus one notifier. Setup
 * runs in two phases. run(CallContext) creates the form and global-variable environments, then
 * either applies properties and adds components at once when the runtime's REPL flag is set, or
 * queues them in four instance lists. $define then replays those queues in declaration order,
 * creating each component in its container, storing it in its field and binding it by symbol.
 * Clicks reach the six button handlers through dispatchEvent, which finds each handler by the
 * component$Click symbol bound in the form environment. Monitoring buttons open ScreenJkong with a
 * per-device start value; control buttons do so only when this screen's own start value ends in
 * "tj", and otherwise show an alert.
 */
package welnelio.SHYJ;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
 * Screen "menu" of the app.
 */
public class menu extends Form implements Runnable {

  /* ----- Constants ----- */
  // nullValue definition
  static ModuleMethod NULL_VALUE_THUNK = null;
  // 按钮_003远程控制 : 按钮_003远程控制 component definition
  static ModuleMethod BTN_003_REMOTE_THUNK = null;
  // 按钮_003远程控制 : 按钮_003远程控制 repl component installer
  static ModuleMethod BTN_003_REMOTE_REPL = null;
  // 按钮_003在线监测 : 按钮_003在线监测 component definition
  static ModuleMethod BTN_003_ONLINE_THUNK = null;
  // 按钮_003在线监测 : 按钮_003在线监测 repl component installer
  static ModuleMethod BTN_003_ONLINE_REPL = null;
  // 水平布局4 : 水平布局4 component definition
  static ModuleMethod HORIZONTAL_4_THUNK = null;
  // 水平布局4 : 水平布局4 repl component installer
  static ModuleMethod HORIZONTAL_4_REPL = null;
  // 标签_003 : 标签_003 component definition
  static ModuleMethod LABEL_003_THUNK = null;
  // 标签_003 : 标签_003 repl component installer
  static ModuleMethod LABEL_003_REPL = null;
  // 垂直布局3 : 垂直布局3 component definition
  static ModuleMethod VERTICAL_3_THUNK = null;
  // 垂直布局3 : 垂直布局3 repl component installer
  static ModuleMethod VERTICAL_3_REPL = null;
  // 按钮_002远程控制 : 按钮_002远程控制 component definition
  static ModuleMethod BTN_002_REMOTE_THUNK = null;
  // 按钮_002远程控制 : 按钮_002远程控制 repl component installer
  static ModuleMethod BTN_002_REMOTE_REPL = null;
  // 按钮_002在线监测 : 按钮_002在线监测 component definition
  static ModuleMethod BTN_002_ONLINE_THUNK = null;
  // 按钮_002在线监测 : 按钮_002在线监测 repl component installer
  static ModuleMethod BTN_002_ONLINE_REPL = null;
  // 水平布局3 : 水平布局3 component definition
  static ModuleMethod HORIZONTAL_3_THUNK = null;
  // 水平布局3 : 水平布局3 repl component installer
  static ModuleMethod HORIZONTAL_3_REPL = null;
  // 标签_002 : 标签_002 component definition
  static ModuleMethod LABEL_002_THUNK = null;
  // 标签_002 : 标签_002 repl component installer
  static ModuleMethod LABEL_002_REPL = null;
  // 垂直布局2 : 垂直布局2 component definition
  static ModuleMethod VERTICAL_2_THUNK = null;
  // 垂直布局2 : 垂直布局2 repl component installer
  static ModuleMethod VERTICAL_2_REPL = null;
  // 按钮_001远程控制 : 按钮_001远程控制 component definition
  static ModuleMethod BTN_001_REMOTE_THUNK = null;
  // 按钮_001远程控制 : 按钮_001远程控制 repl component installer
  static ModuleMethod BTN_001_REMOTE_REPL = null;
  // 按钮_001在线监测 : 按钮_001在线监测 component definition
  static ModuleMethod BTN_001_ONLINE_THUNK = null;
  // 按钮_001在线监测 : 按钮_001在线监测 repl component installer
  static ModuleMethod BTN_001_ONLINE_REPL = null;
  // 水平布局1 : 水平布局1 component definition
  static ModuleMethod HORIZONTAL_1_THUNK = null;
  // 水平布局1 : 水平布局1 repl component installer
  static ModuleMethod HORIZONTAL_1_REPL = null;
  // 标签_001 : 标签_001 component definition
  static ModuleMethod LABEL_001_THUNK = null;
  // 标签_001 : 标签_001 repl component installer
  static ModuleMethod LABEL_001_REPL = null;
  // 垂直布局1 : 垂直布局1 component definition
  static ModuleMethod VERTICAL_1_THUNK = null;
  // 垂直布局1 : 垂直布局1 repl component installer
  static ModuleMethod VERTICAL_1_REPL = null;
  // 标签1 : 标签1 component definition
  static ModuleMethod LABEL_1_THUNK = null;
  // 标签1 : 标签1 repl component installer
  static ModuleMethod LABEL_1_REPL = null;
  // 水平布局2 : 水平布局2 component definition
  static ModuleMethod HORIZONTAL_2_THUNK = null;
  // 水平布局2 : 水平布局2 repl component installer
  static ModuleMethod HORIZONTAL_2_REPL = null;
  // menu : form definition
  static ModuleMethod FORM_PROPERTIES_THUNK = null;

  // Object representing this Screen
  public static menu menu;

  /**
   * SYM_* fields are Kawa symbols naming components, properties, handlers and runtime procedures,
   * all filled in by the static block below. Environments are keyed by these symbols, so each
   * spelling must match exactly the one used in run, in the handler bindings and in the component
   * fields.
   */
  static final SimpleSymbol SYM_ANY;

  static final SimpleSymbol SYM_LOOKUP_HANDLER;

  static final SimpleSymbol SYM_DISPATCH_EVENT;

  static final SimpleSymbol SYM_GET_SIMPLE_NAME;

  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;

  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;

  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;

  static final SimpleSymbol SYM_ADD_TO_EVENTS;

  static final SimpleSymbol SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;

  static final SimpleSymbol SYM_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol SYM_FORM_ENVIRONMENT;

  static final SimpleSymbol SYM_BTN_003_REMOTE_CLICK;

  static final SimpleSymbol SYM_TEXT_TYPE;

  /**
   * LOC_* fields are argument-type lists passed to callYailPrimitive and callComponentMethod, one
   * entry per argument in call order. For example, the segment list is text, number, number,
   * matching the string, start and length operands. Each cell also records a position alongside
   * the type.
   */
  static final PairWithPosition LOC_BTN_003_REMOTE_ALERT;

  static final PairWithPosition LOC_BTN_003_REMOTE_OPEN;

  static final PairWithPosition LOC_BTN_003_EQUAL;

  static final SimpleSymbol SYM_NUMBER;

  static final PairWithPosition LOC_BTN_003_SEGMENT;

  static final PairWithPosition LOC_BTN_003_MINUS;

  static final PairWithPosition LOC_BTN_003_LENGTH;

  static final SimpleSymbol SYM_BTN_003_REMOTE;

  static final SimpleSymbol SYM_BTN_003_ONLINE_CLICK;

  static final PairWithPosition LOC_BTN_003_ONLINE_ARGS;

  static final SimpleSymbol SYM_BTN_003_ONLINE;

  /**
   * Colour values for the arrangements are kept as Kawa IntNums because setAndCoerceProperty$Ex
   * receives them with the number type and coerces them there.
   */
  static final IntNum BG_HORIZONTAL_4;

  static final SimpleSymbol SYM_HORIZONTAL_LAYOUT_4;

  static final SimpleSymbol SYM_LABEL_003;

  static final IntNum BG_VERTICAL_3;

  static final SimpleSymbol SYM_VERTICAL_LAYOUT_3;

  static final SimpleSymbol SYM_BTN_002_REMOTE_CLICK;

  static final PairWithPosition LOC_BTN_002_REMOTE_ALERT;

  static final PairWithPosition LOC_BTN_002_REMOTE_OPEN;

  static final PairWithPosition LOC_BTN_002_EQUAL;

  static final PairWithPosition LOC_BTN_002_SEGMENT;

  static final PairWithPosition LOC_BTN_002_MINUS;

  static final PairWithPosition LOC_BTN_002_LENGTH;

  static final SimpleSymbol SYM_BTN_002_REMOTE;

  static final SimpleSymbol SYM_BTN_002_ONLINE_CLICK;

  static final PairWithPosition LOC_BTN_002_ONLINE_ARGS;

  static final SimpleSymbol SYM_BTN_002_ONLINE;

  static final IntNum BG_HORIZONTAL_3;

  static final SimpleSymbol SYM_HORIZONTAL_LAYOUT_3;

  static final SimpleSymbol SYM_LABEL_002;

  static final IntNum BG_VERTICAL_2;

  static final SimpleSymbol SYM_VERTICAL_LAYOUT_2;

  static final SimpleSymbol SYM_BTN_001_REMOTE_CLICK;

  static final PairWithPosition LOC_BTN_001_REMOTE_ALERT;

  static final SimpleSymbol SYM_SHOW_ALERT;

  static final SimpleSymbol SYM_NOTIFIER_1;

  static final PairWithPosition LOC_BTN_001_REMOTE_OPEN;

  static final PairWithPosition LOC_BTN_001_EQUAL;

  static final PairWithPosition LOC_BTN_001_SEGMENT;

  /**
   * Fixed operands of the start-value test in the three control handlers: NUM_ONE is subtracted
   * from the start value's length to get the segment start, and NUM_TWO is the segment length.
   */
  static final IntNum NUM_TWO;

  static final PairWithPosition LOC_BTN_001_MINUS;

  static final IntNum NUM_ONE;

  static final PairWithPosition LOC_BTN_001_LENGTH;

  static final SimpleSymbol SYM_BTN_001_REMOTE;

  static final SimpleSymbol SYM_CLICK;

  static final SimpleSymbol SYM_BTN_001_ONLINE_CLICK;

  static final PairWithPosition LOC_BTN_001_ONLINE_ARGS;

  static final SimpleSymbol SYM_BTN_001_ONLINE;

  /**
   * Background of 水平布局1; BG_HORIZONTAL_3 is made from the same plain integer, so those two rows
   * match.
   */
  static final IntNum WHITE_COLOR_HORIZONTAL_1;

  /**
   * One Alignment value shared by the three button rows 水平布局1, 水平布局3 and 水平布局4, so changing it
   * here changes all three.
   */
  static final IntNum ALIGNMENT_VALUE;

  static final SimpleSymbol SYM_ALIGNMENT;

  static final SimpleSymbol SYM_HORIZONTAL_LAYOUT_1;

  /**
   * Font size shared by the three device labels 标签_001, 标签_002 and 标签_003.
   */
  static final IntNum FONT_SIZE_VALUE;

  static final SimpleSymbol SYM_FONT_SIZE;

  static final SimpleSymbol SYM_LABEL_001;

  static final IntNum BG_VERTICAL_1;

  static final SimpleSymbol SYM_VERTICAL_LAYOUT_1;

  static final SimpleSymbol SYM_TEXT;

  static final SimpleSymbol SYM_LABEL_1;

  /**
   * Width value given to every arrangement; it is passed through as a number and its effect is
   * decided by the Width property setter.
   */
  static final IntNum WIDTH_NEG_TWO;

  static final SimpleSymbol SYM_WIDTH;

  static final IntNum BG_HORIZONTAL_2;

  static final SimpleSymbol SYM_BACKGROUND_COLOR;

  static final SimpleSymbol SYM_HORIZONTAL_LAYOUT_2;

  static final SimpleSymbol SYM_TITLE_VISIBLE;

  static final SimpleSymbol SYM_TITLE;

  static final SimpleSymbol SYM_SHOW_STATUS_BAR;

  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;

  static final SimpleSymbol SYM_SCROLLABLE;

  static final SimpleSymbol SYM_SCREEN_ORIENTATION;

  /**
   * PrimaryColorDark and PrimaryColor are built from identical word arrays, so the form receives
   * the same number for both.
   */
  static final IntNum PRIMARY_COLOR_DARK;

  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;

  static final IntNum PRIMARY_COLOR;

  static final SimpleSymbol SYM_PRIMARY_COLOR;

  static final SimpleSymbol SYM_PACKAGE_NAME;

  static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;

  static final SimpleSymbol SYM_APP_NAME;

  static final SimpleSymbol SYM_BOOLEAN;

  static final SimpleSymbol SYM_ACTION_BAR;

  /**
   * Name of the global variable that $define adds itself, with NULL_VALUE_THUNK as its value
   * thunk; the asterisks are part of the name.
   */
  static final SimpleSymbol SYM_NULL_VALUE;

  /**
   * Name of this form. run names both environments after it and uses it as the container of the
   * top-level arrangements and the notifier, and $define binds the form object itself under it.
   */
  static final SimpleSymbol SYM_MENU;

  static {
    // Each readResolve call returns the interned symbol for its name, so these fields are the same
    // objects that any other lookup by the same name yields, and environment keys match by
    // identity.
    try {
      SYM_ANY = ((SimpleSymbol)(new SimpleSymbol("any").readResolve()));
      SYM_LOOKUP_HANDLER = ((SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve()));
      SYM_DISPATCH_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve()));
      SYM_GET_SIMPLE_NAME = ((SimpleSymbol)(new SimpleSymbol("get-simple-name").readResolve()));
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve()));
      SYM_ADD_TO_GLOBAL_VARS = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve()));
      SYM_ADD_TO_COMPONENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve()));
      SYM_ADD_TO_EVENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve()));
      SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("lookup-in-global-var-environment").readResolve()));
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve()));
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve()));
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve()));
      SYM_ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve()));
      SYM_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("$global-var-environment").readResolve()));
      SYM_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("$form-environment").readResolve()));
      SYM_BTN_003_REMOTE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_003远程控制$Click").readResolve()));
      SYM_TEXT_TYPE = ((SimpleSymbol)(new SimpleSymbol("text").readResolve()));
      // Type lists are built from the innermost cell outward: the innermost PairWithPosition is
      // the last argument's type and LList.Empty terminates every list.
      LOC_BTN_003_REMOTE_ALERT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 738049);
      LOC_BTN_003_REMOTE_OPEN = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737903), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737897);
      LOC_BTN_003_EQUAL = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737754), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737749);
      SYM_NUMBER = ((SimpleSymbol)(new SimpleSymbol("number").readResolve()));
      LOC_BTN_003_SEGMENT = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737723), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737716), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737710);
      LOC_BTN_003_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737693), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737685);
      LOC_BTN_003_LENGTH = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 737664);
      SYM_BTN_003_REMOTE = ((SimpleSymbol)(new SimpleSymbol("按钮_003远程控制").readResolve()));
      SYM_BTN_003_ONLINE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_003在线监测$Click").readResolve()));
      LOC_BTN_003_ONLINE_ARGS = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 700551), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 700545);
      SYM_BTN_003_ONLINE = ((SimpleSymbol)(new SimpleSymbol("按钮_003在线监测").readResolve()));
      // IntNum.make with an int array builds the value from 32-bit words, least significant first;
      // the trailing zero word keeps the result non-negative.
      BG_HORIZONTAL_4 = IntNum.make(new int[] {-11950, 0});
      SYM_HORIZONTAL_LAYOUT_4 = ((SimpleSymbol)(new SimpleSymbol("水平布局4").readResolve()));
      // Label symbols carry a suffix after a full-width colon, and $define stores each component
      // in the field found through its full symbol, so a label's symbol and its field must be
      // renamed together.
      SYM_LABEL_003 = ((SimpleSymbol)(new SimpleSymbol("标签_003：长庆九").readResolve()));
      BG_VERTICAL_3 = IntNum.make(new int[] {-11950, 0});
      SYM_VERTICAL_LAYOUT_3 = ((SimpleSymbol)(new SimpleSymbol("垂直布局3").readResolve()));
      SYM_BTN_002_REMOTE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_002远程控制$Click").readResolve()));
      LOC_BTN_002_REMOTE_ALERT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545537);
      LOC_BTN_002_REMOTE_OPEN = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545391), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545385);
      LOC_BTN_002_EQUAL = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545242), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545237);
      LOC_BTN_002_SEGMENT = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545211), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545204), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545198);
      LOC_BTN_002_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545181), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545173);
      LOC_BTN_002_LENGTH = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 545152);
      SYM_BTN_002_REMOTE = ((SimpleSymbol)(new SimpleSymbol("按钮_002远程控制").readResolve()));
      SYM_BTN_002_ONLINE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_002在线监测$Click").readResolve()));
      LOC_BTN_002_ONLINE_ARGS = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 508039), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 508033);
      SYM_BTN_002_ONLINE = ((SimpleSymbol)(new SimpleSymbol("按钮_002在线监测").readResolve()));
      // Unlike the other background values this is built from a plain int rather than a word
      // array.
      BG_HORIZONTAL_3 = IntNum.make(16777215);
      SYM_HORIZONTAL_LAYOUT_3 = ((SimpleSymbol)(new SimpleSymbol("水平布局3").readResolve()));
      SYM_LABEL_002 = ((SimpleSymbol)(new SimpleSymbol("标签_002：长庆七").readResolve()));
      BG_VERTICAL_2 = IntNum.make(new int[] {-2359372, 0});
      SYM_VERTICAL_LAYOUT_2 = ((SimpleSymbol)(new SimpleSymbol("垂直布局2").readResolve()));
      SYM_BTN_001_REMOTE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_001远程控制$Click").readResolve()));
      LOC_BTN_001_REMOTE_ALERT = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 353025);
      SYM_SHOW_ALERT = ((SimpleSymbol)(new SimpleSymbol("ShowAlert").readResolve()));
      // The one notifier, used by all three control handlers to show the refusal alert; it is
      // queued last in run, directly inside menu.
      SYM_NOTIFIER_1 = ((SimpleSymbol)(new SimpleSymbol("信息对话框1").readResolve()));
      LOC_BTN_001_REMOTE_OPEN = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352879), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352873);
      LOC_BTN_001_EQUAL = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352730), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352725);
      LOC_BTN_001_SEGMENT = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352699), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352692), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352686);
      NUM_TWO = IntNum.make(2);
      LOC_BTN_001_MINUS = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352669), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352661);
      NUM_ONE = IntNum.make(1);
      LOC_BTN_001_LENGTH = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 352640);
      SYM_BTN_001_REMOTE = ((SimpleSymbol)(new SimpleSymbol("按钮_001远程控制").readResolve()));
      SYM_CLICK = ((SimpleSymbol)(new SimpleSymbol("Click").readResolve()));
      SYM_BTN_001_ONLINE_CLICK = ((SimpleSymbol)(new SimpleSymbol("按钮_001在线监测$Click").readResolve()));
      LOC_BTN_001_ONLINE_ARGS = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_ANY, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 315527), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/menu.yail", 315521);
      SYM_BTN_001_ONLINE = ((SimpleSymbol)(new SimpleSymbol("按钮_001在线监测").readResolve()));
      WHITE_COLOR_HORIZONTAL_1 = IntNum.make(16777215);
      ALIGNMENT_VALUE = IntNum.make(5);
      SYM_ALIGNMENT = ((SimpleSymbol)(new SimpleSymbol("Alignment").readResolve()));
      SYM_HORIZONTAL_LAYOUT_1 = ((SimpleSymbol)(new SimpleSymbol("水平布局1").readResolve()));
      FONT_SIZE_VALUE = IntNum.make(16);
      SYM_FONT_SIZE = ((SimpleSymbol)(new SimpleSymbol("FontSize").readResolve()));
      SYM_LABEL_001 = ((SimpleSymbol)(new SimpleSymbol("标签_001：长庆二").readResolve()));
      BG_VERTICAL_1 = IntNum.make(new int[] {-16711681, 0});
      SYM_VERTICAL_LAYOUT_1 = ((SimpleSymbol)(new SimpleSymbol("垂直布局1").readResolve()));
      SYM_TEXT = ((SimpleSymbol)(new SimpleSymbol("Text").readResolve()));
      SYM_LABEL_1 = ((SimpleSymbol)(new SimpleSymbol("标签1").readResolve()));
      WIDTH_NEG_TWO = IntNum.make(-2);
      SYM_WIDTH = ((SimpleSymbol)(new SimpleSymbol("Width").readResolve()));
      BG_HORIZONTAL_2 = IntNum.make(new int[] {-16711936, 0});
      SYM_BACKGROUND_COLOR = ((SimpleSymbol)(new SimpleSymbol("BackgroundColor").readResolve()));
      SYM_HORIZONTAL_LAYOUT_2 = ((SimpleSymbol)(new SimpleSymbol("水平布局2").readResolve()));
      SYM_TITLE_VISIBLE = ((SimpleSymbol)(new SimpleSymbol("TitleVisible").readResolve()));
      SYM_TITLE = ((SimpleSymbol)(new SimpleSymbol("Title").readResolve()));
      SYM_SHOW_STATUS_BAR = ((SimpleSymbol)(new SimpleSymbol("ShowStatusBar").readResolve()));
      SYM_SHOW_LISTS_AS_JSON = ((SimpleSymbol)(new SimpleSymbol("ShowListsAsJson").readResolve()));
      SYM_SCROLLABLE = ((SimpleSymbol)(new SimpleSymbol("Scrollable").readResolve()));
      SYM_SCREEN_ORIENTATION = ((SimpleSymbol)(new SimpleSymbol("ScreenOrientation").readResolve()));
      PRIMARY_COLOR_DARK = IntNum.make(new int[] {-1, 0});
      SYM_PRIMARY_COLOR_DARK = ((SimpleSymbol)(new SimpleSymbol("PrimaryColorDark").readResolve()));
      PRIMARY_COLOR = IntNum.make(new int[] {-1, 0});
      SYM_PRIMARY_COLOR = ((SimpleSymbol)(new SimpleSymbol("PrimaryColor").readResolve()));
      SYM_PACKAGE_NAME = ((SimpleSymbol)(new SimpleSymbol("PackageName").readResolve()));
      SYM_OPEN_SCREEN_ANIMATION = ((SimpleSymbol)(new SimpleSymbol("OpenScreenAnimation").readResolve()));
      SYM_APP_NAME = ((SimpleSymbol)(new SimpleSymbol("AppName").readResolve()));
      SYM_BOOLEAN = ((SimpleSymbol)(new SimpleSymbol("boolean").readResolve()));
      SYM_ACTION_BAR = ((SimpleSymbol)(new SimpleSymbol("ActionBar").readResolve()));
      // $define binds a global variable under exactly this spelling before evaluating the
      // global-variable queue.
      SYM_NULL_VALUE = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve()));
      SYM_MENU = ((SimpleSymbol)(new SimpleSymbol("menu").readResolve()));
    } catch (Throwable undeclared) {
      // Any failure while creating the symbols is rethrown unchecked, so it escapes the static
      // initializer and class initialization fails instead of leaving fields unset.
      throw rethrow(undeclared);
    }
  }

  // form environment
  public Environment form$Mnenvironment;

  // global-var-environment
  public Environment global$Mnvar$Mnenvironment;

  // form-name-symbol
  public Symbol form$Mnname$Mnsymbol;

  // event-table
  public LList events$Mnto$Mnregister;

  // component-table
  public LList components$Mnto$Mncreate;

  // global-var-table
  public LList global$Mnvars$Mnto$Mncreate;

  // form-do-after-creation
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * ModuleMethod handles for this form's procedures, created once in the constructor from the
   * frame plus a selector number; being final, each stays fixed for the form's lifetime.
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
  /**
   * Handler handles for the six button Click events; run binds each under its component$Click
   * symbol, and dispatchEvent later finds and applies it.
   */
  public final ModuleMethod 按钮_001在线监测$Click;
  public final ModuleMethod 按钮_001远程控制$Click;
  public final ModuleMethod 按钮_002在线监测$Click;
  public final ModuleMethod 按钮_002远程控制$Click;
  public final ModuleMethod 按钮_003在线监测$Click;
  public final ModuleMethod 按钮_003远程控制$Click;

  /* ----- Variables ----- */
  // 水平布局2 : 水平布局2 <com.google.appinventor.components.runtime.HorizontalArrangement>
  public HorizontalArrangement 水平布局2;

  // 标签1 : 标签1 <com.google.appinventor.components.runtime.Label>
  public Label 标签1;

  // 垂直布局1 : 垂直布局1 <com.google.appinventor.components.runtime.VerticalArrangement>
  public VerticalArrangement 垂直布局1;

  // 标签_001 : 标签_001 <com.google.appinventor.components.runtime.Label>
  public Label 标签_001$ff1a长庆二;

  // 水平布局1 : 水平布局1 <com.google.appinventor.components.runtime.HorizontalArrangement>
  public HorizontalArrangement 水平布局1;

  // 按钮_001在线监测 : 按钮_001在线监测 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_001在线监测;

  // 按钮_001远程控制 : 按钮_001远程控制 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_001远程控制;

  // 垂直布局2 : 垂直布局2 <com.google.appinventor.components.runtime.VerticalArrangement>
  public VerticalArrangement 垂直布局2;

  // 标签_002 : 标签_002 <com.google.appinventor.components.runtime.Label>
  public Label 标签_002$ff1a长庆七;

  // 水平布局3 : 水平布局3 <com.google.appinventor.components.runtime.HorizontalArrangement>
  public HorizontalArrangement 水平布局3;

  // 按钮_002在线监测 : 按钮_002在线监测 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_002在线监测;

  // 按钮_002远程控制 : 按钮_002远程控制 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_002远程控制;

  // 垂直布局3 : 垂直布局3 <com.google.appinventor.components.runtime.VerticalArrangement>
  public VerticalArrangement 垂直布局3;

  // 标签_003 : 标签_003 <com.google.appinventor.components.runtime.Label>
  public Label 标签_003$ff1a长庆九;

  // 水平布局4 : 水平布局4 <com.google.appinventor.components.runtime.HorizontalArrangement>
  public HorizontalArrangement 水平布局4;

  // 按钮_003在线监测 : 按钮_003在线监测 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_003在线监测;

  // 按钮_003远程控制 : 按钮_003远程控制 <com.google.appinventor.components.runtime.Button>
  public Button 按钮_003远程控制;

  // 信息对话框1 : 信息对话框1 <com.google.appinventor.components.runtime.Notifier>
  public Notifier 信息对话框1;

  /**
   * Builds the form's environments and queues (or, in the REPL, applies directly)
   * its properties, components and event handlers.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // In the REPL branches each last result is written to this consumer; run() sets it to
    // VoidConsumer first, so those values are discarded on that path.
    final Consumer $result = $ctx.consumer;
    // Runs the runtime module body before any of its procedures or flags are read below.
    runtime.$instance.run();
    // The form environment takes the form's own name; components, the form object and the Click
    // handlers are bound in it.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_MENU));
    // The global-variable environment gets the separate name menu-global-vars, built by appending
    // a suffix to the form name.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_MENU), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static screen reference stays null for the whole queueing pass; $define sets it to this
    // only after run has returned.
    menu = null;
    form$Mnname$Mnsymbol = SYM_MENU;
    // All four queues start empty. Each add* method conses onto the front, so entries sit newest
    // first. $define reverses the component, global-variable and after-creation queues but reads
    // the event queue as stored.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag counts as true for anything but Boolean.FALSE, following Scheme truthiness.
    // When it is set, each form property is applied immediately; otherwise the same twelve
    // settings are deferred as one thunk.
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_ACTION_BAR,Boolean.TRUE,SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_APP_NAME,"示例终端",SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_OPEN_SCREEN_ANIMATION,"zoom",SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PACKAGE_NAME,"welnelio.SHYJ",SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PRIMARY_COLOR,PRIMARY_COLOR,SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PRIMARY_COLOR_DARK,PRIMARY_COLOR_DARK,SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SCREEN_ORIENTATION,"portrait",SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SCROLLABLE,Boolean.TRUE,SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SHOW_LISTS_AS_JSON,Boolean.FALSE,SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SHOW_STATUS_BAR,Boolean.TRUE,SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_TITLE,"menu",SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_TITLE_VISIBLE,Boolean.FALSE,SYM_BOOLEAN), $result);
    }
    else
    { 
      // Wrapping the form-properties thunk in a Promise lets $define force it exactly once, after
      // events are registered and before any component is created.
      addToFormDoAfterCreation(new Promise(FORM_PROPERTIES_THUNK));
    }
    // Each component field is cleared before its entry is queued; $define fills it later through
    // SlotSet. A component's container symbol must be the form or a component queued earlier:
    // 水平布局2 sits in menu, and 标签1 sits in 水平布局2.
    水平布局2 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_MENU,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_2,HORIZONTAL_2_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_MENU,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_2,HORIZONTAL_2_THUNK);
    }
    标签1 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      // In the REPL the component is added right away through its repl installer handle rather
      // than queued with its definition thunk.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_2,"com.google.appinventor.components.runtime.Label",SYM_LABEL_1,LABEL_1_REPL), $result);
    }
    else
    { 
      // Outside the REPL the entry is queued as (container, class name, name, thunk) for $define
      // to create later.
      addToComponents(SYM_HORIZONTAL_LAYOUT_2,"com.google.appinventor.components.runtime.Label",SYM_LABEL_1,LABEL_1_THUNK);
    }
    垂直布局1 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_1,VERTICAL_1_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_1,VERTICAL_1_THUNK);
    }
    标签_001$ff1a长庆二 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_1,"com.google.appinventor.components.runtime.Label",SYM_LABEL_001,LABEL_001_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_1,"com.google.appinventor.components.runtime.Label",SYM_LABEL_001,LABEL_001_THUNK);
    }
    水平布局1 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_1,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_1,HORIZONTAL_1_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_1,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_1,HORIZONTAL_1_THUNK);
    }
    按钮_001在线监测 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_1,"com.google.appinventor.components.runtime.Button",SYM_BTN_001_ONLINE,BTN_001_ONLINE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_1,"com.google.appinventor.components.runtime.Button",SYM_BTN_001_ONLINE,BTN_001_ONLINE_THUNK);
    }
    // Binding and registration are separate steps. The form environment maps 按钮_001在线监测$Click to
    // its handler handle, and the (component . Click) pair tells the dispatcher to route that
    // button's Click events to this form.
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_001_ONLINE_CLICK,按钮_001在线监测$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_001_ONLINE_CLICK,按钮_001在线监测$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      // In the REPL the event is registered at once against the runtime's current form instead of
      // being queued for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_001在线监测", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_001_ONLINE,SYM_CLICK);
    }
    按钮_001远程控制 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_1,"com.google.appinventor.components.runtime.Button",SYM_BTN_001_REMOTE,BTN_001_REMOTE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_1,"com.google.appinventor.components.runtime.Button",SYM_BTN_001_REMOTE,BTN_001_REMOTE_THUNK);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_001_REMOTE_CLICK,按钮_001远程控制$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_001_REMOTE_CLICK,按钮_001远程控制$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_001远程控制", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_001_REMOTE,SYM_CLICK);
    }
    // The second and third device groups repeat the first group's pattern: a vertical arrangement
    // in menu, a label and a button row inside it, two buttons in the row, and each button's Click
    // handler bound and registered.
    垂直布局2 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_2,VERTICAL_2_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_2,VERTICAL_2_THUNK);
    }
    标签_002$ff1a长庆七 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_2,"com.google.appinventor.components.runtime.Label",SYM_LABEL_002,LABEL_002_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_2,"com.google.appinventor.components.runtime.Label",SYM_LABEL_002,LABEL_002_THUNK);
    }
    水平布局3 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_2,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_3,HORIZONTAL_3_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_2,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_3,HORIZONTAL_3_THUNK);
    }
    按钮_002在线监测 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_3,"com.google.appinventor.components.runtime.Button",SYM_BTN_002_ONLINE,BTN_002_ONLINE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_3,"com.google.appinventor.components.runtime.Button",SYM_BTN_002_ONLINE,BTN_002_ONLINE_THUNK);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_002_ONLINE_CLICK,按钮_002在线监测$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_002_ONLINE_CLICK,按钮_002在线监测$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_002在线监测", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_002_ONLINE,SYM_CLICK);
    }
    按钮_002远程控制 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_3,"com.google.appinventor.components.runtime.Button",SYM_BTN_002_REMOTE,BTN_002_REMOTE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_3,"com.google.appinventor.components.runtime.Button",SYM_BTN_002_REMOTE,BTN_002_REMOTE_THUNK);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_002_REMOTE_CLICK,按钮_002远程控制$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_002_REMOTE_CLICK,按钮_002远程控制$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_002远程控制", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_002_REMOTE,SYM_CLICK);
    }
    // Third device group; its button handlers use the LOC_BTN_003_* type lists.
    垂直布局3 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_3,VERTICAL_3_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_MENU,"com.google.appinventor.components.runtime.VerticalArrangement",SYM_VERTICAL_LAYOUT_3,VERTICAL_3_THUNK);
    }
    标签_003$ff1a长庆九 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_3,"com.google.appinventor.components.runtime.Label",SYM_LABEL_003,LABEL_003_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_3,"com.google.appinventor.components.runtime.Label",SYM_LABEL_003,LABEL_003_THUNK);
    }
    水平布局4 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_LAYOUT_3,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_4,HORIZONTAL_4_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_VERTICAL_LAYOUT_3,"com.google.appinventor.components.runtime.HorizontalArrangement",SYM_HORIZONTAL_LAYOUT_4,HORIZONTAL_4_THUNK);
    }
    按钮_003在线监测 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_4,"com.google.appinventor.components.runtime.Button",SYM_BTN_003_ONLINE,BTN_003_ONLINE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_4,"com.google.appinventor.components.runtime.Button",SYM_BTN_003_ONLINE,BTN_003_ONLINE_THUNK);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_003_ONLINE_CLICK,按钮_003在线监测$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_003_ONLINE_CLICK,按钮_003在线监测$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_003在线监测", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_003_ONLINE,SYM_CLICK);
    }
    按钮_003远程控制 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_LAYOUT_4,"com.google.appinventor.components.runtime.Button",SYM_BTN_003_REMOTE,BTN_003_REMOTE_REPL), $result);
    }
    else
    { 
      addToComponents(SYM_HORIZONTAL_LAYOUT_4,"com.google.appinventor.components.runtime.Button",SYM_BTN_003_REMOTE,BTN_003_REMOTE_THUNK);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      runtime.addToCurrentFormEnvironment(SYM_BTN_003_REMOTE_CLICK,按钮_003远程控制$Click);
    }
    else
    { 
      addToFormEnvironment(SYM_BTN_003_REMOTE_CLICK,按钮_003远程控制$Click);
    }
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "按钮_003远程控制", "Click");
    }
    else
    { 
      addToEvents(SYM_BTN_003_REMOTE,SYM_CLICK);
    }
    // The notifier is queued with Boolean.FALSE instead of an init thunk. $define therefore still
    // creates, stores, binds and initializes it, but skips its property step.
    信息对话框1 = null;
    if((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St) != Boolean.FALSE)
    { 
      // Also passes Boolean.FALSE where the other components pass a repl installer, since there
      // are no properties to apply.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_MENU,"com.google.appinventor.components.runtime.Notifier",SYM_NOTIFIER_1,Boolean.FALSE), $result);
    }
    else
    { 
      addToComponents(SYM_MENU,"com.google.appinventor.components.runtime.Notifier",SYM_NOTIFIER_1,Boolean.FALSE);
    }
    // initRuntime runs last, after every component, handler and event has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the form's twelve properties in order and returns the TitleVisible setter's result. The
   * REPL branch of run applies the same settings inline, so a change here must be mirrored there.
   */
  static Object $lessform$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_ACTION_BAR,Boolean.TRUE,SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_APP_NAME,"示例终端",SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_OPEN_SCREEN_ANIMATION,"zoom",SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PACKAGE_NAME,"welnelio.SHYJ",SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PRIMARY_COLOR,PRIMARY_COLOR,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_PRIMARY_COLOR_DARK,PRIMARY_COLOR_DARK,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SCREEN_ORIENTATION,"portrait",SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SCROLLABLE,Boolean.TRUE,SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SHOW_LISTS_AS_JSON,Boolean.FALSE,SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_SHOW_STATUS_BAR,Boolean.TRUE,SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_TITLE,"menu",SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_MENU,SYM_TITLE_VISIBLE,Boolean.FALSE,SYM_BOOLEAN);
  }

  /**
   * Sets the heading row's background, then its width, returning the width setter's result; the
   * thunk variant below repeats these exact settings, so the two must change together.
   */
  static Object $lesshorizontal2$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_2,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_2,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_2,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Identical to the preceding method, setting the same two properties on 水平布局2.
   */
  static Object $lesshorizontal2$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_2,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_2,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_2,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Sets the heading label's text as a text-typed property; its thunk variant below is identical.
   */
  static Object $lesslabel1$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_1,SYM_TEXT,"设备列表（气液分离及凝析液输送装置）",SYM_TEXT_TYPE);
  }

  static Object $lesslabel1$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_1,SYM_TEXT,"设备列表（气液分离及凝析液输送装置）",SYM_TEXT_TYPE);
  }

  /**
   * Background then width for the first device group; the same two-step pattern is used for 垂直布局2
   * and 垂直布局3 with their own colours.
   */
  static Object $lessvertical1$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_1,SYM_BACKGROUND_COLOR,BG_VERTICAL_1,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_1,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lessvertical1$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_1,SYM_BACKGROUND_COLOR,BG_VERTICAL_1,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_1,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Device label setup: font size first, then the text, whose setter result is returned. The thunk
   * variant repeats both.
   */
  static Object $lesslabel001$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_001,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_001,SYM_TEXT,"001：示例二厂西21增压 注水站",SYM_TEXT_TYPE);
  }

  static Object $lesslabel001$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_001,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_001,SYM_TEXT,"001：示例二厂西21增压 注水站",SYM_TEXT_TYPE);
  }

  /**
   * Button row setup in the order alignment, background, width. All three rows share the alignment
   * and width values and differ only in background.
   */
  static Object $lesshorizontal1$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_BACKGROUND_COLOR,WHITE_COLOR_HORIZONTAL_1,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lesshorizontal1$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_BACKGROUND_COLOR,WHITE_COLOR_HORIZONTAL_1,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_1,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Gives the monitoring button its caption; the same caption is set on the other two monitoring
   * buttons.
   */
  static Object $lessbtn001online$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_001_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  static Object $lessbtn001online$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_001_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  /**
   * Makes this form current for the runtime, then opens ScreenJkong with the fixed start value
   * "001在线监测". The two arguments are checked against the text and any types in
   * LOC_BTN_001_ONLINE_ARGS, and no condition applies.
   */
  public Object 按钮_001在线监测$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","001在线监测"), LOC_BTN_001_ONLINE_ARGS, "open another screen with start value");
  }

  static Object $lessbtn001remote$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_001_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  static Object $lessbtn001remote$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_001_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  /**
   * Reads this screen's start value s and takes the segment beginning at position length(s) - 1,
   * counted from one, two characters long, which is its last two characters. For s = "abctj":
   * length 5, start 4, segment "tj", equal, so ScreenJkong opens with "001远程控制". For s = "abcde"
   * the segment is "de", and 信息对话框1 shows a fixed alert instead. The start value is fetched twice,
   * once for the text and once for its length.
   */
  public Object 按钮_001远程控制$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
      runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
          runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
            runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), LOC_BTN_001_LENGTH, "length"),
          NUM_ONE), LOC_BTN_001_MINUS, "-"),
        NUM_TWO), LOC_BTN_001_SEGMENT, "segment"),
      "tj"), LOC_BTN_001_EQUAL, "=")
    != Boolean.FALSE
     ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","001远程控制"), LOC_BTN_001_REMOTE_OPEN, "open another screen with start value")
    : runtime.callComponentMethod(SYM_NOTIFIER_1, SYM_SHOW_ALERT, LList.list1("无此权限"), LOC_BTN_001_REMOTE_ALERT);
  }

  /**
   * Colours and widens the second device group in the same order as 垂直布局1, with its own
   * background.
   */
  static Object $lessvertical2$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_2,SYM_BACKGROUND_COLOR,BG_VERTICAL_2,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_2,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lessvertical2$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_2,SYM_BACKGROUND_COLOR,BG_VERTICAL_2,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_2,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Same label pattern as 标签_001 with the second device's text and the shared font size.
   */
  static Object $lesslabel002$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_002,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_002,SYM_TEXT,"002：示例七厂环56增",SYM_TEXT_TYPE);
  }

  static Object $lesslabel002$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_002,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_002,SYM_TEXT,"002：示例七厂环56增",SYM_TEXT_TYPE);
  }

  /**
   * Second button row, same order and shared values as 水平布局1, with BG_HORIZONTAL_3 as background.
   */
  static Object $lesshorizontal3$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_3,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lesshorizontal3$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_3,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_3,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Monitoring caption for the second device; identical in its thunk variant.
   */
  static Object $lessbtn002online$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_002_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  static Object $lessbtn002online$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_002_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  /**
   * Opens ScreenJkong with the start value "002在线监测"; like the first monitoring handler it always
   * opens and checks nothing first.
   */
  public Object 按钮_002在线监测$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","002在线监测"), LOC_BTN_002_ONLINE_ARGS, "open another screen with start value");
  }

  /**
   * Control caption for the second device.
   */
  static Object $lessbtn002remote$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_002_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  static Object $lessbtn002remote$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_002_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  /**
   * Same last-two-characters test as the first control handler, run on this screen's start value.
   * On a match it opens ScreenJkong with "002远程控制"; otherwise the same notifier shows the same
   * alert.
   */
  public Object 按钮_002远程控制$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
      runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
          runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
            runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), LOC_BTN_002_LENGTH, "length"),
          NUM_ONE), LOC_BTN_002_MINUS, "-"),
        NUM_TWO), LOC_BTN_002_SEGMENT, "segment"),
      "tj"), LOC_BTN_002_EQUAL, "=")
    != Boolean.FALSE
     ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","002远程控制"), LOC_BTN_002_REMOTE_OPEN, "open another screen with start value")
    : runtime.callComponentMethod(SYM_NOTIFIER_1, SYM_SHOW_ALERT, LList.list1("无此权限"), LOC_BTN_002_REMOTE_ALERT);
  }

  /**
   * Third device group's background and width, same pattern as the other two groups.
   */
  static Object $lessvertical3$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_3,SYM_BACKGROUND_COLOR,BG_VERTICAL_3,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_3,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lessvertical3$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_3,SYM_BACKGROUND_COLOR,BG_VERTICAL_3,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_LAYOUT_3,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Third device label: shared font size, then its own text.
   */
  static Object $lesslabel003$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_003,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_003,SYM_TEXT,"003：示例九厂薛一转",SYM_TEXT_TYPE);
  }

  static Object $lesslabel003$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_LABEL_003,SYM_FONT_SIZE,FONT_SIZE_VALUE,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL_003,SYM_TEXT,"003：示例九厂薛一转",SYM_TEXT_TYPE);
  }

  /**
   * Third button row, same order and shared alignment and width, with BG_HORIZONTAL_4 as
   * background.
   */
  static Object $lesshorizontal4$Mnproperties$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_4,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  static Object $lesshorizontal4$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_ALIGNMENT,ALIGNMENT_VALUE,SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_BACKGROUND_COLOR,BG_HORIZONTAL_4,SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_LAYOUT_4,SYM_WIDTH,WIDTH_NEG_TWO,SYM_NUMBER);
  }

  /**
   * Monitoring caption for the third device.
   */
  static Object $lessbtn003online$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_003_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  static Object $lessbtn003online$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_003_ONLINE,SYM_TEXT,"在线监测",SYM_TEXT_TYPE);
  }

  /**
   * Opens ScreenJkong with the start value "003在线监测", with no condition.
   */
  public Object 按钮_003在线监测$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","003在线监测"), LOC_BTN_003_ONLINE_ARGS, "open another screen with start value");
  }

  /**
   * Control caption for the third device.
   */
  static Object $lessbtn003remote$Mnproperties$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_003_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  static Object $lessbtn003remote$Mnproperties$Mnthunk$Mngreater () throws Throwable
  { 
    return runtime.setAndCoerceProperty$Ex(SYM_BTN_003_REMOTE,SYM_TEXT,"远程控制",SYM_TEXT_TYPE);
  }

  /**
   * Same start-value test as the other control handlers; on a match it opens ScreenJkong with
   * "003远程控制", otherwise it raises the alert on 信息对话框1.
   */
  public Object 按钮_003远程控制$Click () throws Throwable
  { 
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
      runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
          runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
            runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), LOC_BTN_003_LENGTH, "length"),
          NUM_ONE), LOC_BTN_003_MINUS, "-"),
        NUM_TWO), LOC_BTN_003_SEGMENT, "segment"),
      "tj"), LOC_BTN_003_EQUAL, "=")
    != Boolean.FALSE
     ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("ScreenJkong","003远程控制"), LOC_BTN_003_REMOTE_OPEN, "open another screen with start value")
    : runtime.callComponentMethod(SYM_NOTIFIER_1, SYM_SHOW_ALERT, LList.list1("无此权限"), LOC_BTN_003_REMOTE_ALERT);
  }

  /* (non-Javadoc)
 * @see com.google.appinventor.components.runtime.Form#$signature()
 */
  @Override
  public String $signature() {
    // Fixed signature string; nothing in this class computes or checks it.
    return "8508e26057912d86564288cbc1d2aea7";
  }

  /* (non-Javadoc)
 * @see com.google.appinventor.components.runtime.Form#$formEnvironment()
 */
  @Override
  public Environment $formEnvironment() {
    // Null until run has created the environment.
    return this.form$Mnenvironment;
  }

  /* (non-Javadoc)
* @see com.google.appinventor.components.runtime.Form#$globalVarEnvironment()
*/
  @Override
  public Environment $globalVarEnvironment() {
    // Null until run has created the environment.
    return this.global$Mnvar$Mnenvironment;
  }

  public void addToFormEnvironment(Symbol var, Object val) {
    // Overwrites any existing binding for var, and requires run to have created the environment
    // first.
    this.form$Mnenvironment.put(var,val);
  }

  public Object lookupInFormEnvironment(Symbol var, Object default$Mnvalue){
    // A null environment means run has not executed yet; in that case the caller's default is
    // returned instead of failing.
    boolean bol = this.form$Mnenvironment != null;
    return (bol && this.form$Mnenvironment.isBound(var)) ? this.form$Mnenvironment.get(var) : default$Mnvalue;
  }

  public boolean isBoundInFormEnvironment(Symbol var){
    // Unlike the lookups, this has no null guard, so it must not be reached before run has built
    // the environment.
    return this.form$Mnenvironment.isBound(var);
  }

  public void addToGlobalVarEnvironment(Symbol var, Object val){
    // Overwrites any existing binding and, like the form version, needs run to have built the
    // environment.
    this.global$Mnvar$Mnenvironment.put(var,val);
  }

  public Object lookupInGlobalVarEnvironment(Symbol var, Object default$Mnvalue){
    // Same null guard and default rule as the form lookup, applied to the global-variable
    // environment.
    boolean bol = this.global$Mnvar$Mnenvironment != null;
    return (bol && this.global$Mnvar$Mnenvironment.isBound(var)) ? this.global$Mnvar$Mnenvironment.get(var) : default$Mnvalue;
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair. Calling it twice with the same pair queues it twice,
    // and $define then registers it twice.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Entries are four-element lists that $define reads back with car, cadr, caddr and cadddr;
   * because of prepending, they must be reversed to recover declaration order.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // (set! *components* (cons (list container-name component-type component-name init-thunk) *components*))
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Each entry pairs a symbol with a thunk; $define later applies the thunk and binds its result
    // in the global-variable environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses this list and forces each entry oldest first, so queue order is run order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    // (set! *form-do-after-creation* (cons thunk *form-do-after-creation*))
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public String getSimpleName(Object component){
    // Requires a non-null component; serves as the fallback display name in error reports.
    return component.getClass().getSimpleName();
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredName, String eventName, Object[] args) {
    // Returns true only when a handler ran to completion; every error path and every unmatched
    // case leaves the result false.
    boolean result = false;
    boolean handled = false;
    // A null registered name marks an event not tied to a component. Its handler is looked up by
    // the bare event name among the global variables, and an unbound name yields null, so nothing
    // runs and false is returned.
    if (registeredName == null) {
      Object handler = lookupInGlobalVarEnvironment(misc.string$To$Symbol(eventName));
      if (handler != null) {
        try {
          // The Object[] arguments become a Scheme list, so the handler receives them as ordinary
          // positional arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled=true;
        } catch (PermissionException permissionException) {
          // A missing permission becomes a PermissionDenied event for the same component, and the
          // dispatch reports failure.
          PermissionDenied(
              componentObject,
              eventName,
              permissionException.getPermissionNeeded());
          return false;
        } catch (Throwable exception){
          handleException(exception,getSimpleName(componentObject),eventName);
          return false;
        }
      }
      // Only reached when no exception escaped, so true means the handler actually ran.
      result=handled;
    } else {
      Symbol symbolFromName=misc.string$To$Symbol(registeredName);
      // For component events the registered name must still be bound in the form environment, and
      // bound to the very object that raised the event. A different object under that name is
      // ignored, leaving the result false.
      boolean bound=isBoundInFormEnvironment(symbolFromName);
      if(bound){
        Object comObject=lookupInFormEnvironment(symbolFromName);
        if(comObject==componentObject){
          // lookupHandler rebuilds the component$Event name, which has to equal the symbol the
          // handler was bound under in run, such as 按钮_001远程控制$Click; an unbound name comes back
          // as Boolean.FALSE.
          Object handler=lookupHandler(registeredName,eventName);
          try {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result=true;
          } catch (PermissionException permissionException) {
            // When the form itself raised the event, a failure inside its own PermissionDenied
            // handler is passed to handleException instead of raising PermissionDenied again, so
            // that handler does not re-enter itself.
            if(this==componentObject){
              if(!IsEqual.apply(eventName,"PermissionDenied")){
                PermissionDenied(componentObject,eventName,permissionException.getPermissionNeeded());
              }else{
                handleException(permissionException,registeredName,eventName);
              }
            }else{
              // For any other component the permission failure is always turned into a
              // PermissionDenied event on it.
              PermissionDenied(componentObject,eventName,permissionException.getPermissionNeeded());
            }
          } catch (Throwable exception){
            // Errors are reported under the component's name, or under its class name when
            // GetComponentName gives an empty string.
            String componentName=GetComponentName(componentObject);
            if(strings.isString$Eq(componentName,"")){
              componentName=getSimpleName(componentObject);
            }
            handleException(exception,componentName,eventName);
          }
        }
      } else{
        // A registered name that is no longer bound drops its delegation for this event, and the
        // method returns false.
        EventDispatcher.unregisterEventForDelegation(this,registeredName,eventName);
      }
    }
    // Exceptions from a matched handler are reported but still leave result false, so callers see
    // them as unhandled.
    return result;
  }

  public Object lookupHandler(Object componentName, Object eventName){
    // Null component or event names are passed through as null rather than as the string form of
    // null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName!=null?componentName.toString():null,eventName!=null?eventName.toString():null)));
  }

  /* (non-Javadoc)
 * @see com.google.appinventor.components.runtime.Form#$define()
 */
  @Override
  public void $define() throws IllegalAccessException {
    try {
      // Installs Scheme as the default language before run or any queued thunk is evaluated.
      Language.setDefaults(Scheme.getInstance());
      try {
        // run() performs the queueing pass with its output discarded. An exception there is
        // reported, and $define carries on with whatever had been queued before it.
        run();
      } catch (Exception exception) {
        handleException(exception, null, null);
      }
      // The static reference and the menu binding must exist before components are created,
      // because the top-level arrangements and the notifier name menu as their container.
      menu=this;
      addToFormEnvironment(SYM_MENU, this);
      // Register every queued (component . event) pair for delegation
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr())
      { 
        // Events are taken in stored order, newest first. Each car is the component symbol and
        // each cdr the event symbol, both handed over as strings.
        Object eventInfo = ((Pair) events).getCar();
        Object component = lists.car.apply1(eventInfo);
        String componentName = ((component == null) ? null : component.toString());
        Object event = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName, ((event == null) ? null : event.toString()));
      }
      try {
        // Reversing restores declaration order, so every container is created before the
        // components inside it. This one reversed list is reused by all three component passes
        // below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run, so once the list is reversed this variable is evaluated after every
        // variable run queued.
        this.addToGlobalVars(SYM_NULL_VALUE, NULL_VALUE_THUNK);
        for (Object toDos = lists.reverse(this.form$Mndo$Mnafter$Mncreation); toDos != LList.Empty; toDos = ((Pair) toDos).getCdr())
        {
          // Forcing each promise runs the after-creation work, here the form properties, in queue
          // order and before any child component exists.
          misc.force(((Pair) toDos).getCar());
        }
        // Create each component in its container and store it in the field of the same name
        for (Object each = components; each != LList.Empty; each = ((Pair) each).getCdr())
        {
          Object componentInfo = ((Pair) each).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container is whatever is bound under the container symbol: the form for top-level
          // entries, or an arrangement created earlier in this same loop.
          Object container = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make constructs the named component class with its container as the argument,
          // for example a Label inside 水平布局2.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // The new object goes into the public field found through the component symbol, so every
          // queued symbol needs a matching field above.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch ( ClassCastException e ) { throw new WrongType( e , "add-to-form-environment" , 0 , componentName) ; }
          // Binding the object by symbol is what lets later entries use it as a container and lets
          // dispatchEvent match it to incoming events.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Global variables are evaluated only after every component exists, so their thunks run
        // with all components already created and bound.
        for (Object varVals = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varVals != LList.Empty; varVals = ((Pair) varVals).getCdr())
        {
          Object varVal = ((Pair) varVals).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(
                e, "add-to-global-var-environment", 0, var);
          }
          // The thunk is applied with no arguments and its result, not the thunk, is what gets
          // bound.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        // Second pass: each component's property thunk runs in declaration order, after all
        // components and globals exist.
        for (Object each = components; each != LList.Empty; each = ((Pair) each).getCdr())
        {
          Object componentInfo = ((Pair) each).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no properties to set, here 信息对话框1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: each component, read back from its field, goes to callInitialize only after
        // every property step has finished.
        for (Object each = components; each != LList.Empty; each = ((Pair) each).getCdr())
        {
          Object componentInfo = ((Pair) each).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the field rather than the environment, so a field replaced earlier in $define is
          // what gets initialized.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the YailRuntimeError handler. Such an error in any pass is reported
        // and the remaining passes are skipped.
        return;
      } catch (YailRuntimeError e) {
        handleException(e, null, null);
      }
    } catch (Throwable undeclared) {
      // Any other throwable, checked or not, leaves $define through rethrow, since the method
      // declares only IllegalAccessException.
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols 按钮 and $Click give
   * 按钮$Click. Every argument must be a Symbol, or a WrongType is thrown naming symbol->string and
   * the offending argument.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList list = LList.makeList(args, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod moduleMethod = strings.string$Mnappend;
    LList lList = LList.Empty;
    Object rest = list;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      Object obj = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) obj;
      } catch (ClassCastException cause) {
        throw new WrongType(cause, "symbol->string", 1, obj);
      }
      // Names are prepended while walking, so the list is built backwards and must be reversed
      // before joining.
      lList = Pair.make(misc.symbol$To$String(symbol), lList);
    }
    // Reversing in place restores argument order before string-append joins the names.
    Object appended = apply.apply2(moduleMethod, LList.reverseInPlace(lList));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException cause) {
      throw new WrongType(cause, "string->symbol", 1, appended);
    }
    // The joined text must be a CharSequence; anything else becomes a WrongType naming
    // string->symbol.
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Always returns null, with no side effects.
   */
  static Object $lessnullvalue$Mngreater ()
  { return null;
  }

  public menu() {
    // Registers this instance with Kawa's module table before its procedure handles are built.
    ModuleInfo.register(this);
    {
      // The frame holds a back-reference to this form. Every ModuleMethod below is created on it
      // with a selector number, which the frame uses to pick which procedure to run.
      menu$frame $ctx = new menu$frame();
      $ctx.$main = this;
      // The last argument packs arity as maximum shifted left by 12 plus minimum. 0 takes no
      // arguments, 4097 exactly one, 8193 one or two, 8194 exactly two, and 16388 exactly four.
      this.$signature = new ModuleMethod($ctx, 1, "$signature", 0);
      this.$form$Mnenvironment = new ModuleMethod($ctx, 2, SYM_FORM_ENVIRONMENT, 0);
      this.$global$Mnvar$Mnenvironment = new ModuleMethod($ctx, 3, SYM_GLOBAL_VAR_ENVIRONMENT, 0);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($ctx, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($ctx, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($ctx, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($ctx, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($ctx, 9, SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT, 8193);
      this.add$Mnto$Mnevents = new ModuleMethod($ctx, 11, SYM_ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod($ctx, 12, SYM_ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($ctx, 13, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($ctx, 14, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.get$Mnsimple$Mnname = new ModuleMethod($ctx, 15, SYM_GET_SIMPLE_NAME, 4097);
      this.dispatchEvent = new ModuleMethod($ctx, 16, SYM_DISPATCH_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod($ctx, 17, SYM_LOOKUP_HANDLER, 8194);
      // The static thunk handles are reassigned by every instance constructed, and run reads them,
      // so a constructor must have run before any queueing happens.
      NULL_VALUE_THUNK = new ModuleMethod($ctx, 18, null, 0);
      // Records a source-location property on this one thunk only.
      NULL_VALUE_THUNK.setProperty("source-location", "/welnelio/temp/runtime399879196068932877.scm:622");
      this.$define = new ModuleMethod($ctx, 19, "$define", 0);
      // Anonymous handles: a null name, no arguments, and only the selector number tells them
      // apart.
      FORM_PROPERTIES_THUNK = new ModuleMethod($ctx, 20, null, 0);
      HORIZONTAL_2_REPL = new ModuleMethod($ctx, 21, null, 0);
      HORIZONTAL_2_THUNK = new ModuleMethod($ctx, 22, null, 0);
      LABEL_1_REPL = new ModuleMethod($ctx, 23, null, 0);
      LABEL_1_THUNK = new ModuleMethod($ctx, 24, null, 0);
      VERTICAL_1_REPL = new ModuleMethod($ctx, 25, null, 0);
      VERTICAL_1_THUNK = new ModuleMethod($ctx, 26, null, 0);
      LABEL_001_REPL = new ModuleMethod($ctx, 27, null, 0);
      LABEL_001_THUNK = new ModuleMethod($ctx, 28, null, 0);
      HORIZONTAL_1_REPL = new ModuleMethod($ctx, 29, null, 0);
      HORIZONTAL_1_THUNK = new ModuleMethod($ctx, 30, null, 0);
      BTN_001_ONLINE_REPL = new ModuleMethod($ctx, 31, null, 0);
      BTN_001_ONLINE_THUNK = new ModuleMethod($ctx, 32, null, 0);
      // Handler handles carry the same symbols run binds them under, so their name and their
      // form-environment key agree.
      this.按钮_001在线监测$Click = new ModuleMethod($ctx, 33, SYM_BTN_001_ONLINE_CLICK, 0);
      BTN_001_REMOTE_REPL = new ModuleMethod($ctx, 34, null, 0);
      BTN_001_REMOTE_THUNK = new ModuleMethod($ctx, 35, null, 0);
      this.按钮_001远程控制$Click = new ModuleMethod($ctx, 36, SYM_BTN_001_REMOTE_CLICK, 0);
      VERTICAL_2_REPL = new ModuleMethod($ctx, 37, null, 0);
      VERTICAL_2_THUNK = new ModuleMethod($ctx, 38, null, 0);
      LABEL_002_REPL = new ModuleMethod($ctx, 39, null, 0);
      LABEL_002_THUNK = new ModuleMethod($ctx, 40, null, 0);
      HORIZONTAL_3_REPL = new ModuleMethod($ctx, 41, null, 0);
      HORIZONTAL_3_THUNK = new ModuleMethod($ctx, 42, null, 0);
      BTN_002_ONLINE_REPL = new ModuleMethod($ctx, 43, null, 0);
      BTN_002_ONLINE_THUNK = new ModuleMethod($ctx, 44, null, 0);
      this.按钮_002在线监测$Click = new ModuleMethod($ctx, 45, SYM_BTN_002_ONLINE_CLICK, 0);
      BTN_002_REMOTE_REPL = new ModuleMethod($ctx, 46, null, 0);
      BTN_002_REMOTE_THUNK = new ModuleMethod($ctx, 47, null, 0);
      this.按钮_002远程控制$Click = new ModuleMethod($ctx, 48, SYM_BTN_002_REMOTE_CLICK, 0);
      VERTICAL_3_REPL = new ModuleMethod($ctx, 49, null, 0);
      VERTICAL_3_THUNK = new ModuleMethod($ctx, 50, null, 0);
      LABEL_003_REPL = new ModuleMethod($ctx, 51, null, 0);
      LABEL_003_THUNK = new ModuleMethod($ctx, 52, null, 0);
      HORIZONTAL_4_REPL = new ModuleMethod($ctx, 53, null, 0);
      HORIZONTAL_4_THUNK = new ModuleMethod($ctx, 54, null, 0);
      BTN_003_ONLINE_REPL = new ModuleMethod($ctx, 55, null, 0);
      BTN_003_ONLINE_THUNK = new ModuleMethod($ctx, 56, null, 0);
      this.按钮_003在线监测$Click = new ModuleMethod($ctx, 57, SYM_BTN_003_ONLINE_CLICK, 0);
      BTN_003_REMOTE_REPL = new ModuleMethod($ctx, 58, null, 0);
      BTN_003_REMOTE_THUNK = new ModuleMethod($ctx, 59, null, 0);
      this.按钮_003远程控制$Click = new ModuleMethod($ctx, 60, SYM_BTN_003_REMOTE_CLICK, 0);
    }

  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // Form lookups default to Boolean.FALSE, Scheme's false, so a missing component or handler
    // reads as false rather than null.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public Object lookupInGlobalVarEnvironment(Symbol symbol) {
    // Global lookups default to null, which dispatchEvent checks before applying a handler.
    return lookupInGlobalVarEnvironment(symbol, null);
  }

  @Override
  public void run() {
    // Output is sent to VoidConsumer while run(ctx) executes, so REPL-branch values are dropped
    // here. The saved consumer and any throwable are then handed to runCleanup.
    CallContext ctx = CallContext.getInstance();
    Consumer saved = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable exception = null;
    try {
      this.run(ctx);
    } catch (Throwable ex) { exception = ex; }
    // Called whether or not run(ctx) threw; exception is null on success.
    ModuleBody.runCleanup(ctx, exception, saved);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets any throwable escape undeclared. Callers write throw
    // rethrow(...) so the statement visibly ends the block.
    throw (T) thrown;
  }
}
