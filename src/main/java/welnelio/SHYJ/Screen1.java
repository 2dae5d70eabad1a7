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

public class Screen1
  extends Form
  implements Runnable
{
  public static Screen1 Screen1;
  static ModuleMethod thunk1 = null;
  static ModuleMethod thunk2 = null;
  static ModuleMethod thunk3 = null;
  static ModuleMethod thunk4 = null;
  static ModuleMethod thunk5 = null;
  static ModuleMethod thunk6 = null;
  static ModuleMethod thunk7 = null;
  static ModuleMethod thunk8 = null;
  static ModuleMethod thunk9 = null;
  static ModuleMethod thunk10 = null;
  static ModuleMethod thunk11 = null;
  static ModuleMethod thunk12 = null;
  static ModuleMethod thunk13 = null;
  static ModuleMethod thunk14 = null;
  static ModuleMethod thunk15 = null;
  static ModuleMethod thunk16 = null;
  static ModuleMethod thunk17 = null;
  static ModuleMethod thunk18 = null;
  static ModuleMethod thunk19 = null;
  static ModuleMethod thunk20 = null;
  static ModuleMethod thunk21 = null;
  static ModuleMethod thunk22 = null;
  static ModuleMethod thunk23 = null;
  static ModuleMethod thunk24 = null;
  static ModuleMethod thunk25 = null;
  static ModuleMethod thunk26 = null;
  static ModuleMethod thunk27 = null;
  static ModuleMethod thunk28 = null;
  static ModuleMethod thunk29 = null;
  static ModuleMethod thunk30 = null;
  static ModuleMethod thunk31 = null;
  static ModuleMethod thunk32 = null;
  static ModuleMethod thunk33 = null;
  static ModuleMethod thunk34 = null;
  static ModuleMethod thunk35 = null;
  static ModuleMethod thunk36 = null;
  static ModuleMethod thunk37 = null;
  static ModuleMethod thunk38 = null;
  static ModuleMethod thunk39 = null;
  static ModuleMethod thunk40 = null;
  static ModuleMethod thunk41 = null;
  static ModuleMethod thunk42 = null;
  static ModuleMethod thunk43 = null;
  static ModuleMethod thunk44 = null;
  static ModuleMethod thunk45 = null;
  static ModuleMethod thunk46 = null;
  static ModuleMethod thunk47 = null;
  static ModuleMethod thunk48 = null;
  static ModuleMethod thunk49 = null;
  static ModuleMethod thunk50 = null;
  static ModuleMethod thunk51 = null;
  static ModuleMethod thunk52 = null;
  static ModuleMethod thunk53 = null;
  static ModuleMethod thunk54 = null;
  static ModuleMethod thunk55 = null;
  static ModuleMethod thunk56 = null;
  static ModuleMethod thunk57 = null;
  static ModuleMethod thunk58 = null;
  static ModuleMethod thunk59 = null;
  static ModuleMethod thunk60 = null;
  static ModuleMethod thunk61 = null;
  static ModuleMethod thunk62 = null;
  static ModuleMethod thunk63 = null;
  static ModuleMethod thunk64 = null;
  static ModuleMethod thunk65 = null;
  static ModuleMethod thunk66 = null;
  static ModuleMethod thunk67 = null;
  static ModuleMethod thunk68 = null;

  static final SimpleSymbol 任意型;
  static final SimpleSymbol s查询对象;
  static final SimpleSymbol s分发事件;
  static final SimpleSymbol s获得组件简单名;
  static final SimpleSymbol s将方法增加至表单执行后事件;
  static final SimpleSymbol s将全局变量增加至全局变量环境;
  static final SimpleSymbol s将组件增加至组件创建列表;
  static final SimpleSymbol s将事件增加至事件注册表;
  static final SimpleSymbol s查询目标实例从全局变量环境中;
  static final SimpleSymbol s将实例增加至全局变量环境;
  static final SimpleSymbol s判断该名称是否被绑定在表单环境中;
  static final SimpleSymbol s查询目标实例从表单环境中;
  static final SimpleSymbol s将实例增加至表单环境中;
  static final SimpleSymbol s全局变量环境;
  static final SimpleSymbol s表单名称;
  static final SimpleSymbol s获取事件;
  static final SimpleSymbol ts网络微数据库1$s获取事件;
  static final SimpleSymbol 文字型;
  static final PairWithPosition lpair;
  static final PairWithPosition lpair2;
  static final PairWithPosition lpair4;
  static final SimpleSymbol s$Mnvalue$Mnfrom$Mnwebdb;
  static final SimpleSymbol s属性_网络地址;
  static final SimpleSymbol ts按钮3$s点击事件;
  static final SimpleSymbol ts活动启动器1$s执行方法;
  static final SimpleSymbol s属性_数据_网址;
  static final SimpleSymbol s属性_动作;
  static final SimpleSymbol ts活动启动器1$s组件名称;
  static final SimpleSymbol ts按钮3$s组件名称;
  static final IntNum int16777215;
  static final SimpleSymbol ts水平布局19$s组件名称;
  static final IntNum int16777215$2;
  static final SimpleSymbol ts水平布局20$s组件名称;
  static final IntNum int_16777216;
  static final SimpleSymbol ts标签2$s组件名称;
  static final IntNum int16777215$3;
  static final SimpleSymbol ts水平布局16$s组件名称;
  static final IntNum int16777215$4;
  static final SimpleSymbol ts水平布局15$s组件名称;
  static final SimpleSymbol ts按钮2$s点击事件;
  static final PairWithPosition lpair5;
  static final SimpleSymbol ts文本输入框1$s获取值;
  static final SimpleSymbol ts网络微数据库1$s组件名称;
  static final PairWithPosition lpair6;
  static final PairWithPosition lpair7;
  static final SimpleSymbol ts信息对话框1$s显示警告;
  static final SimpleSymbol ts信息对话框1$s组件名称;
  static final PairWithPosition lpair8;
  static final PairWithPosition lpair9;
  static final IntNum int_14336;
  static final SimpleSymbol ts按钮2$s组件名称;
  static final IntNum int30;
  static final IntNum int16777215$5;
  static final SimpleSymbol ts垂直布局1$s组件名称;
  static final SimpleSymbol s点击;
  static final SimpleSymbol ts按钮1$s点击事件;
  static final IntNum int80;
  static final SimpleSymbol ts按钮1$s属性_形状;
  static final IntNum int_14336$2;
  static final SimpleSymbol ts按钮1$s组件名称;
  static final IntNum int16777215$6;
  static final SimpleSymbol ts水平布局14$s组件名称;
  static final IntNum int48;
  static final IntNum int16777215$7;
  static final SimpleSymbol ts水平布局13$s组件名称;
  static final IntNum int_14606047;
  static final SimpleSymbol ts水平布局12$s组件名称;
  static final IntNum int16777215$8;
  static final SimpleSymbol ts水平布局11$s组件名称;
  static final IntNum int16777215$9;
  static final SimpleSymbol ts水平布局10$s组件名称;
  static final IntNum int16777215$10;
  static final SimpleSymbol ts密码输入框1$s组件名称;
  static final SimpleSymbol ts图片2$s组件名称;
  static final IntNum int16777215$11;
  static final SimpleSymbol ts水平布局9$s组件名称;
  static final IntNum int160;
  static final IntNum int_14606047$2;
  static final SimpleSymbol ts水平布局8$s组件名称;
  static final IntNum int100;
  static final IntNum int16777215$12;
  static final SimpleSymbol ts水平布局7$s组件名称;
  static final IntNum int16777215$13;
  static final SimpleSymbol ts水平布局6$s组件名称;
  static final SimpleSymbol ts文本输入框1$s属性_提示字符串;
  static final IntNum int16777215$14;
  static final SimpleSymbol ts文本输入框1$s组件名称;
  static final IntNum int35;
  static final SimpleSymbol ts图片1$s组件名称;
  static final IntNum int16777215$15;
  static final SimpleSymbol ts水平布局5$s组件名称;
  static final IntNum int16777215$16;
  static final SimpleSymbol ts水平布局17$s组件名称;
  static final SimpleSymbol ts图像框1$s属性_图;
  static final SimpleSymbol ts图像框1$s组件名称;
  static final IntNum int120;
  static final IntNum int16777215$17;
  static final SimpleSymbol ts水平布局4$s组件名称;
  static final IntNum int1;
  static final SimpleSymbol ts标签3$s属性_文本对齐;
  static final SimpleSymbol ts标签3$s组件名称;
  static final IntNum int16777215$18;
  static final IntNum int5;
  static final SimpleSymbol ts水平布局18$s组件名称;
  static final IntNum int_16777216$2;
  static final SimpleSymbol ts标签1$s属性_文本颜色;
  static final SimpleSymbol ts标签1$s属性_文字;
  static final IntNum int20;
  static final SimpleSymbol ts标签1$s属性_字号;
  static final SimpleSymbol ts标签1$s组件名称;
  static final IntNum int16777215$19;
  static final IntNum int2;
  static final SimpleSymbol s对齐方式;
  static final SimpleSymbol ts水平布局2$s组件名称;
  static final IntNum int_minus2;
  static final SimpleSymbol s图像精灵宽度;
  static final IntNum int40;
  static final SimpleSymbol s图像精灵高度;
  static final IntNum int16777215$20;
  static final SimpleSymbol s水平布局1$s组件名称;
  static final SimpleSymbol s屏幕1$s初始化完成;
  static final SimpleSymbol s屏幕1$s初始化;
  static final SimpleSymbol s屏幕1$s属性_版本名称;
  static final SimpleSymbol s屏幕1$s属性_显示标题栏;
  static final SimpleSymbol s屏幕1$s属性_标题;
  static final SimpleSymbol s屏幕1$s属性_显示状态栏;
  static final SimpleSymbol s屏幕1$s属性_将列表显示为字符串;
  static final SimpleSymbol s屏幕1$s属性_可滚动;
  static final SimpleSymbol s属性_操作系统方向;
  static final IntNum int_1;
  static final SimpleSymbol s屏幕1$s属性_主题颜色_深;
  static final IntNum int_1$2;
  static final SimpleSymbol s屏幕1$s属性_主题颜色;
  static final SimpleSymbol s屏幕1$s属性_包名称;
  static final SimpleSymbol s屏幕1$s属性_开屏动画;
  static final SimpleSymbol s屏幕1$s属性_图标;
  static final SimpleSymbol 数值型;
  static final IntNum int_1$3;
  static final SimpleSymbol s属性_主题背景颜色;
  static final SimpleSymbol s屏幕1$s属性_应用程序名称;
  static final SimpleSymbol 布尔型;
  static final SimpleSymbol s属性_是否显示应用栏;
  static final SimpleSymbol s屏幕1$s属性_关于;
  static final SimpleSymbol s属性_空值;
  static final SimpleSymbol s屏幕1$s组件名称;

  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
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
  public final ModuleMethod 按钮1$Click;
  public final ModuleMethod 按钮2$Click;
  public final ModuleMethod 按钮3$Click;
  public final ModuleMethod 网络微数据库1$GotValue;

  static
  {
    try
    {
      任意型 = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      s查询对象 = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      s分发事件 = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      s获得组件简单名 = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      s将方法增加至表单执行后事件 = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      s将全局变量增加至全局变量环境 = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      s将组件增加至组件创建列表 = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      s将事件增加至事件注册表 = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      s查询目标实例从全局变量环境中 = (SimpleSymbol)new SimpleSymbol("lookup-in-global-var-environment").readResolve();
      s将实例增加至全局变量环境 = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      s判断该名称是否被绑定在表单环境中 = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      s查询目标实例从表单环境中 = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      s将实例增加至表单环境中 = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      s全局变量环境 = (SimpleSymbol)new SimpleSymbol("$global-var-environment").readResolve();
      s表单名称 = (SimpleSymbol)new SimpleSymbol("$form-environment").readResolve();
      s获取事件 = (SimpleSymbol)new SimpleSymbol("GotValue").readResolve();
      ts网络微数据库1$s获取事件 = (SimpleSymbol)new SimpleSymbol("网络微数据库1$GotValue").readResolve();
      文字型 = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      lpair = PairWithPosition.make(文字型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577401);
      lpair2 = PairWithPosition.make(文字型, PairWithPosition.make(任意型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577231), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577225);
      lpair4 = PairWithPosition.make(任意型, PairWithPosition.make(任意型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577090), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1577085);
      s$Mnvalue$Mnfrom$Mnwebdb = (SimpleSymbol)new SimpleSymbol("$valueFromWebDB").readResolve();
      s属性_网络地址 = (SimpleSymbol)new SimpleSymbol("ServiceURL").readResolve();
      ts按钮3$s点击事件 = (SimpleSymbol)new SimpleSymbol("按钮3$Click").readResolve();
      ts活动启动器1$s执行方法 = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      s属性_数据_网址 = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      s属性_动作 = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      ts活动启动器1$s组件名称 = (SimpleSymbol)new SimpleSymbol("活动启动器1").readResolve();
      ts按钮3$s组件名称 = (SimpleSymbol)new SimpleSymbol("按钮3").readResolve();
      int16777215 = IntNum.make(16777215);
      ts水平布局19$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局19").readResolve();
      int16777215$2 = IntNum.make(16777215);
      ts水平布局20$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局20").readResolve();
      // Two-word form: the colour value is the unsigned 32-bit ARGB number
      int_16777216 = IntNum.make(new int[] { -16777216, 0 });
      ts标签2$s组件名称 = (SimpleSymbol)new SimpleSymbol("标签2").readResolve();
      int16777215$3 = IntNum.make(16777215);
      ts水平布局16$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局16").readResolve();
      int16777215$4 = IntNum.make(16777215);
      ts水平布局15$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局15").readResolve();
      ts按钮2$s点击事件 = (SimpleSymbol)new SimpleSymbol("按钮2$Click").readResolve();
      lpair5 = PairWithPosition.make(文字型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245788);
      ts文本输入框1$s获取值 = (SimpleSymbol)new SimpleSymbol("GetValue").readResolve();
      ts网络微数据库1$s组件名称 = (SimpleSymbol)new SimpleSymbol("网络微数据库1").readResolve();
      lpair6 = PairWithPosition.make(任意型, PairWithPosition.make(任意型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245676), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245671);
      lpair7 = PairWithPosition.make(文字型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245558);
      ts信息对话框1$s显示警告 = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
      ts信息对话框1$s组件名称 = (SimpleSymbol)new SimpleSymbol("信息对话框1").readResolve();
      lpair8 = PairWithPosition.make(任意型, PairWithPosition.make(任意型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245399), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245394);
      lpair9 = PairWithPosition.make(任意型, PairWithPosition.make(任意型, LList.Empty, "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245297), "/welnelio/temp/1627318658106_0.06779345605596576-0/youngandroidproject/../src/welnelio/SHYJ/Screen1.yail", 1245292);
      int_14336 = IntNum.make(new int[] { -14336, 0 });
      ts按钮2$s组件名称 = (SimpleSymbol)new SimpleSymbol("按钮2").readResolve();
      int30 = IntNum.make(30);
      int16777215$5 = IntNum.make(16777215);
      ts垂直布局1$s组件名称 = (SimpleSymbol)new SimpleSymbol("垂直布局1").readResolve();
      s点击 = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      ts按钮1$s点击事件 = (SimpleSymbol)new SimpleSymbol("按钮1$Click").readResolve();
      int80 = IntNum.make(80);
      ts按钮1$s属性_形状 = (SimpleSymbol)new SimpleSymbol("Shape").readResolve();
      int_14336$2 = IntNum.make(new int[] { -14336, 0 });
      ts按钮1$s组件名称 = (SimpleSymbol)new SimpleSymbol("按钮1").readResolve();
      int16777215$6 = IntNum.make(16777215);
      ts水平布局14$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局14").readResolve();
      int48 = IntNum.make(48);
      int16777215$7 = IntNum.make(16777215);
      ts水平布局13$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局13").readResolve();
      int_14606047 = IntNum.make(new int[] { -14606047, 0 });
      ts水平布局12$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局12").readResolve();
      int16777215$8 = IntNum.make(16777215);
      ts水平布局11$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局11").readResolve();
      int16777215$9 = IntNum.make(16777215);
      ts水平布局10$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局10").readResolve();
      int16777215$10 = IntNum.make(16777215);
      ts密码输入框1$s组件名称 = (SimpleSymbol)new SimpleSymbol("密码输入框1").readResolve();
      ts图片2$s组件名称 = (SimpleSymbol)new SimpleSymbol("图片2").readResolve();
      int16777215$11 = IntNum.make(16777215);
      ts水平布局9$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局9").readResolve();
      int160 = IntNum.make(160);
      int_14606047$2 = IntNum.make(new int[] { -14606047, 0 });
      ts水平布局8$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局8").readResolve();
      int100 = IntNum.make(100);
      int16777215$12 = IntNum.make(16777215);
      ts水平布局7$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局7").readResolve();
      int16777215$13 = IntNum.make(16777215);
      ts水平布局6$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局6").readResolve();
      ts文本输入框1$s属性_提示字符串 = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
      int16777215$14 = IntNum.make(16777215);
      ts文本输入框1$s组件名称 = (SimpleSymbol)new SimpleSymbol("文本输入框1").readResolve();
      int35 = IntNum.make(35);
      ts图片1$s组件名称 = (SimpleSymbol)new SimpleSymbol("图片1").readResolve();
      int16777215$15 = IntNum.make(16777215);
      ts水平布局5$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局5").readResolve();
      int16777215$16 = IntNum.make(16777215);
      ts水平布局17$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局17").readResolve();
      ts图像框1$s属性_图 = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      ts图像框1$s组件名称 = (SimpleSymbol)new SimpleSymbol("图像框1").readResolve();
      int120 = IntNum.make(120);
      int16777215$17 = IntNum.make(16777215);
      ts水平布局4$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局4").readResolve();
      int1 = IntNum.make(1);
      ts标签3$s属性_文本对齐 = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      ts标签3$s组件名称 = (SimpleSymbol)new SimpleSymbol("标签3").readResolve();
      int16777215$18 = IntNum.make(16777215);
      int5 = IntNum.make(5);
      ts水平布局18$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局18").readResolve();
      int_16777216$2 = IntNum.make(new int[] { -16777216, 0 });
      ts标签1$s属性_文本颜色 = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      ts标签1$s属性_文字 = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      int20 = IntNum.make(20);
      ts标签1$s属性_字号 = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      ts标签1$s组件名称 = (SimpleSymbol)new SimpleSymbol("标签1").readResolve();
      int16777215$19 = IntNum.make(16777215);
      int2 = IntNum.make(2);
      s对齐方式 = (SimpleSymbol)new SimpleSymbol("Alignment").readResolve();
      ts水平布局2$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局2").readResolve();
      int_minus2 = IntNum.make(-2);
      s图像精灵宽度 = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      int40 = IntNum.make(40);
      s图像精灵高度 = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      int16777215$20 = IntNum.make(16777215);
      s水平布局1$s组件名称 = (SimpleSymbol)new SimpleSymbol("水平布局1").readResolve();
      s屏幕1$s初始化完成 = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      s屏幕1$s初始化 = (SimpleSymbol)new SimpleSymbol("Screen1$Initialize").readResolve();
      s屏幕1$s属性_版本名称 = (SimpleSymbol)new SimpleSymbol("VersionName").readResolve();
      s屏幕1$s属性_显示标题栏 = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      s屏幕1$s属性_标题 = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      s屏幕1$s属性_显示状态栏 = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      s屏幕1$s属性_将列表显示为字符串 = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
      s屏幕1$s属性_可滚动 = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
      s属性_操作系统方向 = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      int_1 = IntNum.make(new int[] { -1, 0 });
      s屏幕1$s属性_主题颜色_深 = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      int_1$2 = IntNum.make(new int[] { -1, 0 });
      s屏幕1$s属性_主题颜色 = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      s屏幕1$s属性_包名称 = (SimpleSymbol)new SimpleSymbol("PackageName").readResolve();
      s屏幕1$s属性_开屏动画 = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
      s屏幕1$s属性_图标 = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
      数值型 = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      int_1$3 = IntNum.make(new int[] { -1, 0 });
      s属性_主题背景颜色 = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      s屏幕1$s属性_应用程序名称 = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      布尔型 = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      s属性_是否显示应用栏 = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      s屏幕1$s属性_关于 = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      s属性_空值 = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      s屏幕1$s组件名称 = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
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
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer result = callContext.consumer;
    runtime.$instance.run();
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(s屏幕1$s组件名称));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(s屏幕1$s组件名称), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = s屏幕1$s组件名称;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_关于, "示例企业物联网应用程序", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_是否显示应用栏, Boolean.TRUE, 布尔型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_应用程序名称, "示例物联网", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_主题背景颜色, int_1$3, 数值型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_图标, "logo_shyj.png", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_开屏动画, "zoom", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_包名称, "welnelio.SHYJ", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_主题颜色, int_1$2, 数值型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_主题颜色_深, int_1, 数值型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_操作系统方向, "portrait", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_可滚动, Boolean.TRUE, 布尔型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_将列表显示为字符串, Boolean.FALSE, 布尔型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_显示状态栏, Boolean.TRUE, 布尔型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_标题, "Screen1", 文字型);
      runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_显示标题栏, Boolean.FALSE, 布尔型);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_版本名称, "1.7", 文字型), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(thunk2));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(s屏幕1$s初始化, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(s屏幕1$s初始化, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(s屏幕1$s组件名称, s屏幕1$s初始化完成);
    }
    this.水平布局1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", s水平布局1$s组件名称, thunk3), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", s水平布局1$s组件名称, thunk4);
    }
    this.水平布局2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局2$s组件名称, thunk5), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局2$s组件名称, thunk6);
    }
    this.标签1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局2$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签1$s组件名称, thunk7), result);
    } else {
      addToComponents(ts水平布局2$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签1$s组件名称, thunk8);
    }
    this.水平布局18 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局18$s组件名称, thunk9), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局18$s组件名称, thunk10);
    }
    this.标签3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局18$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签3$s组件名称, thunk11), result);
    } else {
      addToComponents(ts水平布局18$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签3$s组件名称, thunk12);
    }
    this.水平布局4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局4$s组件名称, thunk13), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局4$s组件名称, thunk14);
    }
    this.图像框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局4$s组件名称, "com.google.appinventor.components.runtime.Image", ts图像框1$s组件名称, thunk15), result);
    } else {
      addToComponents(ts水平布局4$s组件名称, "com.google.appinventor.components.runtime.Image", ts图像框1$s组件名称, thunk16);
    }
    this.水平布局17 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局17$s组件名称, thunk17), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局17$s组件名称, thunk18);
    }
    this.水平布局5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局5$s组件名称, thunk19), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局5$s组件名称, thunk20);
    }
    this.图片1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局5$s组件名称, "com.google.appinventor.components.runtime.Image", ts图片1$s组件名称, thunk21), result);
    } else {
      addToComponents(ts水平布局5$s组件名称, "com.google.appinventor.components.runtime.Image", ts图片1$s组件名称, thunk22);
    }
    this.文本输入框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局5$s组件名称, "com.google.appinventor.components.runtime.TextBox", ts文本输入框1$s组件名称, thunk23), result);
    } else {
      addToComponents(ts水平布局5$s组件名称, "com.google.appinventor.components.runtime.TextBox", ts文本输入框1$s组件名称, thunk24);
    }
    this.水平布局6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局6$s组件名称, thunk25), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局6$s组件名称, thunk26);
    }
    this.水平布局7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局6$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局7$s组件名称, thunk27), result);
    } else {
      addToComponents(ts水平布局6$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局7$s组件名称, thunk28);
    }
    this.水平布局8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局6$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局8$s组件名称, thunk29), result);
    } else {
      addToComponents(ts水平布局6$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局8$s组件名称, thunk30);
    }
    this.水平布局9 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局9$s组件名称, thunk31), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局9$s组件名称, thunk32);
    }
    this.图片2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局9$s组件名称, "com.google.appinventor.components.runtime.Image", ts图片2$s组件名称, thunk33), result);
    } else {
      addToComponents(ts水平布局9$s组件名称, "com.google.appinventor.components.runtime.Image", ts图片2$s组件名称, thunk34);
    }
    this.密码输入框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局9$s组件名称, "com.google.appinventor.components.runtime.PasswordTextBox", ts密码输入框1$s组件名称, thunk35), result);
    } else {
      addToComponents(ts水平布局9$s组件名称, "com.google.appinventor.components.runtime.PasswordTextBox", ts密码输入框1$s组件名称, thunk36);
    }
    this.水平布局10 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局10$s组件名称, thunk37), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局10$s组件名称, thunk38);
    }
    this.水平布局11 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局10$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局11$s组件名称, thunk39), result);
    } else {
      addToComponents(ts水平布局10$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局11$s组件名称, thunk40);
    }
    this.水平布局12 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局10$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局12$s组件名称, thunk41), result);
    } else {
      addToComponents(ts水平布局10$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局12$s组件名称, thunk42);
    }
    this.水平布局13 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局13$s组件名称, thunk43), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局13$s组件名称, thunk44);
    }
    this.水平布局14 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局14$s组件名称, thunk45), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局14$s组件名称, thunk46);
    }
    this.按钮1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮1$s组件名称, thunk47), result);
    } else {
      addToComponents(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮1$s组件名称, thunk48);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ts按钮1$s点击事件, this.按钮1$Click);
    } else {
      addToFormEnvironment(ts按钮1$s点击事件, this.按钮1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮1", "Click");
    } else {
      addToEvents(ts按钮1$s组件名称, s点击);
    }
    this.垂直布局1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.VerticalArrangement", ts垂直布局1$s组件名称, thunk49), result);
    } else {
      addToComponents(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.VerticalArrangement", ts垂直布局1$s组件名称, thunk50);
    }
    this.按钮2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮2$s组件名称, thunk51), result);
    } else {
      addToComponents(ts水平布局14$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮2$s组件名称, thunk52);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ts按钮2$s点击事件, this.按钮2$Click);
    } else {
      addToFormEnvironment(ts按钮2$s点击事件, this.按钮2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮2", "Click");
    } else {
      addToEvents(ts按钮2$s组件名称, s点击);
    }
    this.水平布局15 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局15$s组件名称, thunk55), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局15$s组件名称, thunk56);
    }
    this.水平布局16 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局16$s组件名称, thunk57), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局16$s组件名称, thunk58);
    }
    this.标签2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局16$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签2$s组件名称, thunk59), result);
    } else {
      addToComponents(ts水平布局16$s组件名称, "com.google.appinventor.components.runtime.Label", ts标签2$s组件名称, thunk60);
    }
    this.水平布局20 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局20$s组件名称, thunk61), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局20$s组件名称, thunk62);
    }
    this.水平布局19 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局19$s组件名称, thunk63), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.HorizontalArrangement", ts水平布局19$s组件名称, thunk64);
    }
    this.按钮3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(ts水平布局19$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮3$s组件名称, thunk65), result);
    } else {
      addToComponents(ts水平布局19$s组件名称, "com.google.appinventor.components.runtime.Button", ts按钮3$s组件名称, thunk66);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ts按钮3$s点击事件, this.按钮3$Click);
    } else {
      addToFormEnvironment(ts按钮3$s点击事件, this.按钮3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "按钮3", "Click");
    } else {
      addToEvents(ts按钮3$s组件名称, s点击);
    }
    this.信息对话框1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.Notifier", ts信息对话框1$s组件名称, Boolean.FALSE), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.Notifier", ts信息对话框1$s组件名称, Boolean.FALSE);
    }
    this.活动启动器1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.ActivityStarter", ts活动启动器1$s组件名称, Boolean.FALSE), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.ActivityStarter", ts活动启动器1$s组件名称, Boolean.FALSE);
    }
    this.网络微数据库1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.TinyWebDB", ts网络微数据库1$s组件名称, thunk67), result);
    } else {
      addToComponents(s屏幕1$s组件名称, "com.google.appinventor.components.runtime.TinyWebDB", ts网络微数据库1$s组件名称, thunk68);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ts网络微数据库1$s获取事件, this.网络微数据库1$GotValue);
    } else {
      addToFormEnvironment(ts网络微数据库1$s获取事件, this.网络微数据库1$GotValue);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "网络微数据库1", "GotValue");
    } else {
      addToEvents(ts网络微数据库1$s组件名称, s获取事件);
    }
    runtime.initRuntime();
  }

  static Object lambda3()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_关于, "示例企业物联网应用程序", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_是否显示应用栏, Boolean.TRUE, 布尔型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_应用程序名称, "示例物联网", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_主题背景颜色, int_1$3, 数值型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_图标, "logo_shyj.png", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_开屏动画, "zoom", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_包名称, "welnelio.SHYJ", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_主题颜色, int_1$2, 数值型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_主题颜色_深, int_1, 数值型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s属性_操作系统方向, "portrait", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_可滚动, Boolean.TRUE, 布尔型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_将列表显示为字符串, Boolean.FALSE, 布尔型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_显示状态栏, Boolean.TRUE, 布尔型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_标题, "Screen1", 文字型);
    runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_显示标题栏, Boolean.FALSE, 布尔型);
    return runtime.setAndCoerceProperty$Ex(s屏幕1$s组件名称, s屏幕1$s属性_版本名称, "1.7", 文字型);
  }

  public Boolean Screen1$Initialize()
  {
    runtime.setThisForm();
    return Boolean.FALSE;
  }

  static Object lambda4()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s属性_主题背景颜色, int16777215$20, 数值型);
    runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s图像精灵高度, int40, 数值型);
    return runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda5()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s属性_主题背景颜色, int16777215$20, 数值型);
    runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s图像精灵高度, int40, 数值型);
    return runtime.setAndCoerceProperty$Ex(s水平布局1$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda6()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s属性_主题背景颜色, int16777215$19, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda7()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s属性_主题背景颜色, int16777215$19, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局2$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda8()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_字号, int20, 数值型);
    runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_文字, "示例物联网", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_文本颜色, int_16777216$2, 数值型);
  }

  static Object lambda9()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_字号, int20, 数值型);
    runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_文字, "示例物联网", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签1$s组件名称, ts标签1$s属性_文本颜色, int_16777216$2, 数值型);
  }

  static Object lambda10()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s属性_主题背景颜色, int16777215$18, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda11()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s属性_主题背景颜色, int16777215$18, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局18$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda12()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签3$s组件名称, ts标签1$s属性_文字, "V1.7", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签3$s组件名称, ts标签3$s属性_文本对齐, int1, 数值型);
  }

  static Object lambda13()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签3$s组件名称, ts标签1$s属性_文字, "V1.7", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签3$s组件名称, ts标签3$s属性_文本对齐, int1, 数值型);
  }

  static Object lambda14()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s属性_主题背景颜色, int16777215$17, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s图像精灵高度, int120, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda15()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s属性_主题背景颜色, int16777215$17, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s图像精灵高度, int120, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局4$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda16()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, s图像精灵高度, int_minus2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, ts图像框1$s属性_图, "YJJC.jpg", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda17()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, s图像精灵高度, int_minus2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, ts图像框1$s属性_图, "YJJC.jpg", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图像框1$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda18()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s属性_主题背景颜色, int16777215$16, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda19()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s属性_主题背景颜色, int16777215$16, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局17$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda20()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s属性_主题背景颜色, int16777215$15, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda21()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s属性_主题背景颜色, int16777215$15, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局5$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda22()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, s图像精灵高度, int35, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, ts图像框1$s属性_图, "yong_hu.png", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, s图像精灵宽度, int35, 数值型);
  }

  static Object lambda23()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, s图像精灵高度, int35, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, ts图像框1$s属性_图, "yong_hu.png", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图片1$s组件名称, s图像精灵宽度, int35, 数值型);
  }

  static Object lambda24()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts文本输入框1$s组件名称, s属性_主题背景颜色, int16777215$14, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts文本输入框1$s组件名称, ts文本输入框1$s属性_提示字符串, "请输入用户名", 文字型);
  }

  static Object lambda25()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts文本输入框1$s组件名称, s属性_主题背景颜色, int16777215$14, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts文本输入框1$s组件名称, ts文本输入框1$s属性_提示字符串, "请输入用户名", 文字型);
  }

  static Object lambda26()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局6$s组件名称, s属性_主题背景颜色, int16777215$13, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局6$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda27()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局6$s组件名称, s属性_主题背景颜色, int16777215$13, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局6$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda28()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s属性_主题背景颜色, int16777215$12, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s图像精灵高度, int5, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s图像精灵宽度, int100, 数值型);
  }

  static Object lambda29()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s属性_主题背景颜色, int16777215$12, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s图像精灵高度, int5, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局7$s组件名称, s图像精灵宽度, int100, 数值型);
  }

  static Object lambda30()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s属性_主题背景颜色, int_14606047$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s图像精灵高度, int1, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s图像精灵宽度, int160, 数值型);
  }

  static Object lambda31()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s属性_主题背景颜色, int_14606047$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s图像精灵高度, int1, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局8$s组件名称, s图像精灵宽度, int160, 数值型);
  }

  static Object lambda32()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s属性_主题背景颜色, int16777215$11, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda33()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s属性_主题背景颜色, int16777215$11, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局9$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda34()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, s图像精灵高度, int35, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, ts图像框1$s属性_图, "mi_ma.png", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, s图像精灵宽度, int35, 数值型);
  }

  static Object lambda35()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, s图像精灵高度, int35, 数值型);
    runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, ts图像框1$s属性_图, "mi_ma.png", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts图片2$s组件名称, s图像精灵宽度, int35, 数值型);
  }

  static Object lambda36()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts密码输入框1$s组件名称, s属性_主题背景颜色, int16777215$10, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts密码输入框1$s组件名称, ts文本输入框1$s属性_提示字符串, "请输入密码", 文字型);
  }

  static Object lambda37()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts密码输入框1$s组件名称, s属性_主题背景颜色, int16777215$10, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts密码输入框1$s组件名称, ts文本输入框1$s属性_提示字符串, "请输入密码", 文字型);
  }

  static Object lambda38()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局10$s组件名称, s属性_主题背景颜色, int16777215$9, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局10$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda39()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局10$s组件名称, s属性_主题背景颜色, int16777215$9, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局10$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda40()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s属性_主题背景颜色, int16777215$8, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s图像精灵高度, int5, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s图像精灵宽度, int100, 数值型);
  }

  static Object lambda41()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s属性_主题背景颜色, int16777215$8, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s图像精灵高度, int5, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局11$s组件名称, s图像精灵宽度, int100, 数值型);
  }

  static Object lambda42()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s属性_主题背景颜色, int_14606047, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s图像精灵高度, int1, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s图像精灵宽度, int160, 数值型);
  }

  static Object lambda43()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s属性_主题背景颜色, int_14606047, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s图像精灵高度, int1, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局12$s组件名称, s图像精灵宽度, int160, 数值型);
  }

  static Object lambda44()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s属性_主题背景颜色, int16777215$7, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s图像精灵高度, int48, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda45()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s属性_主题背景颜色, int16777215$7, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s图像精灵高度, int48, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局13$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda46()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s属性_主题背景颜色, int16777215$6, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda47()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s对齐方式, int5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s属性_主题背景颜色, int16777215$6, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局14$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda48()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, s属性_主题背景颜色, int_14336$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, ts按钮1$s属性_形状, int1, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, ts标签1$s属性_文字, "退出", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, s图像精灵宽度, int80, 数值型);
  }

  static Object lambda49()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, s属性_主题背景颜色, int_14336$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, ts按钮1$s属性_形状, int1, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, ts标签1$s属性_文字, "退出", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts按钮1$s组件名称, s图像精灵宽度, int80, 数值型);
  }

  public Object 按钮1$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  static Object lambda50()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s属性_主题背景颜色, int16777215$5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s图像精灵宽度, int30, 数值型);
  }

  static Object lambda51()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s属性_主题背景颜色, int16777215$5, 数值型);
    runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts垂直布局1$s组件名称, s图像精灵宽度, int30, 数值型);
  }

  static Object lambda52()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, s属性_主题背景颜色, int_14336, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, ts按钮1$s属性_形状, int1, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, ts标签1$s属性_文字, "登录", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, s图像精灵宽度, int80, 数值型);
  }

  static Object lambda53()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, s属性_主题背景颜色, int_14336, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, ts按钮1$s属性_形状, int1, 数值型);
    runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, ts标签1$s属性_文字, "登录", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts按钮2$s组件名称, s图像精灵宽度, int80, 数值型);
  }

  public Object 按钮2$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // Alert when user name or password is empty, otherwise look the user name up in the web database
    return runtime.processOrDelayed$V(new Object[] { thunk53, thunk54 }) != Boolean.FALSE ?
      runtime.callComponentMethod(ts信息对话框1$s组件名称, ts信息对话框1$s显示警告,
      LList.list1("请输入正确的用户名和密码"), lpair7) :
      runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(ts文本输入框1$s组件名称, ts标签1$s属性_文字), ""), lpair6,
      "=") != Boolean.FALSE ? runtime.callComponentMethod(ts网络微数据库1$s组件名称, ts文本输入框1$s获取值, LList.list1(runtime.get$Mnproperty.apply2(ts文本输入框1$s组件名称, ts标签1$s属性_文字)), lpair5) : Values.empty;
  }

  static Object lambda54()
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(ts文本输入框1$s组件名称, ts标签1$s属性_文字), ""), lpair9, "=");
  }

  static Object lambda55()
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(runtime.get$Mnproperty.apply2(ts密码输入框1$s组件名称, ts标签1$s属性_文字), ""), lpair8, "=");
  }

  static Object lambda56()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s属性_主题背景颜色, int16777215$4, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s图像精灵高度, int30, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda57()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s属性_主题背景颜色, int16777215$4, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s图像精灵高度, int30, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局15$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda58()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s属性_主题背景颜色, int16777215$3, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda59()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s属性_主题背景颜色, int16777215$3, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局16$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  @Override
  public String $signature()
  {
    return "8508e26057912d86564288cbc1d2aea7";
  }

  static Object lambda60()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签2$s组件名称, ts标签1$s属性_文字, "示例企业", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签2$s组件名称, ts标签1$s属性_文本颜色, int_16777216, 数值型);
  }

  static Object lambda61()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts标签2$s组件名称, ts标签1$s属性_文字, "示例企业", 文字型);
    return runtime.setAndCoerceProperty$Ex(ts标签2$s组件名称, ts标签1$s属性_文本颜色, int_16777216, 数值型);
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

  static Object lambda62()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s属性_主题背景颜色, int16777215$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda63()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s属性_主题背景颜色, int16777215$2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s图像精灵高度, int20, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局20$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Bound names are looked up only while the environment exists
    int i;
    if (this.form$Mnenvironment == null) {
      i = 1;
    } else {
      i = 0;
    }
    i++;
    boolean x = (i & 1) != 0;
    return (x ? this.form$Mnenvironment.isBound(name) : x) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  static Object lambda64()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s属性_主题背景颜色, int16777215, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  static Object lambda65()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s对齐方式, int2, 数值型);
    runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s属性_主题背景颜色, int16777215, 数值型);
    return runtime.setAndCoerceProperty$Ex(ts水平布局19$s组件名称, s图像精灵宽度, int_minus2, 数值型);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  static Object lambda66()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(ts按钮3$s组件名称, ts标签1$s属性_文字, "点击此处下载最新版app", 文字型);
  }

  static Object lambda67()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(ts按钮3$s组件名称, ts标签1$s属性_文字, "点击此处下载最新版app", 文字型);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public Object 按钮3$Click()
    throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ts活动启动器1$s组件名称, s属性_动作, "android.intent.action.VIEW", 文字型);
    runtime.setAndCoerceProperty$Ex(ts活动启动器1$s组件名称, s属性_数据_网址, "https://www.downloads.example/upfile/files/APP/SHYJIOT.apk", 文字型);
    runtime.callComponentMethod(ts活动启动器1$s组件名称, ts活动启动器1$s执行方法, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  public Object lookupInGlobalVarEnvironment(Symbol name, Object defaultValue)
  {
    // Bound names are looked up only while the environment exists
    int i;
    if (this.global$Mnvar$Mnenvironment == null) {
      i = 1;
    } else {
      i = 0;
    }
    i++;
    boolean x = (i & 1) != 0;
    return (x ? this.global$Mnvar$Mnenvironment.isBound(name) : x) ? this.global$Mnvar$Mnenvironment.get(name) : defaultValue;
  }

  static Object lambda68()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(ts网络微数据库1$s组件名称, s属性_网络地址, "http://tinywebdb.appinventor.space/YOUR_WEBDB_ID", 文字型);
  }

  static Object lambda69()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(ts网络微数据库1$s组件名称, s属性_网络地址, "http://tinywebdb.appinventor.space/YOUR_WEBDB_ID", 文字型);
  }

  public Object 网络微数据库1$GotValue(Object tagFromWebDB, Object valueFromWebDB)
    throws Throwable
  {
    runtime.sanitizeComponentData(tagFromWebDB);
    Object value = runtime.sanitizeComponentData(valueFromWebDB);
    runtime.setThisForm();
    // The stored value is the password of the entered user name
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(value instanceof Package ?
      runtime.signalRuntimeError(strings.stringAppend(new Object[] { "变量 ", runtime.getDisplayRepresentation(s$Mnvalue$Mnfrom$Mnwebdb), " 未定义" }), "运行错误") : value,
      runtime.get$Mnproperty.apply2(ts密码输入框1$s组件名称, ts标签1$s属性_文字)), lpair4, "=") != Boolean.FALSE ?
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
      LList.list2("menu", runtime.get$Mnproperty.apply2(ts文本输入框1$s组件名称, ts标签1$s属性_文字)), lpair2,
      "open another screen with start value") : runtime.callComponentMethod(ts信息对话框1$s组件名称, ts信息对话框1$s显示警告,
      LList.list1("用户名或密码错误"), lpair);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    boolean result = false;
    if (registeredComponentName == null)
    {
      Object handler = lookupInGlobalVarEnvironment(misc.string$To$Symbol(eventName));
      if (handler != null) {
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
      } else {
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
            boolean isThisForm = this == componentObject;
            if (isThisForm ? !IsEqual.apply(eventName, "PermissionDenied") : !isThisForm) {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
              handleException(exception, registeredComponentName, eventName);
            }
          }
          catch (Throwable exception)
          {
            String componentName = GetComponentName(componentObject);
            if (strings.isString$Eq(componentName, "")) {
              componentName = getSimpleName(componentObject);
            }
            handleException(exception, componentName, eventName);
          }
        }
      }
      else {
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
    }
    return result;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(
      EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define()
    throws IllegalAccessException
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
        handleException(exception, null, null);
      }
      Screen1 = this;
      addToFormEnvironment(s屏幕1$s组件名称, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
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
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        addToGlobalVars(s属性_空值, thunk1);
        Pair thunkPair;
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
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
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
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        handleException(exception, null, null);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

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

  static Object lambda2()
  {
    return null;
  }

  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.$signature = new ModuleMethod(frame, 1, "$signature", 0);
    this.$form$Mnenvironment = new ModuleMethod(frame, 2, s表单名称, 0);
    this.$global$Mnvar$Mnenvironment = new ModuleMethod(frame, 3, s全局变量环境, 0);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, s将实例增加至表单环境中, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, s查询目标实例从表单环境中, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, s判断该名称是否被绑定在表单环境中, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, s将实例增加至全局变量环境, 8194);
    this.lookup$Mnin$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 9, s查询目标实例从全局变量环境中, 8193);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 11, s将事件增加至事件注册表, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 12, s将组件增加至组件创建列表, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, s将全局变量增加至全局变量环境, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, s将方法增加至表单执行后事件, 4097);
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 15, s获得组件简单名, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 16, s分发事件, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, s查询对象, 8194);
    ModuleMethod nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/welnelio/temp/runtime399879196068932877.scm:622");
    thunk1 = nullValueThunk;
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    thunk2 = new ModuleMethod(frame, 20, null, 0);
    this.Screen1$Initialize = new ModuleMethod(frame, 21, s屏幕1$s初始化, 0);
    thunk3 = new ModuleMethod(frame, 22, null, 0);
    thunk4 = new ModuleMethod(frame, 23, null, 0);
    thunk5 = new ModuleMethod(frame, 24, null, 0);
    thunk6 = new ModuleMethod(frame, 25, null, 0);
    thunk7 = new ModuleMethod(frame, 26, null, 0);
    thunk8 = new ModuleMethod(frame, 27, null, 0);
    thunk9 = new ModuleMethod(frame, 28, null, 0);
    thunk10 = new ModuleMethod(frame, 29, null, 0);
    thunk11 = new ModuleMethod(frame, 30, null, 0);
    thunk12 = new ModuleMethod(frame, 31, null, 0);
    thunk13 = new ModuleMethod(frame, 32, null, 0);
    thunk14 = new ModuleMethod(frame, 33, null, 0);
    thunk15 = new ModuleMethod(frame, 34, null, 0);
    thunk16 = new ModuleMethod(frame, 35, null, 0);
    thunk17 = new ModuleMethod(frame, 36, null, 0);
    thunk18 = new ModuleMethod(frame, 37, null, 0);
    thunk19 = new ModuleMethod(frame, 38, null, 0);
    thunk20 = new ModuleMethod(frame, 39, null, 0);
    thunk21 = new ModuleMethod(frame, 40, null, 0);
    thunk22 = new ModuleMethod(frame, 41, null, 0);
    thunk23 = new ModuleMethod(frame, 42, null, 0);
    thunk24 = new ModuleMethod(frame, 43, null, 0);
    thunk25 = new ModuleMethod(frame, 44, null, 0);
    thunk26 = new ModuleMethod(frame, 45, null, 0);
    thunk27 = new ModuleMethod(frame, 46, null, 0);
    thunk28 = new ModuleMethod(frame, 47, null, 0);
    thunk29 = new ModuleMethod(frame, 48, null, 0);
    thunk30 = new ModuleMethod(frame, 49, null, 0);
    thunk31 = new ModuleMethod(frame, 50, null, 0);
    thunk32 = new ModuleMethod(frame, 51, null, 0);
    thunk33 = new ModuleMethod(frame, 52, null, 0);
    thunk34 = new ModuleMethod(frame, 53, null, 0);
    thunk35 = new ModuleMethod(frame, 54, null, 0);
    thunk36 = new ModuleMethod(frame, 55, null, 0);
    thunk37 = new ModuleMethod(frame, 56, null, 0);
    thunk38 = new ModuleMethod(frame, 57, null, 0);
    thunk39 = new ModuleMethod(frame, 58, null, 0);
    thunk40 = new ModuleMethod(frame, 59, null, 0);
    thunk41 = new ModuleMethod(frame, 60, null, 0);
    thunk42 = new ModuleMethod(frame, 61, null, 0);
    thunk43 = new ModuleMethod(frame, 62, null, 0);
    thunk44 = new ModuleMethod(frame, 63, null, 0);
    thunk45 = new ModuleMethod(frame, 64, null, 0);
    thunk46 = new ModuleMethod(frame, 65, null, 0);
    thunk47 = new ModuleMethod(frame, 66, null, 0);
    thunk48 = new ModuleMethod(frame, 67, null, 0);
    this.按钮1$Click = new ModuleMethod(frame, 68, ts按钮1$s点击事件, 0);
    thunk49 = new ModuleMethod(frame, 69, null, 0);
    thunk50 = new ModuleMethod(frame, 70, null, 0);
    thunk51 = new ModuleMethod(frame, 71, null, 0);
    thunk52 = new ModuleMethod(frame, 72, null, 0);
    thunk53 = new ModuleMethod(frame, 73, null, 0);
    thunk54 = new ModuleMethod(frame, 74, null, 0);
    this.按钮2$Click = new ModuleMethod(frame, 75, ts按钮2$s点击事件, 0);
    thunk55 = new ModuleMethod(frame, 76, null, 0);
    thunk56 = new ModuleMethod(frame, 77, null, 0);
    thunk57 = new ModuleMethod(frame, 78, null, 0);
    thunk58 = new ModuleMethod(frame, 79, null, 0);
    thunk59 = new ModuleMethod(frame, 80, null, 0);
    thunk60 = new ModuleMethod(frame, 81, null, 0);
    thunk61 = new ModuleMethod(frame, 82, null, 0);
    thunk62 = new ModuleMethod(frame, 83, null, 0);
    thunk63 = new ModuleMethod(frame, 84, null, 0);
    thunk64 = new ModuleMethod(frame, 85, null, 0);
    thunk65 = new ModuleMethod(frame, 86, null, 0);
    thunk66 = new ModuleMethod(frame, 87, null, 0);
    this.按钮3$Click = new ModuleMethod(frame, 88, ts按钮3$s点击事件, 0);
    thunk67 = new ModuleMethod(frame, 89, null, 0);
    thunk68 = new ModuleMethod(frame, 90, null, 0);
    this.网络微数据库1$GotValue = new ModuleMethod(frame, 91, ts网络微数据库1$s获取事件, 8194);
  }

  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public Object lookupInGlobalVarEnvironment(Symbol symbol)
  {
    return lookupInGlobalVarEnvironment(symbol, null);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
