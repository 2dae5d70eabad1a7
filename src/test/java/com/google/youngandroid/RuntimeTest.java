/*
 * Checks equality across numbers and text, 1-based substrings, and property setting by component
 * name with coercion to the setter's type, including the YailRuntimeError raised for bad values
 * and unknown components.
 */
package com.google.youngandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.appinventor.components.runtime.EventLog;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the blocks' runtime that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
  @Test
  public void equalityComparesNumbersAsNumbersElseText() {
    // Text that reads as a number compares numerically, so 1 equals 1.0; other text compares
    // exactly, case included.
    assertTrue(runtime.isYailEqual(IntNum.make(1), "1.0"));
    assertFalse(runtime.isYailEqual("tj", "TJ"));
    assertTrue(runtime.isYailEqual("", ""));
    // pw1 is not numeric, so it is compared with 1 as text and differs.
    assertFalse(runtime.isYailEqual("pw1", IntNum.make(1)));
  }

  @Test
  public void segmentIsOneBasedAndChecked() {
    // Start 6 is the t in alicetj, and length 2 takes tj.
    assertEquals("tj", runtime.substring("alicetj", 6, 2));
    assertThrows(YailRuntimeError.class, () -> runtime.substring("b", 0, 2));
    // Start 0 is below the first index, and start 3 with length 2 runs past the end of bob.
    assertThrows(YailRuntimeError.class, () -> runtime.substring("bob", 3, 2));
  }

  @Test
  public void propertiesAreCoercedToTheSetterType() throws Throwable {
    Form form = EventLog.screen();
    Label label = new Label(form);
    EventLog.bind(form, "label", label);
    SimpleSymbol name = SimpleSymbol.valueOf("label");
    // the unsigned ARGB number of opaque white narrows to the int colour
    runtime.setAndCoerceProperty$Ex(name, SimpleSymbol.valueOf("TextColor"), IntNum.make(new int[] { -1, 0 }),
        SimpleSymbol.valueOf("number"));
    assertEquals(0xFFFFFFFF, ((TextView) label.getView()).getCurrentTextColor());
    EventLog.bind(form, "box", new TextBox(form));
    SimpleSymbol box = SimpleSymbol.valueOf("box");
    // The number 7 is stored as text; reading it back and subtracting the text 0 gives 7 again, so
    // numeric text still works in arithmetic.
    runtime.setAndCoerceProperty$Ex(box, SimpleSymbol.valueOf("Text"), IntNum.make(7), SimpleSymbol.valueOf("text"));
    assertEquals(IntNum.make(7), runtime.callYailPrimitive(gnu.kawa.functions.AddOp.$Mn,
        LList.list2(runtime.get$Mnproperty.apply2(box, SimpleSymbol.valueOf("Text")), "0"),
        LList.list2(SimpleSymbol.valueOf("number"), SimpleSymbol.valueOf("number")), "-"));
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(name, SimpleSymbol.valueOf("FontSize"),
        "big", SimpleSymbol.valueOf("number")));
    // No component is bound under the name missing, so the lookup fails.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(SimpleSymbol.valueOf("missing"),
        SimpleSymbol.valueOf("Text"), "x", SimpleSymbol.valueOf("text")));
  }
}
