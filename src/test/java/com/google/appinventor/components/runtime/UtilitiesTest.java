/*
 * Checks the static helpers in StringUtil, ColorUtil, AlignmentConvertUtil and AlignmentSetter,
 * and the text of a ComponentError, against fixed inputs. Bad input to the string and colour
 * helpers surfaces as YailRuntimeError, while the alignment helpers throw
 * IllegalArgumentException.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.TextView;

import com.google.appinventor.components.common.AlignmentConvertUtil;
import com.google.appinventor.components.runtime.errors.ComponentError;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.AlignmentSetter;
import com.google.appinventor.components.runtime.util.ColorUtil;
import com.google.appinventor.components.runtime.util.StringUtil;
import com.google.appinventor.components.runtime.util.YailList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
  @Test
  public void stringEncodingsAndHashes() {
    assertEquals("示例企业", StringUtil.base64Decode(StringUtil.base64Encode("示例企业")));
    // A null input encodes to the empty string instead of throwing.
    assertEquals("", StringUtil.base64Encode(null));
    assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtil.md5("abc"));
    assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
        StringUtil.hmac("what do ya want for nothing?", "Jefe", "sha256", false));
    // An unknown algorithm name becomes a YailRuntimeError, for plain hashes and for HMAC alike.
    assertThrows(YailRuntimeError.class, () -> StringUtil.hash("abc", "NO-SUCH"));
    assertThrows(YailRuntimeError.class, () -> StringUtil.hmac("abc", "k", "nosuch", true));
  }

  @Test
  public void stringListsAndReplacement() {
    assertEquals("(1 22 333)", StringUtil.matchesList("a1b22c333", "\\d+").toString());
    // Each pair is a 1-based start and the position just past the match: 22 occupies positions 4
    // and 5, giving (4 6).
    assertEquals("((2 3) (4 6) (7 10))", StringUtil.matchesIndexList("a1b22c333", "\\d+").toString());
    // \1 and \2 take the first and second list items; \3 has no item and is left as written.
    assertEquals("x-y-\\3", StringUtil.replaceList("\\1-\\2-\\3", YailList.makeList(new Object[] { "x", "y" })));
    assertEquals("no tokens", StringUtil.replaceList("no tokens", YailList.makeEmptyList()));
    YailList bytes = StringUtil.toBytesList("中", "UTF-8");
    // Bytes are listed as signed Java bytes, so UTF-8 bytes above 127 show as negatives.
    assertEquals("(-28 -72 -83)", bytes.toString());
    assertEquals("中", StringUtil.fromBytesList(bytes, "UTF-8"));
    assertThrows(YailRuntimeError.class, () -> StringUtil.toBytesList("x", "no-such-charset"));
    assertEquals("au4e2du9", StringUtil.escapeUnicode("a中\t"));
    assertEquals("示 decade", StringUtil.unescapeUnicode("u793a decade"));
  }

  @Test
  public void colourConversions() {
    // Results carry no alpha byte; hue 360 gives the same red as 0, while 361 is out of range and
    // a saturation of 101 fails.
    assertEquals(0xFF0000, ColorUtil.hsv2rgb(0, 100, 100));
    assertEquals(0xFF0000, ColorUtil.hsv2rgb(360, 100, 100));
    assertEquals(0x00FF00, ColorUtil.hsl2rgb(120, 100, 50));
    // The reverse conversions take an opaque ARGB int and return hue in degrees and the other two
    // values as percentages.
    assertArrayEquals(new float[] { 120, 100, 100 }, ColorUtil.rgb2hsv(0xFF00FF00), 0.01f);
    assertArrayEquals(new float[] { 240, 100, 50 }, ColorUtil.rgb2hsl(0xFF0000FF), 0.01f);
    assertThrows(YailRuntimeError.class, () -> ColorUtil.hsv2rgb(361, 0, 0));
    assertThrows(YailRuntimeError.class, () -> ColorUtil.hsl2rgb(0, 101, 0));

    // An eight-digit # colour is read as RRGGBBAA and returned as AARRGGBB, so #FF000080 becomes
    // 0x80FF0000; the &H form is already AARRGGBB, and six digits get an opaque alpha.
    assertEquals(0x80FF0000L, ColorUtil.parse("#FF000080"));
    assertEquals(0xFF00FF00L, ColorUtil.parse("&HFF00FF00"));
    assertEquals(0xFF123456L, ColorUtil.parse("#123456"));
    assertThrows(YailRuntimeError.class, () -> ColorUtil.parse("#12345"));
    // toHex writes alpha last and drops it when the colour is fully opaque.
    assertEquals("#FF000080", ColorUtil.toHex(0x80FF0000L));
    assertEquals("#123456", ColorUtil.toHex(0xFF123456L));
    assertTrue(ColorUtil.isDark(0xFF000000));
    assertFalse(ColorUtil.isDark(0xFFFFFFFF));
    assertEquals(255, ColorUtil.random(false) >>> 24);
  }

  @Test
  public void alignments() {
    assertEquals(3, AlignmentConvertUtil.getHorizontalAlignment(5));
    assertEquals(2, AlignmentConvertUtil.getVerticalAlignment(5));
    // A code of 10 gives vertical 0 instead of throwing, unlike toAlignment with an out-of-range
    // part.
    assertEquals(0, AlignmentConvertUtil.getVerticalAlignment(10));
    assertEquals(5, AlignmentConvertUtil.toAlignment(3, 2));
    assertEquals(9, AlignmentConvertUtil.toAlignment(2, 3));
    assertThrows(IllegalArgumentException.class, () -> AlignmentConvertUtil.toAlignment(4, 1));
    assertThrows(IllegalArgumentException.class, () -> AlignmentConvertUtil.toAlignment(1, 4));

    TextView label = new TextView(RuntimeEnvironment.getApplication());
    // setAlignment sets the view's gravity and returns a code: 6 gives right, centred vertically,
    // and returns 2, and the three-argument form maps 2 back to 6.
    assertEquals(2, AlignmentSetter.setAlignment(label, 6));
    assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, label.getGravity());
    assertEquals(6, AlignmentSetter.setAlignment(label, 2, true));
    assertThrows(IllegalArgumentException.class, () -> AlignmentSetter.setAlignment(label, 0));
  }

  @Test
  public void componentErrorNamesItsCause() {
    Form form = EventLog.screen();
    Notifier notifier = new Notifier(form);
    ComponentError error = new ComponentError(notifier, "提示失败", new IllegalStateException("no window"));
    // The message and the cause's own text are joined by a full-width colon.
    assertEquals("提示失败：java.lang.IllegalStateException: no window", error.toString());
  }
}
