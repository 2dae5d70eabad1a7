/*
 * These tests check arrangement components on a Robolectric screen. TableArrangement places labels
 * by row and column and reports out-of-range cells. HorizontalArrangement takes a base64
 * background, percent widths and clicks. A touch on a nested arrangement reaches its parent at the
 * parent's coordinates.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrangementTest {
  private Form form;

  @Before
  public void create() {
    form = EventLog.screen();
  }

  /**
   * Creates a label in the table and sets its cell; columns and rows count from 0, as the
   * assertions below show.
   */
  private static Label placed(TableArrangement table, int column, int row) {
    Label label = new Label(table);
    label.Column(column);
    label.Row(row);
    return label;
  }

  @Test
  public void tablePlacesComponentsByRowAndColumn() {
    EventLog errors = EventLog.bind(form, "Screen1", form, "ErrorOccurred");
    TableArrangement table = new TableArrangement(form);
    EventLog.bind(form, "table", table);
    table.Columns(3);
    table.Rows(2);
    Label first = placed(table, 0, 0);
    Label second = placed(table, 2, 1);
    // Column 5 lies outside the 3 columns, so this label is left out and one ErrorOccurred event
    // is raised.
    placed(table, 5, 0);
    // Idling lets posted layout work run before the rows are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    TableLayout layout = (TableLayout) table.getView();
    assertEquals(first.getView(), ((TableRow) layout.getChildAt(0)).getChildAt(0));
    assertEquals(second.getView(), ((TableRow) layout.getChildAt(1)).getChildAt(2));
    assertEquals(Arrays.asList("ErrorOccurred(table, TableArrangement, -1, 列索引超出表格大小，首列索引为1)"),
        errors.events);

    // Reducing Rows to 1 removes the second TableRow from the layout.
    table.Rows(1);
    assertEquals(1, layout.getChildCount());
    table.ClearChildren();
    assertEquals(0, table.ChildrenList().size());
  }

  @Test
  public void horizontalArrangementBackgroundPercentWidthAndClick() {
    HorizontalArrangement row = new HorizontalArrangement(form);
    EventLog clicks = EventLog.bind(form, "row", row, "Click");
    // The image is a 4 by 4 all-red PNG, so any pixel of the background bitmap should be red.
    Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    red.compress(Bitmap.CompressFormat.PNG, 100, png);
    row.BackgroundImageinBase64("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    assertEquals(Color.RED, ((BitmapDrawable) row.getView().getBackground()).getBitmap().getPixel(1, 1));

    Button half = new Button(row);
    half.WidthPercent(50);
    // The expected width is half the form width in dp, converted to pixels; a 360 dp form at
    // density 2 gives 180 × 2 = 360 px.
    assertEquals((int) (form.Width() / 2 * form.deviceDensity()), half.getView().getLayoutParams().width);
    assertEquals(1, row.ChildrenList().size());

    row.getView().performClick();
    assertEquals(Arrays.asList("Click()"), clicks.events);
  }

  private static void touch(HVArrangement arrangement, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    float density = arrangement.$form().deviceDensity();
    // x and y are given in dp and scaled to pixels here, matching the dp values the events report.
    arrangement.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * density, y * density, 0));
  }

  @Test
  public void nestedTouchReachesTheParentAtItsPlaceAndMovesResumeInTheRepl() {
    VerticalArrangement parent = new VerticalArrangement(form);
    EventLog parentTouches = EventLog.bind(form, "parent", parent, "TouchDown");
    // The 50-high label sits above the child, so a touch at (10, 20) in the child is (10, 70) in
    // the parent.
    new Label(parent).Height(50);
    HorizontalArrangement child = new HorizontalArrangement(parent);
    child.Width(100);
    child.Height(100);
    EventLog.bind(form, "child", child);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    touch(child, MotionEvent.ACTION_DOWN, 10, 20);
    assertEquals(Arrays.asList("TouchDown(true, 1, 10.0, 70.0)"), parentTouches.events);

    AppInventorApplication.repl = true;
    try {
      touch(child, MotionEvent.ACTION_MOVE, 15, 20);
      EventLog moves = EventLog.bind(form, "child", child, "TouchMoving");
      touch(child, MotionEvent.ACTION_MOVE, 20, 20);
      // The move handler is bound only after the first move, yet it still receives the down point
      // (10, 20) and the previous point (15, 20).
      assertEquals(Arrays.asList("TouchMoving(true, 1, 10.0, 20.0, 15.0, 20.0, 20.0, 20.0)"), moves.events);
    } finally {
      AppInventorApplication.repl = false;
    }
  }
}
