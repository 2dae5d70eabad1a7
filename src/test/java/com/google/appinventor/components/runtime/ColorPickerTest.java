/*
 * Checks that ColorPicker's dialog reports confirmed colours through AfterColorChose and stays
 * silent on cancel. Each step opens the dialog with a start colour and may move its sliders. It
 * then presses a button and drains the main looper, so the handler has run before the log is read.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
  private ColorPicker picker;
  private EventLog log;

  @Before
  public void create() {
    Form form = EventLog.screen();
    picker = new ColorPicker(form);
    // Only AfterColorChose is bound, so no other event can appear in log.events.
    log = EventLog.bind(form, "picker", picker, "AfterColorChose");
  }

  /**
   * Returns the newest dialog Robolectric has seen, after checking its title, so callers act on
   * the one just opened.
   */
  private AlertDialog open(int color) {
    picker.ShowColorPickingDialog(color);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("选择颜色", shadowOf(dialog).getTitle().toString());
    return dialog;
  }

  /**
   * Walks the view tree depth-first and collects SeekBars in layout order; the test reads them as
   * alpha, red, green and blue.
   */
  private static List<SeekBar> sliders(ViewGroup group, List<SeekBar> found) {
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i) instanceof SeekBar) {
        found.add((SeekBar) group.getChildAt(i));
      } else if (group.getChildAt(i) instanceof ViewGroup) {
        sliders((ViewGroup) group.getChildAt(i), found);
      }
    }
    return found;
  }

  private static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    // A click may post work to the main looper; idling runs it, so the event is logged before the
    // next step.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void confirmedColoursReachAfterColorChose() {
    press(open(0x80336699), DialogInterface.BUTTON_POSITIVE);

    AlertDialog dialog = open(0xFF000000);
    List<SeekBar> argb = sliders((ViewGroup) dialog.getWindow().getDecorView(), new ArrayList<SeekBar>());
    assertEquals(4, argb.size());
    // Starting from 0xFF000000, setting red to 0xFF and blue to 0x10 gives 0xFFFF0010, the second
    // logged colour.
    argb.get(1).setProgress(0xFF);
    argb.get(3).setProgress(0x10);
    press(dialog, DialogInterface.BUTTON_POSITIVE);

    // Cancelling a third dialog adds nothing, so the log holds only the two confirmed colours.
    press(open(0xFF00FF00), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(Arrays.asList("AfterColorChose(" + 0x80336699 + ")", "AfterColorChose(" + 0xFFFF0010 + ")"), log.events);
    assertTrue(!dialog.isShowing());
  }
}
