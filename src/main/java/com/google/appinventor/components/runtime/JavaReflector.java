/*
 * Exposes Java reflection as static block functions: resolving classes, listing and fetching
 * constructors, methods and fields, building arrays and instances, invoking methods, and making
 * interface proxies backed by procedures. A class can be given as a Class object, a fully
 * qualified name, array text such as "int[]", an alias, or any object standing for its own class.
 * ReflectionUtil resolves these through the static classRegistry, which the static initializer
 * seeds and ImportClass and ImportClassAs extend. Before any invocation FormatList converts
 * numbers and text to the target parameter types, and failures are rethrown as RuntimeExceptions
 * built by buildException. Each instance also owns a ComponentEventDispatcher, registered with the
 * form in the constructor, that runs procedures added through the Register functions.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.YailProcedureParameter;
import com.google.appinventor.components.runtime.collect.Sets;
import com.google.appinventor.components.runtime.util.OnInitializeListener;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.YailDictionary;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

import gnu.lists.FString;
import gnu.math.Complex;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 提供对java反射特性的支持
//
public class JavaReflector extends AndroidNonvisibleComponent
{
    // 类名缓存
    private static HashMap classRegistry = new HashMap();

    // 组件事件调度器
    private final ComponentEventDispatcher dispatcher = new ComponentEventDispatcher();

    // 预置基本类型和常用的java.lang类
    static
    {
        // Primitive types are keyed by their Java keywords because Class.forName cannot resolve
        // names such as "int". Without these entries findClass could not handle "int", "double[]"
        // or parameter lists like "int,long".
        classRegistry.put("int", int.class);
        classRegistry.put("short", short.class);
        classRegistry.put("long", long.class);
        classRegistry.put("boolean", boolean.class);
        classRegistry.put("byte", byte.class);
        classRegistry.put("char", char.class);
        classRegistry.put("float", float.class);
        classRegistry.put("double", double.class);
        classRegistry.put("void", void.class);
        // Each class is registered under its simple name only, so "String" or "Math" work as
        // aliases; for nested classes that is the part after the dollar sign, so
        // java.lang.Thread$State becomes "State". With prompt false a missing class is only
        // reported through RetValManager, so the static initializer still completes; a simple-name
        // clash with a different class would still throw from ImportClassAs.
        importClass("java.lang.IllegalMonitorStateException", false);
        importClass("java.lang.OutOfMemoryError", false);
        importClass("java.lang.StringBuffer", false);
        importClass("java.lang.IllegalArgumentException", false);
        importClass("java.lang.ProcessBuilder", false);
        importClass("java.lang.Math", false);
        importClass("java.lang.VerifyError", false);
        importClass("java.lang.InheritableThreadLocal", false);
        importClass("java.lang.ArithmeticException", false);
        importClass("java.lang.RuntimePermission", false);
        importClass("java.lang.NullPointerException", false);
        importClass("java.lang.LinkageError", false);
        importClass("java.lang.ClassCastException", false);
        importClass("java.lang.EnumConstantNotPresentException", false);
        importClass("java.lang.Short", false);
        importClass("java.lang.Package", false);
        importClass("java.lang.Exception", false);
        importClass("java.lang.Integer", false);
        importClass("java.lang.AutoCloseable", false);
        importClass("java.lang.VirtualMachineError", false);
        importClass("java.lang.Character$UnicodeBlock", false);
        importClass("java.lang.IndexOutOfBoundsException", false);
        importClass("java.lang.ClassLoader", false);
        importClass("java.lang.UnsupportedClassVersionError", false);
        importClass("java.lang.ThreadDeath", false);
        importClass("java.lang.SecurityException", false);
        importClass("java.lang.Compiler", false);
        importClass("java.lang.Boolean", false);
        importClass("java.lang.Comparable", false);
        importClass("java.lang.Runtime", false);
        importClass("java.lang.NumberFormatException", false);
        importClass("java.lang.NegativeArraySizeException", false);
        importClass("java.lang.SuppressWarnings", false);
        importClass("java.lang.Class", false);
        importClass("java.lang.NoSuchMethodError", false);
        importClass("java.lang.InstantiationException", false);
        importClass("java.lang.ClassCircularityError", false);
        importClass("java.lang.NoClassDefFoundError", false);
        importClass("java.lang.Byte", false);
        importClass("java.lang.NoSuchFieldException", false);
        importClass("java.lang.StackOverflowError", false);
        importClass("java.lang.SafeVarargs", false);
        importClass("java.lang.Error", false);
        importClass("java.lang.Thread$State", false);
        importClass("java.lang.IllegalThreadStateException", false);
        importClass("java.lang.Process", false);
        importClass("java.lang.Character$Subset", false);
        importClass("java.lang.IllegalStateException", false);
        importClass("java.lang.StringIndexOutOfBoundsException", false);
        importClass("java.lang.StringBuilder", false);
        importClass("java.lang.ClassFormatError", false);
        importClass("java.lang.String", false);
        importClass("java.lang.StrictMath", false);
        importClass("java.lang.IllegalAccessException", false);
        importClass("java.lang.System", false);
        importClass("java.lang.NoSuchMethodException", false);
        importClass("java.lang.Runnable", false);
        importClass("java.lang.NoSuchFieldError", false);
        importClass("java.lang.Object", false);
        importClass("java.lang.Iterable", false);
        importClass("java.lang.ClassNotFoundException", false);
        importClass("java.lang.Long", false);
        importClass("java.lang.Deprecated", false);
        importClass("java.lang.ArrayIndexOutOfBoundsException", false);
        importClass("java.lang.Character", false);
        importClass("java.lang.Appendable", false);
        importClass("java.lang.Throwable", false);
        importClass("java.lang.Cloneable", false);
        importClass("java.lang.CloneNotSupportedException", false);
        importClass("java.lang.Void", false);
        importClass("java.lang.Float", false);
        importClass("java.lang.Enum", false);
        importClass("java.lang.IllegalAccessError", false);
        importClass("java.lang.InternalError", false);
        importClass("java.lang.Thread$UncaughtExceptionHandler", false);
        importClass("java.lang.ExceptionInInitializerError", false);
        importClass("java.lang.StackTraceElement", false);
        importClass("java.lang.RuntimeException", false);
        importClass("java.lang.CharSequence", false);
        importClass("java.lang.Thread", false);
        importClass("java.lang.InterruptedException", false);
        importClass("java.lang.AbstractMethodError", false);
        importClass("java.lang.Readable", false);
        importClass("java.lang.UnsatisfiedLinkError", false);
        importClass("java.lang.Override", false);
        importClass("java.lang.TypeNotPresentException", false);
        importClass("java.lang.UnknownError", false);
        importClass("java.lang.Number", false);
        importClass("java.lang.ArrayStoreException", false);
        importClass("java.lang.ReflectiveOperationException", false);
        importClass("java.lang.InstantiationError", false);
        importClass("java.lang.SecurityManager", false);
        importClass("java.lang.AssertionError", false);
        importClass("java.lang.ThreadGroup", false);
        importClass("java.lang.Double", false);
        importClass("java.lang.UnsupportedOperationException", false);
        importClass("java.lang.IncompatibleClassChangeError", false);
        importClass("java.lang.ThreadLocal", false);
    }

    /**
     * Subscribes this instance's dispatcher to nine form lifecycle callbacks, once, at creation.
     * After that the Register and Unregister functions only change the dispatcher's procedure
     * sets, so procedures added later still run without registering anything with the form again.
     */
    public JavaReflector(ComponentContainer container)
    {
        super(container.$form());

        form.registerForOnStop(dispatcher);
        form.registerForOnClear(dispatcher);
        form.registerForOnNewIntent(dispatcher);
        form.registerForOnResume(dispatcher);
        form.registerForOnPause(dispatcher);
        form.registerForOnDestroy(dispatcher);
        form.registerForOnInitialize(dispatcher);
        form.registerForOnCreateOptionsMenu(dispatcher);
        form.registerForOnOptionsItemSelected(dispatcher);
    }

    // 将数组转换为列表
    @SimpleFunction
    public static YailList Array_Array2List(Object arr)
    {
        // arr must be an array of references, such as Object[] or String[]; a primitive array such
        // as int[] fails this cast with ClassCastException. Element order is kept in the list.
        return YailList.makeList((Object[]) arr);
    }
    // 构建数组类型
    //
    // elementType:数组元素类型，参数如果为类名(String)，会先转换成类对象
    // dimension:数组维数
    // 结果:数组类型
    @SimpleFunction
    public static Object Array_BuildArrayType(Object elementType, int dimension)
    {
        // An empty array is built only to read its class: with elementType "int" and dimension 2,
        // new int[2] holds two zero lengths, Array.newInstance creates int[0][0], and
        // int[][].class is returned. A dimension of zero passes no lengths at all, which
        // Array.newInstance rejects with IllegalArgumentException.
        return Array.newInstance(ReflectionUtil.toClass(elementType),new int[dimension]).getClass();
    }
    // 按各维长度创建多维数组
    //
    // elementType:数组元素类型
    // dimensions:各维长度列表
    @SimpleFunction
    public static Object Array_CreateInstanceByDimensions(Object elementType, YailList dimensions)
    {
        // Each entry of dimensions must be a number arriving as a gnu.math Complex, converted with
        // intValue; the list (2 3) with elementType "double" gives a double[2][3] whose elements
        // start at 0.0.
        Object[] array = dimensions.toArray();
        int[] lengths = new int[dimensions.size()];
        for(int n=0; n<array.length; n++)
        {
            lengths[n] = ((Complex) array[n]).intValue();
        }
        return Array.newInstance(ReflectionUtil.toClass(elementType), lengths);
    }
    // 按长度创建一维数组
    @SimpleFunction
    public static Object Array_CreateInstanceByLength(Object elementType, int length)
    {
        // Elements start at the type's default value: zero, false, or null for reference types. A
        // negative length throws NegativeArraySizeException.
        return Array.newInstance(ReflectionUtil.toClass(elementType), length);
    }
    // 返回数组中指定索引处的元素
    //
    // 返回值：索引处的值，如果要获取基本类型，可以使用其它的 Array_Get****** 函数
    @SimpleFunction
    public static Object Array_Get(Object arr, int i)
    {
        // Primitive elements come back boxed, so an int[] element is returned as an Integer. An
        // index outside 0 to length-1 throws ArrayIndexOutOfBoundsException; a non-array throws
        // IllegalArgumentException.
        return Array.get(arr, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static boolean Array_GetBoolean(Object obj,int i)
    {
        // Array.getBoolean accepts only boolean[]; any other array type throws
        // IllegalArgumentException.
        return Array.getBoolean(obj, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static byte Array_GetByte(Object arr,int i)
    {
        // Array.getByte accepts only byte[], since no smaller primitive type could widen to byte.
        return Array.getByte(arr, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static Object Array_GetChar(Object arr,int i)
    {
        // Reads only char[] and returns the value boxed as a Character.
        return Array.getChar(arr, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static double Array_GetDouble(Object arr,int i)
    {
        // Array.getDouble widens any numeric or char element, so element 7 of an int[] comes back
        // as 7.0.
        return Array.getDouble(arr, i);
    }
    // 获取数组元素类型
    @SimpleFunction
    public static Object Array_GetElementType(Object arr)
    {
        // The argument is cast to Class, so this takes an array class, not an array instance:
        // int[][].class gives int[].class, and a class that is not an array gives null.
        return ((Class)arr).getComponentType();
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static float Array_GetFloat(Object arr, int i)
    {
        // Widens from byte, short, char, int and long arrays; a large long element can lose
        // precision as a float.
        return Array.getFloat(arr, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static int Array_GetInt(Object arr,int i)
    {
        // Works on int[], short[], byte[] and char[] by widening; long[], float[] and double[]
        // throw IllegalArgumentException because the read would narrow.
        return Array.getInt(arr, i);
    }
    // 返回数组的长度
    @SimpleFunction
    public static int Array_GetLength(Object arr)
    {
        // Counts only the first dimension, so an int[2][3] gives 2.
        return Array.getLength(arr);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static long Array_GetLong(Object arr,int i)
    {
        // Widens from byte, short, char, int and long arrays; float[] and double[] throw
        // IllegalArgumentException.
        return Array.getLong(arr, i);
    }
    // 返回对象的特定数组元素的值
    @SimpleFunction
    public static short Array_GetShort(Object arr,int i)
    {
        // Reads short[] and byte[] only; char[] is rejected because char does not widen to short.
        return Array.getShort(arr, i);
    }
    // 判断对象是否为数组
    //
    // obj:对象
    // 结果:如果是数组，返回 true，否则返回 false
    @SimpleFunction
    public static boolean Array_IsArray(Object obj)
    {
        // obj must not be null, because getClass is called on it.
        return obj.getClass().isArray();
    }
    // 将列表转换为数组
    @SimpleFunction
    public static Object Array_List2Array(YailList list)
    {
        // The result is declared as Object[] and holds the list's values as they are, with none of
        // the number and text conversion that FormatList applies.
        return list.toArray();
    }
    // 设置数组中指定索引处的元素
    //
    // arr:数组
    // i:是指定数组的索引。
    // obj:新的值
    @SimpleFunction
    public static void Array_Set(Object arr, int i, Object obj)
    {
        // For primitive arrays Array.set unwraps and widens Java wrapper values; a value that is
        // not a Java primitive wrapper, such as a gnu.math number, is rejected with
        // IllegalArgumentException. The typed setters below take primitive parameters instead.
        Array.set(arr, i, obj);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetBoolean(Object arr,int i,boolean z)
    {
        // Array.setBoolean accepts only boolean[].
        Array.setBoolean(arr,i, z);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetByte(Object arr,int i,byte b)
    {
        // The byte widens into byte[], short[], int[], long[], float[] or double[]; char[] and
        // boolean[] throw IllegalArgumentException.
        Array.setByte(arr, i, b);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetChar(Object arr,int i,Object obj)
    {
        // The value goes through BuildChar, so text stores its first character and a number is
        // taken as a character code: 66 stores 'B'.
        Array.setChar(arr, i, (char)BuildChar(obj));
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetDouble(Object arr,int i,double d)
    {
        // Array.setDouble accepts only double[], since double widens to no other primitive.
        Array.setDouble(arr, i, d);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetFloat(Object arr,int i,float f)
    {
        // The float can be stored into float[] or, widened, into double[].
        Array.setFloat(arr, i, f);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetInt(Object arr,int i,int j)
    {
        // The int also goes into long[], float[] and double[] by widening; byte[], short[] and
        // char[] throw IllegalArgumentException because they would narrow it.
        Array.setInt(arr, i, j);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetLong(Object arr,int i,long l)
    {
        // The long can be stored into long[], float[] or double[].
        Array.setLong(arr, i, l);
    }
    // Sets the value of the indexed component of the specified array object to the specified new value.
    @SimpleFunction
    public static void Array_SetShort(Object arr,int i,short s)
    {
        // The short widens into short[], int[], long[], float[] or double[]; char[] is rejected.
        Array.setShort(arr, i, s);
    }

    // 将类处理为指定超类的子类, 如果该类不是指定超类的子类，则抛出 ClassCastException
    // type:对象或类。如果是对象，会先获取所在类。
    // superclass:指定超类。
    @SimpleFunction
    public static Object AsSubclass(Object type,Object superclass)
    {
        // type goes through toClass and may be text, a Class or any object, but superclass must
        // already be a Class object. The same Class comes back, now typed as a subclass of
        // superclass.
        return ((Class) ReflectionUtil.toClass(type)).asSubclass((Class) superclass);
    }
    @SimpleProperty
    public static Object BooleanType()
    {
        // Returns the primitive class boolean.class, not Boolean.class, for use in parameter type
        // lists of GetMethod and GetConstructor.
        return boolean.class;
    }
    // 构建char对象，能够简化使用
    //
    // obj:String,FString,Integer,Complex,char,character
    @SimpleFunction
    public static Object BuildChar(Object obj)
    {
        // Text gives its first character, so "abc" gives 'a' and empty text throws
        // StringIndexOutOfBoundsException. An Integer or a gnu.math number is cast to char as a
        // code, so 65 gives 'A'. A Character passes through. Because obj is an Object the result
        // is always boxed as a Character, and any other type, null included, throws.
        if (obj instanceof String)
        {
            obj = ((String) obj).charAt(0);
        }
        else if (obj instanceof FString)
        {
            // The FString is turned into a String and handled by the String branch through
            // recursion.
            obj = BuildChar(((FString) obj).toString());
        }
        else if (obj instanceof Integer)
        {
            obj = (char)((Integer) obj).intValue();
        }
        else if (obj instanceof Complex)
        {
            obj = (char)((Complex) obj).intValue();
        }
        else if (char.class.isInstance(obj))
        {

        }
        else if (obj instanceof Character)
        {
            obj = ((Character) obj).charValue();
        }
        else
        {
            throw new RuntimeException("不支持的类型："+obj);
        }
        return obj;
    }
    @SimpleProperty
    public static Object ByteType()
    {
        return byte.class;
    }
    // 将对象cast为指定类
    //
    // object:要cast的对象
    // clazz:指定的类
    // 结果:返回clazz类的对象
    @SimpleFunction
    public static Object Cast(Object object, Object clazz)
    {
        // Class.cast returns the same object when it is an instance of clazz or null, and throws
        // ClassCastException otherwise; nothing is converted, so a gnu.math number cannot be cast
        // to Integer.
        return ReflectionUtil.toClass(clazz).cast(object);
    }
    @SimpleProperty
    public static Object CharType()
    {
        return char.class;
    }
    // 创建给定类型的新实例。调用类的默认构造函数来实例化新对象
    //
    // 传入类的对象，不允许创建接口的实例
    @SimpleFunction
    public static Object CreateInstance(Object obj)
    {
        // obj may be a name or a Class; for any other object a new instance of its runtime class
        // is made. Class.newInstance needs an accessible no-argument constructor, so interfaces,
        // abstract classes and classes without one fail, and the error is rethrown naming the
        // class.
        Class clazz = ReflectionUtil.toClass(obj);
        try
        {
            return clazz.newInstance();
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(clazz, "CreateInstance", e);
        }
    }
    // 创建由特定 constructor 对象表示的类的新实例。
    //
    // constructor:构造函数对象或含签名文本
    // para:用于构造函数调用的参数列表
    // 结果：返回类的对象
    @SimpleFunction
    public static Object CreateInstanceByConstructor(Object constructor,YailList para)
    {

        // constructor may be a Constructor object or signature text such as "StringBuilder<int>",
        // resolved by toConstructor before the try. Arguments go through FormatList against the
        // constructor's parameter types, so their count must match exactly: for StringBuilder<int>
        // the list (16) becomes int 16.
        java.lang.reflect.Constructor con = (java.lang.reflect.Constructor) ReflectionUtil.toConstructor(constructor);
        try
        {
            return con.newInstance(FormatList(para,GetConstructorParameterTypes(con)).toArray());
        }
        catch (Exception e)
        {
            // Exceptions thrown by the constructor body arrive as InvocationTargetException, which
            // buildException unwraps so the message shows the constructor's own exception.
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{con, para}), "CreateInstanceByConstructor", e);
        }
    }
    // CreateInstanceByConstructor增强函数，通过回调返回创建的对象或构造函数抛出的异常
    @SimpleFunction
    public static void CreateInstanceByConstructorCallback(Object constructor,YailList para,@YailProcedureParameter(name="object",type="any")YailProcedure callback,@YailProcedureParameter(name="exception",type="any")YailProcedure errorCallback)
    {
        java.lang.reflect.Constructor con = (java.lang.reflect.Constructor) ReflectionUtil.toConstructor(constructor);
        try
        {
            Object result = null;
            // A null or empty argument list calls newInstance directly and skips FormatList.
            if(para==null|| para.size() == 0)
            {
                result = con.newInstance();
            }
            else
            {
                YailList types = GetConstructorParameterTypes(con);
                result = con.newInstance(FormatList(para,types).toArray());
            }
            // Constructor.newInstance does not return null, so on success callback receives the
            // new object.
            if(result!=null)
                callback.call(result);

        }
        catch (InvocationTargetException tar)
        {
            // Only exceptions thrown inside the constructor reach errorCallback, or RetValManager
            // when errorCallback is null. Access, instantiation and argument-conversion failures
            // go to the catch below and are thrown as a RuntimeException.
            Throwable exception = tar.getTargetException();
            if (errorCallback != null)
                errorCallback.call(exception);
            else
            {
                RetValManager.sendError(exception, true);
            }
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{con, para}), "CreateInstanceByConstructorCallback", e);
        }
    }
    // 创建实现指定接口的java代理对象
    //
    // iface:接口类对象或类名，如果包含多个接口，使用列表
    // handlers:键值对列表，键为方法名，值为处理过程
    // 结果:返回创建的代理对象
    @SimpleFunction
    public static Object CreateInstanceFromInterface(Object iface, YailList handlers)
    {
        // A list lets one proxy implement several interfaces; its entries may be Class objects or
        // names. A name findClass cannot resolve raises ClassNotFoundException, reported here with
        // a message of its own.
        Class [] classArray;
        if (iface instanceof YailList)
        {
            try
            {
                classArray = ReflectionUtil.toClassArray((YailList) iface);
            } catch (ClassNotFoundException e)
            {
                throw ReflectionUtil.buildException(iface, "CreateInterface", "接口列表中存在文本形式的接口，但是找不到这个接口");
            }
        }
        else
        {
            // A single interface may be text, a Class or any object; an object resolves to its
            // runtime class, which Proxy rejects with IllegalArgumentException unless it is an
            // interface.
            classArray = new Class[]{ReflectionUtil.toClass(iface)};
        }

        // handlers may be a list of pairs such as ((run p1) (compare p2)) or a flat list such as
        // (run p1 compare p2); createProxy accepts either form.
        return createProxy(classArray, handlers);
    }
    @SimpleProperty
    public static Object DoubleType()
    {
        return double.class;
    }
    @SimpleProperty
    public static Object FloatType()
    {
        return float.class;
    }
    // 格式化参数列表
    //
    // data:待格式化处理的数据列表
    // types:参数类型列表
    // 结果:格式化后的YailList对象
    //
    @SimpleFunction
    public static YailList FormatList(YailList data, YailList types)
    {
        // Both lists must have the same length, since each argument is converted for the type at
        // the same position. Numbers are converted to the exact primitive type, text is parsed for
        // primitive types or kept for String and CharSequence, and every other value passes
        // unchanged. For example ("12" 2.5) with types (int double) becomes Integer 12 and Double
        // 2.5, ready for Method.invoke.
        if(data.size() != types.size())
            throw new RuntimeException("参数列表和类型列表长度不一致："+ types.toString());

        Object[] array = data.toArray();
        Object[] typeArray = types.toArray();
        for(int n=0; n<typeArray.length; n++)
        {
            // types entries must be Class objects. A number paired with a non-primitive type such
            // as Integer.class or Object.class is rejected by convertComplex, and text paired with
            // anything but a numeric primitive, String or CharSequence is rejected by parseString.
            Class t = (Class)typeArray[n];
            if(array[n] instanceof Complex)
            {
                array[n] = ParameterConverter.convertComplex((Complex)array[n], t);
            }
            else if(array[n] instanceof String || array[n] instanceof FString)
            {
                array[n] = ParameterConverter.parseString(array[n].toString(), t);
            }
        }
        return YailList.makeList(array);
    }


    // 通过类名，获取类的对象
    //
    // className:类名，可以包含包名，也可以是已导入的别名
    // 结果:类的对象
    @SimpleFunction
    public static Object GetClassByName(String className)
    {
        try
        {
            // findClass tries the alias registry first, then array notation, then Class.forName,
            // so "String", "int[]" and "java.util.ArrayList" all resolve. Class.forName needs the
            // binary name, so nested classes are written with a dollar sign, as in
            // "android.view.View$OnClickListener".
            return ReflectionUtil.findClass(className);
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(className, "GetClassByName", e);
        }
    }
    // 获取对象所在的类
    //
    // obj:对象
    // 结果:对象所在的类
    @SimpleFunction
    public static Object GetClassByObject(Object obj)
    {
        // obj must be non-null. For a proxy from CreateInstanceFromInterface this gives the
        // generated proxy class, not the interface.
        return obj.getClass();
    }
    // 获取 Class 对象的完全限定名
    //
    // type:类对象
    // 结果:完全限定名
    @SimpleFunction
    public static String GetClassName(Object type)
    {
        // For arrays getName gives the JVM form, "[I" for int[], while GetClassSimpleName gives
        // "int[]".
        return ((Class)ReflectionUtil.toClass(type)).getName();
    }
    // 获取 Class 对象的简单名称，name属性返回的是完全限定名
    //
    // type:类对象
    // 结果:简单名称
    @SimpleFunction
    public static String GetClassSimpleName(Object type)
    {
        return ((Class)ReflectionUtil.toClass(type)).getSimpleName();
    }
    // 获取类中的所有公共成员类和接口
    //
    // type:类对象
    // 结果:类对象列表
    @SimpleFunction
    public static YailList GetClasses(Object type)
    {
        // Includes public member classes and interfaces inherited from superclasses, but no
        // private or protected ones.
        return YailList.makeList(((Class)ReflectionUtil.toClass(type)).getClasses());
    }
    // 将类中的所有公共静态常量全部取出放入字典
    //
    // type:类对象
    // 结果:常量名到常量值的字典
    @SimpleFunction
    public static YailDictionary GetConstantDict(Object type)
    {
        // Class.getFields lists public fields, inherited ones included. Field.toString begins with
        // the modifiers, as in "public static final int java.lang.Integer.MAX_VALUE", so the text
        // test keeps only public static final fields, and their values are read with a null
        // receiver because they are static.
        Class clazz = ReflectionUtil.toClass(type);

        Field[] fArray = clazz.getFields();
        YailDictionary dict = YailDictionary.makeDictionary();
        for(Field f:fArray)
        {
            if( f.toString().contains("public static final"))
            {
                String name = f.getName();
                try
                {
                    dict.put(name, f.get(null));
                } catch (IllegalAccessException e)
                {
                    throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, f}),"GetConstantDict",e);
                }


            }

        }
        return dict;
    }
    // 获取指定构造函数
    //
    // type:指定的类
    // paraTypes:指定构造函数的参数类型列表
    // 结果:返回构造函数的对象
    @SimpleFunction
    public static Object GetConstructor(Object type,YailList paraTypes)
    {
        // Only public constructors match. paraTypes entries may be Class objects or names, an
        // empty list selects the no-argument constructor, and types must match exactly with no
        // widening or boxing, so (int) does not find a constructor declared with long or Integer.
        Class clazz = ReflectionUtil.toClass(type);
        try {
            return clazz.getConstructor(ReflectionUtil.toClassArray(paraTypes));
        } catch (Exception e) {
            throw ReflectionUtil.buildException(clazz, "GetConstructor", e);
        }
    }
    // 通过字符串形式的类名获取指定构造函数
    //
    // className:字符串形式的类名
    // paraTypes:字符串形式的参数类型列表，以逗号分隔的字符串格式
    // 结果:返回构造函数的对象
    @SimpleFunction
    public static Object GetConstructorByNames(String className, String paraTypes)
    {
        try
        {
            // paraTypes is comma-separated text such as "int, java.lang.String", and an empty
            // string means no parameters. An unknown class name fails first in GetClassByName,
            // whose RuntimeException is wrapped again here, so its message appears inside this
            // one.
            Class clazz = (Class) GetClassByName(className);
            return clazz.getConstructor(ReflectionUtil.toClassArray(paraTypes));
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(new Object[]{className, paraTypes}, "GetConstructorByName", e);
        }
    }
    // 利用含签名文本获取指定构造函数，写法参考请见GetMethodByPattern函数的介绍
    //
    // signature:字符串形式的含签名类名
    // 结果:返回构造函数的对象
    @SimpleFunction
    public static Object GetConstructorByPattern(String signature)
    {
        // signature 可能为以下格式之一：
        // name<type1,type2>
        // name
        // <type1,type2>
        // <>
        String s = signature.trim();
        // The pattern needs at least one character between the angle brackets, so "<>" never
        // matches; removing it first leaves a bare class name for the no-argument constructor. For
        // "StringBuilder<int>" paraTypes becomes "int" and s becomes "StringBuilder", which the
        // registry resolves to java.lang.StringBuilder.
        Pattern pattern = Pattern.compile("<([^>]+?)>");
        Matcher m = pattern.matcher(s);
        String paraTypes = "";

        // 去掉空的形参表述
        if (s.contains("<>"))
            s = s.replace("<>", "");
        // 判断是否包含有形参表述
        if (m.find())
        {
            paraTypes = m.group(1);
            // Only the first bracketed group is used; the whole match, brackets included, is
            // removed to leave the class name.
            s = s.replace(m.group(0), "");
        }
        return GetConstructorByNames(s, paraTypes);
    }
    // 获取构造函数的参数数量
    //
    // constructor:构造函数对象
    // 结果:构造函数参数的数量
    @SimpleFunction
    public static int GetConstructorParameterCount(Object constructor)
    {
        // constructor may be a Constructor object or signature text resolved through
        // GetConstructorByPattern.
        return ReflectionUtil.toConstructor(constructor).getParameterTypes().length;
    }
    // 获取构造函数的参数类型列表
    //
    // constructor:构造函数对象
    // 结果:类对象列表
    @SimpleFunction
    public static YailList GetConstructorParameterTypes(Object constructor)
    {
        // CreateInstanceByConstructor uses this list as the types argument of FormatList.
        return YailList.makeList(ReflectionUtil.toConstructor(constructor).getParameterTypes());
    }
    // 获取构造函数的参数
    //
    // constructor:构造函数对象
    // 结果:Parameter对象列表
    @SimpleFunction
    public static YailList GetConstructorParameters(Object constructor)
    {
        // Parameter names are arg0, arg1 and so on unless the class file records the real names.
        return YailList.makeList(((java.lang.reflect.Constructor) ReflectionUtil.toConstructor(constructor)).getParameters());
    }
    // 获取指定类中的公共构造函数
    //
    // type:类对象
    // 结果:构造函数对象组成的列表
    @SimpleFunction
    public static YailList GetConstructors(Object type)
    {
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getConstructors());
    }
    // 获取指定类中满足过滤条件的公共构造函数
    //
    // type:类对象
    // filter:过滤过程，返回 true 表示保留该构造函数
    // 结果:构造函数对象组成的列表
    @SimpleFunction
    public static YailList GetConstructorsWithFilter(Object type, YailProcedure filter)
    {
        // filter is called once per public constructor, and its result is cast to boolean, so the
        // procedure must return true or false.
        Class clazz = ReflectionUtil.toClass(type);
        Constructor<Class>[] array = clazz.getConstructors();
        return YailList.makeList(filterConstructors(array, filter));
    }
    // 获取指定类中声明的、满足过滤条件的方法
    //
    // type:类对象
    // filter:过滤过程，返回 true 表示保留该方法
    // 结果:方法对象组成的列表
    @SimpleFunction
    public static YailList GetDeclareMethodsWithFilter(Object type, @YailProcedureParameter(name="method", type="any")YailProcedure filter)
    {
        // Declared methods include private and protected ones but only those of this class, not
        // inherited ones; each is passed to filter, which must return true or false.
        Class clazz = ReflectionUtil.toClass(type);
        Method[] array = clazz.getDeclaredMethods();
        return YailList.makeList(filterMethods(array, filter));
    }
    @SimpleFunction
    public static YailList GetDeclaredClasses(Object type)
    {
        // Includes member classes of any access declared directly in the class, but not inherited
        // ones.
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getDeclaredClasses());
    }
    // 获取指定类中声明的指定构造函数，包括公共、保护、默认（程序包）访问和私有构造函数
    @SimpleFunction
    public static Object GetDeclaredConstructor(Object type, YailList paraTypes)
    {
        Class clazz = ReflectionUtil.toClass(type);
        try
        {
            // Finds constructors of any access. setAccessible is only called for fields, in
            // GetFieldValue, so a non-public constructor found here keeps its normal access checks
            // when invoked.
            return clazz.getDeclaredConstructor(ReflectionUtil.toClassArray(paraTypes));
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, paraTypes}), "GetDeclaredConstructor", e);
        }
    }
    // 获取指定类中所有的构造函数，包括公共、保护、默认（程序包）访问和私有构造函数
    @SimpleFunction
    public static YailList GetDeclaredConstructors(Object type)
    {
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getDeclaredConstructors());
    }
    @SimpleFunction
    public static YailList GetDeclaredConstructorsWithFilter(Object type, YailProcedure filter)
    {
        // Same rule as GetConstructorsWithFilter, over constructors of any access declared
        // directly in the class.
        Class clazz = ReflectionUtil.toClass(type);
        Constructor<Class>[] array = clazz.getDeclaredConstructors();
        return YailList.makeList(filterConstructors(array, filter));
    }
    // 返回指定类中声明的指定字段，包括私有字段，但不包括继承的字段
    //
    // type:类对象
    // name:字段名称
    // 结果:字段对象
    @SimpleFunction
    public static Object GetDeclaredField(Object type, String name)
    {
        // Finds a field of any access declared directly on the class; GetFieldValue calls
        // setAccessible(true), so even a private field found here can be read.
        Class clazz = ReflectionUtil.toClass(type);

        try
        {
            return clazz.getDeclaredField(name);
        } catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, name}), "GetDeclaredField", e);
        }
    }
    // 返回指定类中声明的所有字段的名称
    //
    // type:类对象
    // 结果:字段名列表
    @SimpleFunction
    public static YailList GetDeclaredFieldNames(Object type)
    {
        Class clazz = ReflectionUtil.toClass(type);
        // Includes private and protected fields of the class itself, in the order
        // getDeclaredFields returns them.
        return getFieldNames(clazz.getDeclaredFields());
    }
    @SimpleFunction
    public static YailList GetDeclaredFields(Object type)
    {
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getDeclaredFields());
    }
    // 获取指定类中的指定方法(包括私有的)
    //
    // type:类对象
    // name:方法名称
    // paraTypes:参数类型的列表
    // 结果:指定类中的指定方法
    @SimpleFunction
    public static Object GetDeclaredMethod(Object type, String name, YailList paraTypes)
    {
        // name and the exact parameter types must match a method declared on the class itself; an
        // inherited method is not found here even when public.
        Class clazz = ReflectionUtil.toClass(type);
        try {
            return clazz.getDeclaredMethod(name, ReflectionUtil.toClassArray(paraTypes));
        } catch (Exception e) {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, name, paraTypes}), "GetDeclaredMethod", e);
        }
    }
    // 返回指定类中声明的所有方法，包括私有的，但不包括继承的方法
    //
    // type:类对象
    // 结果:由指定类声明的 Method 对象组成的列表
    @SimpleFunction
    public static YailList GetDeclaredMethods(Object type)
    {
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getDeclaredMethods());
    }
    // 得到指定类中声明的指定名字的全部方法
    //
    // type:类对象
    // name:方法名
    // 结果:方法对象列表
    @SimpleFunction
    public static YailList GetDeclaredMethodsByName(Object type, String name)
    {
        Class clazz = ReflectionUtil.toClass(type);

        Method[] array = clazz.getDeclaredMethods();
        // Every overload with the given name is returned, compared case-sensitively; no match
        // gives an empty list.
        return filterMethodsByName(array, name);
    }
    // 获取指定类的指定公共字段
    //
    // type:类对象
    // name:字段名称
    // 结果:Field 对象
    @SimpleFunction
    public static Object GetField(Object type, String name)
    {
        // Searches public fields of the class, its superclasses and its interfaces; a private or
        // missing name raises NoSuchFieldException, rethrown with the class and name.
        Class clazz = ReflectionUtil.toClass(type);

        try
        {
            return clazz.getField(name);
        } catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, name}), "GetField", e);
        }
    }
    // 获取字段名
    //
    // field:字段对象
    // 结果:字段名
    @SimpleFunction
    public static String GetFieldName(Object field)
    {
        // field must already be a Field object; unlike methods and constructors, text is not
        // resolved here.
        return ((Field)field).getName();
    }
    // 返回指定类的所有公共字段的名称
    //
    // type:类对象
    // 结果:字段名列表
    @SimpleFunction
    public static YailList GetFieldNames(Object type)
    {
        Class clazz = ReflectionUtil.toClass(type);
        return getFieldNames(clazz.getFields());
    }
    // 获取字段类对象
    //
    // field:字段对象
    // 结果:字段类对象
    @SimpleFunction
    public static Object GetFieldType(Object field)
    {
        // Primitive fields give primitive classes such as int.class, the same object that IntType
        // returns.
        return ((Field)field).getType();
    }
    // 获取字段类名
    //
    // field:字段对象
    // 结果:字段类名
    @SimpleFunction
    public static String GetFieldTypeName(Object field)
    {
        return ((Field)field).getType().getName();
    }
    // 获取字段类的简单名称
    //
    // field:字段对象
    // 结果:字段类的简单名称
    @SimpleFunction
    public static String GetFieldTypeSimpleName(Object field)
    {
        return ((Field)field).getType().getSimpleName();
    }
    // 返回 Field 的值
    //
    // obj:获取字段值的对象，如果是静态类字段请通过公共函数 GetStaticFieldValueByClass 获取
    // field:字段对象
    // 结果:字段的值
    @SimpleFunction
    public static Object GetFieldValue(Object obj, Object field)
    {

        // setAccessible(true) lets private fields found with GetDeclaredField be read. obj is
        // ignored for static fields, so null works there; for an instance field a null obj throws
        // NullPointerException and an object of another class throws IllegalArgumentException,
        // both rethrown with the object and field. Primitive values come back boxed.
        try
        {
            ((Field)field).setAccessible(true);
            return ((Field) field).get(obj);
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{obj, field}), "GetFieldValue", e);
        }
    }
    // 通过对象获取字段的值
    //
    // obj:是对象
    // name:字段名
    // 结果:字段值
    @SimpleFunction
    public static Object GetFieldValueByObject(Object obj, String name)
    {
        // The field is looked up with GetField on obj's runtime class, so it must be public, and
        // obj must be non-null.
        Class clazz = (Class) GetClassByObject(obj);
        return GetFieldValue(obj, GetField(clazz, name));
    }
    // 返回指定类的所有公共字段
    //
    // type:类对象
    // 结果:由公共字段的 Field 对象组成的列表
    @SimpleFunction
    public static YailList GetFields(Object type)
    {
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getFields());
    }
    // 获取哈希代码
    //
    // obj:任意对象
    // 结果:对象的哈希代码
    @SimpleFunction
    public static int GetHashCode(Object obj)
    {
        // obj must not be null, since hashCode is called on it.
        return obj.hashCode();
    }
    // 返回指定类或接口直接实现的接口
    //
    // type:类对象
    // 结果:接口列表
    @SimpleFunction
    public static YailList GetInterfaces(Object type)
    {
        // Lists only interfaces named directly in the class's declaration, in that order;
        // interfaces of superclasses are not included.
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getInterfaces());
    }
    // 获取指定类中的公共方法，包括从其父级中继承的方法
    //
    // type:类对象
    // name:方法名称
    // paraTypes:参数类型的列表
    // 结果:指定的方法对象
    @SimpleFunction
    public static Object GetMethod(Object type, String name, YailList paraTypes)
    {
        // Searches public methods, inherited ones included, and the types must match exactly: for
        // Math "max" with (int int) gives max(int,int), while (Integer Integer) finds nothing and
        // throws.
        Class clazz = ReflectionUtil.toClass(type);
        try {
            return clazz.getMethod(name, ReflectionUtil.toClassArray(paraTypes));
        } catch (Exception e) {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{clazz, name, paraTypes}), "GetMethod", e);
        }
    }
    // 通过名称获取指定方法
    //
    // className:类的完全限定名
    // methodName:方法名
    // paraTypes:参数类型列表，多个类型用逗号分隔
    // 结果:返回方法对象
    @SimpleFunction
    public static Object GetMethodByNames(String className, String methodName, String paraTypes)
    {
        try
        {
            Class clazz = (Class) GetClassByName(className);
            return clazz.getMethod(methodName, ReflectionUtil.toClassArray(paraTypes));
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(new Object[]{className, methodName, paraTypes}, "GetMethodByName", e);
        }
    }
    // 通过含签名文本获取方法对象
    //
    // signature:文本，格式为Class.Name<type1,type2,..>，无参数时可写<>或省略
    // 结果:方法对象
    @SimpleFunction
    public static Object GetMethodByPattern(String signature)
    {
        // The parameter part is cut out before the last dot is sought, so dots inside parameter
        // types cannot split the name. For "java.lang.Math.max<int,int>" the types are "int,int",
        // the class is "java.lang.Math" and the name "max"; "Math.max<int,int>" also works through
        // the registry. Text without a dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String s = signature.trim();

        Pattern pattern = Pattern.compile("<([^>]+?)>");
        Matcher m = pattern.matcher(s);
        String paraType = "";
        // 去掉空的形参表述
        if (s.contains("<>"))
            s = s.replace("<>", "");
        // 判断是否包含有形参表述
        if (m.find())
        {
            paraType = m.group(1);
            s = s.replace(m.group(0), "");
        }
        int index = s.lastIndexOf('.');
        return GetMethodByNames(s.substring(0, index), s.substring(index + 1, s.length()), paraType);
    }
    // 获取方法名
    //
    // method:方法对象
    // 结果:方法名称
    @SimpleFunction
    public static String GetMethodName(Object method)
    {
        // method may be a Method object or signature text resolved through GetMethodByPattern.
        return ReflectionUtil.toMethod(method).getName();
    }
    // 获取方法的参数数量
    //
    // method:方法对象
    // 结果:方法参数的数量
    @SimpleFunction
    public static int GetMethodParameterCount(Object method)
    {
        return ReflectionUtil.toMethod(method).getParameterTypes().length;
    }
    // 获取方法的参数类类型
    //
    // method:方法对象
    // 结果:类型列表
    @SimpleFunction
    public static YailList GetMethodParameterTypes(Object method)
    {
        return YailList.makeList(ReflectionUtil.toMethod(method).getParameterTypes());
    }
    // 获取方法的参数
    //
    // method:方法对象
    // 结果:Parameter对象列表
    @SimpleFunction
    public static YailList GetMethodParameters(Object method)
    {
        return YailList.makeList(ReflectionUtil.toMethod(method).getParameters());
    }
    // 返回指定类的所有公共方法,包括指定类中的方法和从超类（类或接口）中继承的方法。
    //
    // type:类对象
    // 结果:由指定类定义的 Method 对象组成的列表
    @SimpleFunction
    public static YailList GetMethods(Object type)
    {
        // Public methods inherited from superclasses and interfaces are included, such as toString
        // and hashCode from Object.
        return YailList.makeList(((Class) ReflectionUtil.toClass(type)).getMethods());
    }
    // 得到指定类中名为指定名字的全部公共方法
    //
    // type:类对象
    // name:方法名
    // 结果:由指定类中的指定名字的公共方法组成的列表
    @SimpleFunction
    public static YailList GetMethodsByName(Object type, String name)
    {
        Class clazz = ReflectionUtil.toClass(type);

        Method[] array = clazz.getMethods();
        return filterMethodsByName(array, name);
    }
    // 返回指定类中满足过滤条件的公共方法，包括继承的方法
    //
    // type:类对象
    // filter:过滤过程，返回 true 表示保留该方法
    // 结果:方法对象列表
    @SimpleFunction
    public static YailList GetMethodsWithFilter(Object type, @YailProcedureParameter(name="method", type="any")YailProcedure filter)
    {
        Class clazz = ReflectionUtil.toClass(type);
        // Each public method, inherited ones included, is passed to filter in the order getMethods
        // returns them, which Java does not fix; filter must return true or false.
        Method[] array = clazz.getMethods();
        return YailList.makeList(filterMethods(array, filter));
    }
    @SimpleFunction
    public static String GetParameterName(Object parameter)
    {
        // parameter must be a java.lang.reflect.Parameter, as returned by GetMethodParameters or
        // GetConstructorParameters.
        return ((Parameter) parameter).getName();
    }
    // 获取 Parameter 的类对象
    //
    // parameter:Parameter对象
    // 结果:类对象
    @SimpleFunction
    public static Object GetParameterType(Object parameter)
    {
        return ((Parameter) parameter).getType();
    }
    // 会调用GetField返回指定类中的对应的静态字段的值
    //
    // type:类对象
    // name:字段名称
    // 结果:字段值
    @SimpleFunction
    public static Object GetStaticFieldValueByClass(Object type, String name)
    {
        // A null receiver is what Field.get takes for a static field; naming an instance field
        // here makes Field.get throw NullPointerException, which GetFieldValue rethrows with its
        // own message.
        Object obj = null;
        return GetFieldValue(obj, GetField(ReflectionUtil.toClass(type), name));
    }
    // 返回类的超类
    //
    // type:类
    // 结果:超类，如果没有超类则为 null
    @SimpleFunction
    public static Object GetSuperClass(Object type)
    {
        // Gives null for Object, interfaces, primitive types and void; an array class gives
        // Object.
        return ((Class) ReflectionUtil.toClass(type)).getSuperclass();
    }
    // 获取可视组件的 Android View 对象
    //
    // 结果:View 对象
    @SimpleFunction
    public static Object GetVisibleComponentView(AndroidViewComponent obj)
    {
        // The View can then be passed to InvokeMethod or GetFieldValue to reach Android View
        // members.
        return obj.getView();
    }
    /**
     * Names keep the order of the given array; an empty array gives an empty list.
     */
    private static YailList getFieldNames(Field[] fArray)
    {
        ArrayList list = new ArrayList();
        for(int n=0; n<fArray.length; n++)
        {
            list.add(fArray[n].getName());
        }
        return YailList.makeList(list);
    }
    /**
     * Compares names exactly and case-sensitively and keeps every overload; no match gives an
     * empty list, not an error.
     */
    private static YailList filterMethodsByName(Method[] mArray, String name)
    {
        ArrayList list = new ArrayList();
        for(int n=0; n<mArray.length; n++)
        {
            Method m = mArray[n];
            if(m.getName().equals(name))
                list.add(m);
        }
        return YailList.makeList(list);
    }
    private static Object createProxy(Class [] clazz, YailList handlers)
    {
        // Names are stored with toString, so FString and String keys are interchangeable, and a
        // later entry with the same name replaces an earlier one.
        HashMap map = new HashMap<String, YailProcedure>();
        Object[] array = handlers.toArray();


        // Each element is a [name, procedure] pair, or a name followed by its procedure; the
        // second form checks that a procedure follows before reading it.
        for(int n=0;n<array.length;n++)
        {
            // For the flat list (run p1 call p2): at n=0 "run" is followed by a procedure, so it
            // is stored and n jumps to 2, where "call" is stored. A name with no procedure after
            // it, a procedure where a name is expected, or a nested list that is not a name and a
            // procedure falls through to the exception.
            if(array[n] instanceof YailList) {
                Object obj = array[n];
                if((obj instanceof YailList||obj instanceof ArrayList )&&((List)obj).size() == 2)
                {
                    Object key = ((List)obj).get(0);
                    Object value = ((List)obj).get(1);
                    if((key instanceof FString||key instanceof String) && value instanceof YailProcedure)
                    {
                        map.put(key.toString(),(YailProcedure) value);
                        continue;
                    }
                }
            }
            else if(array[n] instanceof String || array[n] instanceof FString)
            {
                if(n+1<array.length && array[n+1] instanceof YailProcedure)
                {
                    map.put(array[n].toString(), (YailProcedure) array[n+1]);
                    n = n+1;
                    continue;
                }
            }
            // Reached only when the current element fits neither form; the whole handlers list is
            // shown in the message.
            throw ReflectionUtil.buildException(handlers, "CreateInstanceFromInterface", "创建接口对象失败，函数列表不是键值对列表。");
        }
        // The proxy is defined through the first interface's class loader, which sees the app's and
        // Android's interfaces, and all calls are routed to ProcedureInvocationHandler.
        return Proxy.newProxyInstance(clazz[0].getClassLoader(), clazz, new ProcedureInvocationHandler(map, array, clazz));
    }
    /**
     * The class is registered through ImportClassAs under its simple name, so a clash with an
     * alias already held by a different class throws even when prompt is false. prompt chooses
     * between throwing a wrapped error and only reporting a missing class through RetValManager;
     * ImportClass passes true and the static initializer passes false.
     */
    private static void importClass(String className, boolean prompt)
    {
        try
        {
            // Class.forName takes the binary name and runs the class's static initialization if it
            // has not run yet.
            Class clazz = Class.forName(className);
            ImportClassAs(clazz.getSimpleName(), clazz); // 不导入完全限定格式名称
        }
        catch (NoClassDefFoundError e)
        {
            if (prompt)
                throw ReflectionUtil.buildException(className, "ImportClass", e);
            else
                RetValManager.sendError(e, false);
        }
        catch (ClassNotFoundException e)
        {
            if (prompt)
                throw ReflectionUtil.buildException(className, "ImportClass", e);
            else
                RetValManager.sendError(e, false);
        }
    }//构造方法的过滤方法
    /**
     * The procedure's result is cast to boolean, so it must return true or false; kept
     * constructors stay in input order.
     */
    private static Constructor[] filterConstructors(Constructor[] constructors, YailProcedure filter)
    {
        ArrayList list = new ArrayList();
        for(Constructor c: constructors)
        {
            if((boolean)filter.call(c))
                list.add(c);
        }
        return (Constructor[])list.toArray(new Constructor[list.size()]);
    }
    /**
     * As in filterConstructors, a result that is not a boolean fails the cast, and an empty input
     * gives an empty array.
     */
    private static Method[] filterMethods(Method[]methods, YailProcedure filter)
    {
        ArrayList list = new ArrayList();
        for(Method m:methods)
        {
            if((boolean)filter.call(m))
                list.add(m);
        }
        return (Method[])list.toArray(new Method[list.size()]);
    }


    // 导入指定的类
    //
    // className:类的完全限定名
    @SimpleFunction
    public static void ImportClass(String className)
    {
        // The class is registered under its simple name, so "java.util.ArrayList" becomes
        // "ArrayList". Importing a second class with the same simple name, such as java.sql.Date
        // after java.util.Date, throws; ImportClassAs can give it another alias.
        importClass(className, true);
    }
    // 导入指定的类，并赋予别名
    //
    // alias:类的别名
    // type:类对象或完全限定名
    @SimpleFunction
    public static void ImportClassAs(String alias, Object type)
    {
        // type goes through toClass, so it may be a full name, an existing alias, a Class, or any
        // object whose class is then registered. The same class under the same alias is accepted
        // again, while a different class under a taken alias throws and leaves the registry
        // unchanged. The registry is static, so aliases are shared by every instance for the life
        // of the process.
        Class clazz = ReflectionUtil.toClass(type);

        if (JavaReflector.classRegistry.containsKey(alias) && JavaReflector.classRegistry.get(alias) != clazz)
        {
            throw ReflectionUtil.buildException(alias, "ImportClass", "导入异常，名称:" + alias
                    + "你想要导入类:\n" + clazz+"已存在导入类:\n" + JavaReflector.classRegistry.get(alias));

        }
        else
        {

            JavaReflector.classRegistry.put(alias, (Class) clazz);
        }
    }
    @SimpleProperty
    public static Object IntType()
    {
        return int.class;
    }
    // 调用方法
    //
    // obj:方法的调用对象，如果是静态方法可以使用InvokeStaticMethod
    // method:方法对象、含签名文本，或调用对象所在类中的方法名
    // para:用于方法调用的参数列表
    // 结果:使用指定参数调用该方法所表示的基础方法的结果，如果是void方法，则返回null
    @SimpleFunction
    public static Object InvokeMethod(Object obj, Object method, YailList para)
    {
        if(method instanceof String || method instanceof FString)
        {
            // A bare method name is qualified with the runtime class name of obj. For example, a
            // StringBuilder with "append<int>" becomes "java.lang.StringBuilder.append<int>". Dots
            // in the parameter types do not count. This path calls obj.getClass(), so obj must not
            // be null here, and the lookup finds public methods only.
            if(!method.toString().split("<")[0].contains("."))
            {
                String names = obj.getClass().getName();
                method = names.concat(".").concat(method.toString());
            }

        }
        // Text is resolved by GetMethodByPattern, so a name without a parameter part finds only a
        // public no-argument method; overloads need the <types> part.
        Method m = (Method) ReflectionUtil.toMethod(method);

        try
        {
            // A null or empty list calls the method with no arguments and skips FormatList;
            // otherwise the argument count must equal the method's parameter count.
            if(para == null||para.size()==0)
            {
                return m.invoke(obj);
            }
            else{
                YailList types = GetMethodParameterTypes(m);
                // An instance method needs obj to be of its declaring class, while a static method
                // ignores obj. Primitive results come back boxed and void methods give null.
                return m.invoke(obj, FormatList(para,types).toArray());
            }
        }
        catch (Exception e)
        {
            // Lookup has already happened above, outside this try, and reports its own errors;
            // this catches access and conversion failures and exceptions from the method itself,
            // which buildException unwraps.
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{obj, m, para}), "InvokeMethod", e);
        }
    }
    // InvokeMethod增强方法，通过回调返回调用结果或方法抛出的异常
    @SimpleFunction
    public static void InvokeMethodCallback(Object obj, Object method, YailList para, @YailProcedureParameter(name="result", type="any")YailProcedure callback, @YailProcedureParameter(name="exception",type="any")YailProcedure errorCallback)
    {
        // Same name qualification as InvokeMethod, so a bare name again needs a non-null obj.
        if(method instanceof String || method instanceof FString)
        {
            if(!method.toString().split("<")[0].contains("."))
            {
                String names = obj.getClass().getName();
                method = names.concat(".").concat(method.toString());
            }

        }
        Method m = (Method) ReflectionUtil.toMethod(method);
        try
        {
            Object result = null;
            if(para == null||para.size()==0)
            {
                result = m.invoke(obj);
            }
            else{
                YailList types = GetMethodParameterTypes(m);
                result = m.invoke(obj, FormatList(para,types).toArray());
            }
            // callback receives the result even when it is null, as after a void method; a null
            // callback discards the result.
            if(callback!=null)
                callback.call(result);
        }
        catch (InvocationTargetException tar)
        {
            // Only exceptions thrown by the invoked method itself reach errorCallback, or
            // RetValManager when errorCallback is null; access and conversion failures are thrown
            // by the catch below instead.
            Throwable exception = tar.getTargetException();
            if (errorCallback != null)
                errorCallback.call(exception);
            else
                RetValManager.sendError(exception, true);
        }
        catch (Exception e)
        {
            throw ReflectionUtil.buildException(YailList.makeList(new Object[]{obj, m, para}), "InvokeMethodCallback", e);
        }
    }
    // 调用静态方法
    //
    // method:方法对象或含签名文本
    // para:用于方法调用的参数列表
    // 结果:使用指定参数调用该方法所表示的基础方法的结果，如果是void方法，则返回null
    @SimpleFunction
    public static Object InvokeStaticMethod(Object method, YailList para)
    {
        Object obj = null;
        // The method is resolved first, so InvokeMethod receives a Method and never qualifies a
        // name with obj's class, which would fail on the null obj. Text must therefore name the
        // class, as in "java.lang.Math.abs<int>" or "Math.abs<int>".
        return InvokeMethod(obj, ReflectionUtil.toMethod(method), para);
    }
    // InvokeStaticMethod的回调版本
    @SimpleFunction
    public static void InvokeStaticMethodCallback(Object method, YailList para, YailProcedure callback, YailProcedure errorCallback)
    {
        Object obj = null;
        // The method is resolved here for the same reason as in InvokeStaticMethod.
        InvokeMethodCallback(obj, ReflectionUtil.toMethod(method), para, callback, errorCallback);
    }
    // 比较两个对象是否相等
    //
    // 结果:如果两个对象都为null，则返回true
    @SimpleFunction
    public static boolean IsEqual(Object first,Object second)
    {
        // Two nulls are equal and exactly one null is unequal; otherwise first.equals decides, so
        // Integer 1 and Long 1 are not equal.
        return (first == null && second == null) ? true : (first == null || second == null) ? false : first.equals(second);
    }
    // 判断对象是否为指定类的实例
    //
    // type:类对象
    // obj:待判断的对象
    // 结果:如果对象是该类的实例，则返回 true
    @SimpleFunction
    public static boolean IsInstance(Object type, Object obj)
    {
        // type goes through toClass, so an ordinary object is compared against its own class. A
        // null obj gives false, and primitive classes such as IntType never match, because boxed
        // values are not instances of int.class.
        return ReflectionUtil.toClass(type).isInstance(obj);
    }
    // 判断指定的 Class 对象是否表示一个接口类型
    //
    // clazz:待确定的Class对象
    // 结果:如果指定的 Class 对象表示一个接口类型，则返回 true
    @SimpleFunction
    public static boolean IsInterface(Object clazz)
    {
        // An object resolves to its runtime class, which is never an interface, so only names or
        // Class objects can give true.
        return ReflectionUtil.toClass(clazz).isInterface();
    }
    @SimpleProperty
    public static Object LongType()
    {
        return long.class;
    }
    // 等同于Java.null
    @SimpleProperty
    public static Object NULL()
    {
        // A Java null for use as an argument, for example as the receiver for a static field in
        // GetFieldValue.
        return null;
    }
    @SimpleProperty
    public static int SDK_INT()
    {
        // The device's Android API level, for checking before calling methods that exist only on
        // newer versions.
        return Build.VERSION.SDK_INT;
    }
    @SimpleProperty
    public static Object ShortType()
    {
        return short.class;
    }
    @SimpleProperty
    public static Object StringType()
    {
        // Unlike the other type properties this is a reference class; the registry also maps the
        // text "String" to it.
        return String.class;
    }
    // 抛出异常，如果对象不是 Throwable，则包装为 RuntimeException 抛出
    @SimpleFunction
    public static void ThrowObject(Object obj) {
        // A Throwable is rethrown unchanged, checked exceptions and Errors included; any other
        // value becomes a RuntimeException whose message is its toString, or null for null. The
        // catch only hands the Throwable to sneakyThrow, which rethrows it without wrapping and
        // without a throws clause.
        try {
            if (obj instanceof Throwable) {
                throw (Throwable) obj;
            } else {
                throw new RuntimeException(obj == null ? null : obj.toString());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    // 调用Object.toString方法
    @SimpleFunction
    public static String ToString(Object obj) {
        // obj must not be null, since toString is called on it.
        return obj.toString();
    }
    @SimpleProperty
    public static Object VoidType()
    {
        // void.class, the class Java uses for the return type of void methods.
        return void.class;
    }
    // 获取当前应用的上下文
    //
    // 结果:Context对象
    @SimpleFunction
    public Object GetContext()
    {
        // The application context belongs to the whole app rather than to this form.
        return form.getApplicationContext();
    }
    // 获取当前窗体对象
    //
    // 结果:Form对象
    @SimpleFunction
    public Object GetForm()
    {
        // The form is a Context, as the call to getApplicationContext in GetContext shows, so it
        // can be passed to methods that take one.
        return form;
    }
    // 是否处于AI伴侣中运行
    @SimpleFunction
    public boolean IsAICompanion()
    {
        return AppInventorApplication.repl;
    }
    // 注册窗体的OnClear事件
    @SimpleFunction
    public void RegisterForOnClear(YailProcedure callback)
    {
        // Procedures are kept in a Set, so adding the same procedure again has no effect and it
        // still runs once per event.
        dispatcher.clearProcedures.add(callback);
    }
    // 注册窗体的OnCreateOptionsMenu事件
    //
    // callback:参数形如：
    //`java.lang.Void callback(android.view.Menu menu){
    //}
    @SimpleFunction
    public void RegisterForOnCreateOptionsMenu(@YailProcedureParameter(name="menu", type="any")YailProcedure callback)
    {
        // Each procedure receives the Menu passed to onCreateOptionsMenu; selections then reach
        // procedures registered with RegisterForOnOptionsItemSelected.
        dispatcher.createOptionsMenuProcedures.add(callback);
    }
    // 注册窗体的OnDestroy事件
    @SimpleFunction
    public void RegisterForOnDestroy(YailProcedure callback)
    {
        dispatcher.destroyProcedures.add(callback);
    }
    // 注册窗体的OnInitialize事件
    @SimpleFunction
    public void RegisterForOnInitialize(YailProcedure callback)
    {
        dispatcher.initializeProcedures.add(callback);
    }
    // 注册窗体的OnNewIntent事件
    @SimpleFunction
    public void RegisterForOnNewIntent(@YailProcedureParameter(name="intent", type="any")YailProcedure callback)
    {
        // The procedure receives the Intent passed to onNewIntent.
        dispatcher.newIntentProcedures.add(callback);
    }
    // 注册窗体的OnOptionsItemSelected事件
    @SimpleFunction
    public void RegisterForOnOptionsItemSelected(@YailProcedureParameter(name="item", type="any")YailProcedure callback)
    {
        // The procedure receives the MenuItem and must return true when it handled the item and
        // false otherwise, because the dispatcher casts the result to Boolean.
        dispatcher.optionsItemSelectedProcedures.add(callback);
    }
    // 注册窗体的OnPause事件
    @SimpleFunction
    public void RegisterForOnPause(YailProcedure callback)
    {
        dispatcher.pauseProcedures.add(callback);
    }
    // 注册窗体的OnResume事件
    @SimpleFunction
    public void RegisterForOnResume(YailProcedure callback)
    {
        dispatcher.resumeProcedures.add(callback);
    }
    // 注册窗体的OnStop事件
    @SimpleFunction
    public void RegisterForOnStop(YailProcedure callback)
    {
        dispatcher.stopProcedures.add(callback);
    }
    // 注销窗体的OnClear事件
    @SimpleFunction
    public void UnregisterForOnClear(YailProcedure callback)
    {
        // Removal goes by the Set's equality, so the procedure value given to RegisterForOnClear
        // must be passed; one that was never registered is ignored.
        dispatcher.clearProcedures.remove(callback);
    }
    // 注销窗体的OnCreateOptionsMenu事件
    @SimpleFunction
    public void UnregisterForOnCreateOptionsMenu(YailProcedure callback)
    {
        dispatcher.createOptionsMenuProcedures.remove(callback);
    }
    // 注销窗体的OnDestroy事件
    @SimpleFunction
    public void UnregisterForOnDestroy(YailProcedure callback)
    {
        dispatcher.destroyProcedures.remove(callback);
    }
    // 注销窗体的OnInitialize事件
    @SimpleFunction
    public void UnregisterForOnInitialize(YailProcedure callback)
    {
        dispatcher.initializeProcedures.remove(callback);
    }
    // 注销窗体的OnNewIntent事件
    @SimpleFunction
    public void UnregisterForOnNewIntent(YailProcedure callback)
    {
        dispatcher.newIntentProcedures.remove(callback);
    }
    // 注销窗体的OnOptionsItemSelected事件
    @SimpleFunction
    public void UnregisterForOnOptionsItemSelected(YailProcedure callback)
    {
        // Removing the procedure means it no longer takes part in deciding whether a menu item is
        // handled.
        dispatcher.optionsItemSelectedProcedures.remove(callback);
    }
    // 注销窗体的OnPause事件
    @SimpleFunction
    public void UnregisterForOnPause(YailProcedure callback)
    {
        dispatcher.pauseProcedures.remove(callback);
    }
    // 注销窗体的OnResume事件
    @SimpleFunction
    public void UnregisterForOnResume(YailProcedure callback)
    {
        dispatcher.resumeProcedures.remove(callback);
    }
    // 注销窗体的OnStop事件
    @SimpleFunction
    public void UnregisterForOnStop(YailProcedure callback)
    {
        dispatcher.stopProcedures.remove(callback);
    }


    // 未使用的事件
    @SimpleEvent
    public void useless(String a,String b,String c,String d,String e)
    {

    }

    // 绕过受检异常检查，原样重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so this cast performs no check and any Throwable, checked or not, is thrown
        // as it is while the compiler sees no checked exception. The RuntimeException return type
        // is never produced; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }


    // 反射参数处理类
    static class ParameterConverter
    {
        // 将ai的数字转换为指定的基本数字类型
        public static Object convertComplex(Complex data, Type t)
        {
            // Only the six numeric primitive types are handled; wrapper classes, Object.class,
            // char.class and boolean.class all throw. The value is read through the matching
            // Number accessor of the gnu.math value, which decides any narrowing.
            Number result;
            if(t.equals(double.class))
                result = data.doubleValue();
            else if(t.equals(float.class))
                result = data.floatValue();
            else if(t.equals(short.class))
                result = data.shortValue();
            else if(t.equals(byte.class))
                result = data.byteValue();
            else if(t.equals(int.class))
                result = data.intValue();
            else if(t.equals(long.class))
                result = data.longValue();
            else
            {
                throw JavaReflector.ReflectionUtil.buildException(null, "FormatList", "无法将ai的数字 " + data + " 转换为 " + t + " 类型");
            }
            return result;
        }
        // 将文本解析为数字或字符串
        public static Object parseString(String str, Type t)
        {
            // Parsing uses the wrapper parse methods, which throw NumberFormatException on bad
            // input, such as "1.5" or " 3" for an int. For String and CharSequence the text is
            // kept as a String, since the caller passes toString.
            Object result = str;
            if(t.equals(double.class))
                result = Double.parseDouble(str);
            else if(t.equals(float.class))
                result = Float.parseFloat(str);
            else if(t.equals(short.class))
                result = Short.parseShort(str);
            else if(t.equals(byte.class))
                result = Byte.parseByte(str);
            else if(t.equals(int.class))
                result = Integer.parseInt(str);
            else if(t.equals(long.class))
                result = Long.parseLong(str);
            else if(t.equals(String.class) || t.equals(CharSequence.class))
            {
                // 文本保持原样
            }
            else
            {
                throw JavaReflector.ReflectionUtil.buildException(null, "FormatList", "无法将文本 " + str + " 解析为 " + t + " 类型");
            }
            return result;
        }
    }

    // 反射API工具类
    static class ReflectionUtil
    {
        /**
         * Text goes to GetMethodByPattern; any other object is cast to Method, so passing a
         * Constructor throws ClassCastException.
         */
        public static Method toMethod(Object method)
        { // 如果为签名文本，则转换为Method对象
            if(method instanceof String || method instanceof FString)
            {
                method = JavaReflector.GetMethodByPattern(method.toString());
            }
            return (Method)method;
        }
        /**
         * "int, java.lang.String " gives ["int", "java.lang.String"]; an empty part between two
         * commas stays an empty name, which findClass cannot resolve.
         */
        public static String[] splitNames(String str)
        { // 分隔名称文本
            String [] names = str.split(",");
            for(int n=0; n<names.length; n++)
                names[n] = names[n].trim();
            return names;
        }
        /**
         * Any object that is not text or a Class stands for its own runtime class. A String value
         * is therefore always read as a class name, never as a String instance, and null throws
         * NullPointerException.
         */
        public static Class toClass(Object obj)
        { // 将各种类型的类名处理为Class对象
            Class cls;
            if(obj instanceof String||obj instanceof FString)
            { // 类名或别名
                try {
                    cls = findClass(obj.toString());
                }
                catch (ClassNotFoundException e)
                {
                    throw buildException(obj, "toClass", "找不到参数指定的类");
                }
                cls = toClass(cls);
            }
            else if(obj instanceof Class)
            { // Class对象形式
                cls = (Class)obj;
            }
            else
            { // 其他对象，取其所在类
                cls = (Class) obj.getClass();
            }
            return cls;
        }
        // 构建异常对象并返回
        static RuntimeException buildException(Object data, String fName, Object e)
        {
            // Returns rather than throws, so callers write throw buildException(...). An Exception
            // has its class and message shown after unwrapping InvocationTargetException; any
            // other value, such as a message string or an Error like NoClassDefFoundError, is
            // appended through toString. GetField on Integer with "foo" yields lines for the
            // involved list, "GetField", java.lang.NoSuchFieldException and its message.
            StringBuilder message = new StringBuilder("JavaReflector组件发生异常");
            // ParameterConverter passes null, so the line naming the involved object is left out.
            if(data!=null)
                message.append("\n涉及对象: ").append(formatValue(data)); // 发生异常的对象，如果未传递则不输出
            message.append("\n函数名称: ").append(fName); // 异常所在函数名称

            if(e instanceof Exception)
            {

                if(e instanceof InvocationTargetException)
                {
                    e = ((InvocationTargetException)e).getTargetException();

                }
                message.append("\n异常类名: ").append(e.getClass().getName());
                message.append("\n异常信息: ").append(((Throwable)e).getMessage());
            }
            else{
                message.append("\n异常信息: ").append(e);
            }


            return new RuntimeException(message.toString());
        }
        /**
         * Entries may be names, resolved with findClass, or Class objects; anything else fails the
         * cast. An empty list gives a zero-length array, which selects no-argument members.
         */
        private static Class[] toClassArray(YailList list)throws ClassNotFoundException
        { // 将YailList列表对象转换为Class数组对象
            Object[] objs = list.toArray();
            Class[] clazzes = new Class[objs.length];
            for(int n=0; n<objs.length; n++)
            {
                if(objs[n] instanceof String||objs[n] instanceof FString)
                    clazzes[n] = findClass(objs[n].toString());
                else
                    clazzes[n] = (Class) objs[n];
            }
            return clazzes;
        }
        /**
         * An empty string stands for no parameters; otherwise each trimmed comma-separated name is
         * resolved, so "int,String" gives int.class and String.class.
         */
        public static Class[] toClassArray(String str)throws ClassNotFoundException
        { // 将逗号分隔的字符串列表转换为Class数组对象
            Class[] clazzes;
            if(str.isEmpty())
            {
                clazzes = new Class[0];
            }
            else {
                String[] names = splitNames(str);
                clazzes = new Class[names.length];
                for (int n = 0; n < clazzes.length; n++) {
                    clazzes[n] = findClass(names[n]);
                }
            }
            return clazzes;
        }
        /**
         * Registry aliases come first, so an alias shadows a real class with that name; then array
         * notation; then Class.forName. For "String[][]" splitting on each bracket pair, with a
         * positive limit that keeps trailing empty strings, gives ["String", "", ""], so the
         * element type is String and the dimension is 3 - 1 = 2.
         */
        private static Class findClass(String fName)throws ClassNotFoundException{
            Class cls;
            if(classRegistry.containsKey(fName))
            {
                cls = (Class)classRegistry.get(fName);
            }
            else if(fName.contains("[]"))
            { // 数组类型，按"[]"的个数确定维数
                String [] names = fName.split("(\\[).*?(\\])", 257);
                Class elementType = findClass(names[0]);
                cls = (Class) Array_BuildArrayType(elementType, names.length-1);
                // The array class is cached under the full text, so later lookups skip the split.
                // Names resolved by Class.forName are never added to the registry.
                classRegistry.put(fName, cls);

            }
            else
            {
                cls = Class.forName(fName);
            }
            return cls;
        }
        // 返回格式化后的文本
        private static String formatValue(Object obj)
        {
            // Text is quoted and arrays are printed recursively as [a,b], so {"java.lang.String",
            // "foo"} gives ["java.lang.String","foo"]. Other values, YailLists and FStrings
            // included, use toString without quotes.
            String result;
            StringBuilder sb = new StringBuilder("[");
            if(Array_IsArray(obj) != true)
            {
                if(obj instanceof String == true)
                {
                    result = "\""+obj.toString()+"\"";
                }
                else
                    result = obj.toString();
            }
            else
            {
                Object [] array = (Object[])obj;
                for(Object o:array)
                {
                    sb.append(formatValue(o)+",");
                }
                sb.deleteCharAt(sb.length()-1);
                sb.append("]");
                result = sb.toString();
            }
            return result;
        }
        /**
         * Text goes to GetConstructorByPattern; any other object is cast to Constructor, so
         * passing a Method throws ClassCastException.
         */
        public static Constructor toConstructor(Object constructor)
        { // 如果为签名文本，则转换为Constructor对象
            if(constructor instanceof String || constructor instanceof FString)
            {
                constructor = JavaReflector.GetConstructorByPattern(constructor.toString());
            }
            return (Constructor)constructor;
        }
    }

    // 组件事件调度器，用于dispatch组件事件
    static class ComponentEventDispatcher implements OnClearListener,
            OnCreateOptionsMenuListener, OnDestroyListener,
            OnNewIntentListener, OnOptionsItemSelectedListener, OnPauseListener,
            OnResumeListener, OnStopListener, OnInitializeListener
    {
        /**
         * One set per lifecycle event; the enclosing component's Register and Unregister functions
         * add and remove procedures, and the callbacks below iterate them.
         */
        private final Set stopProcedures = Sets.newHashSet();
        private final Set clearProcedures = Sets.newHashSet();
        private final Set newIntentProcedures = Sets.newHashSet();
        private final Set resumeProcedures = Sets.newHashSet();
        private final Set pauseProcedures = Sets.newHashSet();
        private final Set destroyProcedures = Sets.newHashSet();
        private final Set initializeProcedures = Sets.newHashSet();
        private final Set createOptionsMenuProcedures = Sets.newHashSet();
        private final Set optionsItemSelectedProcedures = Sets.newHashSet();

        /**
         * Only the enclosing class creates the dispatcher, one per component instance.
         */
        private ComponentEventDispatcher() {}

        @Override
        public void onClear() {
            // Procedures run one after another on the calling thread; an exception from one stops
            // the rest for that event.
            for(YailProcedure p:(Set<YailProcedure>)clearProcedures)
            {
                p.call();
            }
        }

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            for(YailProcedure p:(Set<YailProcedure>)createOptionsMenuProcedures)
            {
                // Every registered procedure receives the same Menu object.
                p.call(menu);
            }
        }

        @Override
        public void onDestroy() {
            for(YailProcedure p:(Set<YailProcedure>)destroyProcedures)
            {
                p.call();
            }
        }

        @Override
        public void onInitialize() {
            for(YailProcedure p:(Set<YailProcedure>)initializeProcedures)
            {
                p.call();
            }
        }

        @Override
        public void onNewIntent(Intent intent) {
            for(YailProcedure p:(Set<YailProcedure>)newIntentProcedures)
            {
                // The Intent given to the form is passed unchanged to every procedure.
                p.call(intent);
            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            for(YailProcedure p:(Set<YailProcedure>)optionsItemSelectedProcedures)
            {
                // Each result is cast to Boolean and unboxed, so procedures must return true or
                // false. The first true ends the loop and marks the item handled, so later
                // procedures are not called; an empty set, or false from every procedure, returns
                // false.
                Boolean result = (Boolean)p.call(item);
                if(result)
                    return true;
            }
            return false;
        }

        @Override
        public void onPause() {
            for(YailProcedure p:(Set<YailProcedure>)pauseProcedures)
            {
                p.call();
            }
        }

        @Override
        public void onResume() {
            for(YailProcedure p:(Set<YailProcedure>)resumeProcedures)
            {
                p.call();
            }
        }

        @Override
        public void onStop() {
            for(YailProcedure p:(Set<YailProcedure>)stopProcedures)
            {
                p.call();
            }
        }
    }

}
