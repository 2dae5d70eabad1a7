/*
 * These tests check AnimationImage on a Robolectric screen: a two-frame GIF plays its loops and
 * stops, and it can be sought, paused and encoded back. Touches on its view raise TouchDown,
 * TouchUp, Click and TouchMoving events. Time is advanced by idling the main looper, and the
 * events are read from the EventLog bound in create.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationImageTest {
  /** An 8x8 GIF: a red frame for 100 ms, then a blue one (own colour table) for 200 ms. */
  private static final String GIF = "R0lGODlhCAAIAPAAAP8AAAAAACH5BAAKAAAAIf8LTkVUU0NBUEUyLjADAQAAACwAAAAACAAIAAACB4SPqcvtXQAAIfkEABQAAAAsAAAAAAgACACAAAD/AAAAAgeEj6nL7V0AADs=";
  private AnimationImage image;
  private EventLog log;

  @Before
  public void create() {
    Form form = EventLog.screen();
    image = new AnimationImage(form);
    log = EventLog.bind(form, "anim", image, "AnimationStart", "AnimationStop", "TouchDown", "TouchUp", "Click");
  }

  /**
   * Pixel (4, 4) lies in the middle of the 8 by 8 picture, so its colour shows which frame is
   * current.
   */
  private int centrePixel() {
    return image.getBitmap().getPixel(4, 4);
  }

  @Test
  public void gifPlaysItsLoopsThenStops() {
    image.LoopCount(2);
    image.PictureBase64(GIF);
    assertTrue(image.Playing());
    // One loop lasts 100 + 200 = 300 ms.
    assertEquals(300, image.GetDuration());
    assertEquals(Color.RED, centrePixel());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(Color.BLUE, centrePixel());
    // Two loops take 600 ms, so after 100 + 1000 ms both are over and the stop event has fired.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertFalse(image.Playing());
    assertEquals(Arrays.asList("AnimationStart()", "AnimationStop()"), log.events);
  }

  @Test
  public void seekPauseAndRoundTrip() {
    image.StartOnLoaded(false);
    image.PictureBase64("data:image/gif;base64," + GIF);
    assertFalse(image.Playing());
    // 150 ms falls in the second frame, which runs from 100 to 300 ms.
    image.SeekTo(150);
    assertEquals(Color.BLUE, centrePixel());
    image.SeekTo(0);
    assertEquals(Color.RED, centrePixel());
    // The data URI prefix given on load is not part of the returned string.
    assertEquals(GIF, image.ToBase64String());
    assertEquals(android.util.Base64.decode(GIF, 0).length, image.ToImageBytes().size());

    image.Start();
    image.Pause();
    assertFalse(image.Playing());
    image.Stop();
    assertEquals("", image.ToBase64String());
  }

  private void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  /** The GIF shown 100 by 100. */
  private View shown() {
    image.Width(100);
    image.Height(100);
    image.PictureBase64(GIF);
    shadowOf(Looper.getMainLooper()).idle();
    return image.getView();
  }

  @Test
  public void touchInsideFiresTouchEventsAndClick() {
    View view = shown();
    // Touch positions are sent in pixels, as density times the dp values, and the events report
    // them back as 10.0 and 20.0.
    float density = image.$form().deviceDensity();
    touch(view, MotionEvent.ACTION_DOWN, 10 * density, 20 * density);
    touch(view, MotionEvent.ACTION_UP, 10 * density, 20 * density);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(log.events.containsAll(Arrays.asList("TouchDown(1, 10.0, 20.0)", "TouchUp(1, 10.0, 20.0)", "Click()")));
  }

  @Test
  public void movesReachAHandlerAddedLaterInTheRepl() {
    View view = shown();
    float density = image.$form().deviceDensity();
    // With repl on, a TouchMoving handler bound after the gesture began still receives its start
    // point (10, 20) and the previous point (15, 20).
    AppInventorApplication.repl = true;
    try {
      touch(view, MotionEvent.ACTION_DOWN, 10 * density, 20 * density);
      touch(view, MotionEvent.ACTION_MOVE, 15 * density, 20 * density);
      EventLog moves = EventLog.bind(image.$form(), "anim", image, "TouchMoving");
      touch(view, MotionEvent.ACTION_MOVE, 20 * density, 20 * density);
      assertEquals(Arrays.asList("TouchMoving(1, 10.0, 20.0, 15.0, 20.0, 20.0, 20.0)"), moves.events);
    } finally {
      // repl is static, so it is reset even when an assertion fails, which keeps it from leaking
      // into other tests.
      AppInventorApplication.repl = false;
    }
  }
}
