package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Looper;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The reflection blocks, Scheme evaluation, and errors thrown from blocks. */
@RunWith(RobolectricTestRunner.class)
public class JavaReflectorTest {
  private Form form;

  @Before
  public void create() {
    form = EventLog.screen();
  }

  /**
   * Records every call; with no fixed result and two arguments it returns their string comparison,
   * so one helper serves both Runnable and Comparator.
   */
  private static YailProcedure procedure(final List<String> calls, final Object result) {
    return new YailProcedure(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.toString(args));
        return result == null && args.length == 2 ? (Object) ((String) args[0]).compareTo((String) args[1]) : result;
      }
    });
  }

  private static YailList list(Object... items) {
    return YailList.makeList(items);
  }

  @Test
  public void proxiesFromProcedurePairs() {
    List<String> calls = new ArrayList<>();
    // A list of two-element lists maps method names to procedures; run takes no arguments, so it
    // is logged as [].
    Runnable task = (Runnable) JavaReflector.CreateInstanceFromInterface("java.lang.Runnable",
        list(list("run", procedure(calls, null))));
    task.run();
    assertEquals(Arrays.asList("[]"), calls);

    // A flat list of alternating names and procedures is accepted too, here with an interface
    // Class instead of its name.
    Comparator<String> order = (Comparator<String>) JavaReflector.CreateInstanceFromInterface(
        Comparator.class, list("compare", procedure(calls, null)));
    List<String> names = new ArrayList<>(Arrays.asList("泵3", "泵1", "泵2"));
    Collections.sort(names, order);
    assertEquals(Arrays.asList("泵1", "泵2", "泵3"), names);

    // A method name with no procedure after it is rejected when the proxy is made.
    assertThrows(RuntimeException.class,
        () -> JavaReflector.CreateInstanceFromInterface(Runnable.class, list("run")));
    // An empty mapping still builds the proxy, but calling an unmapped method throws.
    Runnable empty = (Runnable) JavaReflector.CreateInstanceFromInterface(Runnable.class, list());
    assertThrows(RuntimeException.class, empty::run);
  }

  @Test
  public void invokesReadsAndBuilds() {
    // Parameter types are passed as a list of Class objects.
    Object append = JavaReflector.GetMethod(StringBuilder.class, "append", list(String.class));
    StringBuilder text = new StringBuilder("示例");
    JavaReflector.InvokeMethod(text, append, list("企业"));
    // The name<type> string picks the overload without a separate lookup.
    JavaReflector.InvokeMethod(text, "append<java.lang.String>", list("1"));
    // Null callbacks are allowed, and the call still appends.
    JavaReflector.InvokeMethodCallback(text, "append<java.lang.String>", list("2"), null, null);
    assertEquals("示例企业12", text.toString());

    Object max = JavaReflector.GetMethod(Math.class, "max", list(int.class, int.class));
    // IntNum arguments are converted to int for Math.max(int, int), and the result comes back as
    // an Integer.
    assertEquals(7, JavaReflector.InvokeStaticMethod(max, list(IntNum.make(3), IntNum.make(7))));
    Object pointOf = JavaReflector.GetConstructor(Point.class, list(int.class, int.class));
    assertEquals(new Point(3, 4), JavaReflector.CreateInstanceByConstructor(pointOf, list(IntNum.make(3), IntNum.make(4))));

    // Static and instance field reads return boxed values.
    assertEquals(Integer.MAX_VALUE, JavaReflector.GetStaticFieldValueByClass(Integer.class, "MAX_VALUE"));
    assertEquals(4, JavaReflector.GetFieldValueByObject(new Point(4, 5), "x"));

    // Creates an int[3]; the get and set blocks work on primitive ints.
    Object array = JavaReflector.Array_CreateInstanceByLength(int.class, 3);
    JavaReflector.Array_SetInt(array, 1, 5);
    assertEquals(3, JavaReflector.Array_GetLength(array));
    assertEquals(5, JavaReflector.Array_GetInt(array, 1));

    // Registers an alias, so the class can then be looked up by that name.
    JavaReflector.ImportClassAs("点", Point.class);
    assertEquals(Point.class, JavaReflector.GetClassByName("点"));
    // A name<type> string that matches no method throws instead of returning null.
    assertThrows(RuntimeException.class, () -> JavaReflector.InvokeMethod(text, "noSuchMethod<int>", list(IntNum.make(1))));
  }

  @Test
  public void evaluatesScheme() {
    SchemePlay scheme = new SchemePlay(form);
    assertEquals(IntNum.make(15), scheme.SchemeEval("(+ 1 2 (* 3 4))"));
    // Several forms in one string run in order and the last value is returned, so the define is
    // visible to the call after it.
    assertEquals(IntNum.make(49), scheme.SchemeEval("(define (square x) (* x x)) (square 7)"));
    assertEquals(IntNum.make(6), scheme.SchemeEval("((lambda (a b) (- a b)) 10 4)"));
    // JavaBridge.Scheme hands back a string result as a Java string.
    assertEquals("示例", new JavaBridge(form).Scheme("(if (< 1 2) (string-append \"示\" \"例\") \"no\")"));
    // This expression is expected to fail, and the error message must contain the source text.
    RuntimeException error = assertThrows(RuntimeException.class, () -> scheme.SchemeEval("(let ((x 1)) x)"));
    assertTrue(error.getMessage().contains("(let ((x 1)) x)"));
  }

  @Test
  public void errorThrownInABlockReachesTheScreen() {
    final ExceptionComponent thrower = new ExceptionComponent(form);
    Button button = new Button(form);
    // Bound with no event names, so the Click handler below is installed by hand.
    EventLog.bind(form, "button", button);
    EventDispatcher.registerEventForDelegation(form, "button", "Click");
    // Stored under the full event name the dispatcher looks up, name$Click.
    form.$formEnvironment().put(SimpleSymbol.valueOf("button$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        thrower.ThrowYailRuntimeError();
        return null;
      }
    });
    button.getView().performClick();
    // The click runs the handler; idling lets the error dialog be built.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Function", shadowOf(shown).getTitle().toString());
    assertEquals("ThrowYailRuntimeError", shadowOf(shown).getMessage().toString());

    thrower.ThrowExceptionOnInitialize(true);
    // With the flag set, initializing the component through the form throws.
    assertThrows(RuntimeException.class, () -> form.callInitialize(thrower));
  }
}
