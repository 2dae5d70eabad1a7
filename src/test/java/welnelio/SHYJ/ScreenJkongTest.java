/*
 * Checks which dashboard URLs ScreenJkong loads into its two WebViewers for a given start value,
 * and which orientation it requests. assertDashboards opens the screen through MenuTest.open and
 * reads each viewer's Robolectric shadow for the last URL loaded and whether its cache was
 * cleared. Each device number owns three run numbers in a row: monitoring uses the first and
 * control uses the next two. For example, "002在线监测" loads run 4, and "002远程控制" loads runs 5 and 6.
 * A start value that matches no mode loads nothing.
 */
package welnelio.SHYJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreenJkongTest {
  /**
   * Only %d changes; assertDashboards fills in the run number.
   */
  private static final String DASHBOARD =
      "https://cloud.truhigh.com/iotview/editor/runCfg.html?runID=YOUR_RUN_ID_%d&truhigh_token=YOUR_TRUHIGH_TOKEN";

  private static ShadowWebView viewer(Object component) {
    // Unwraps the App Inventor component to its Android WebView, so the shadow can report loads
    // and cache clears.
    return shadowOf((WebView) ((com.google.appinventor.components.runtime.WebViewer) component).getView());
  }

  private static void assertDashboards(String startValue, Integer first, Integer second, int orientation) {
    ScreenJkong screen = MenuTest.open(ScreenJkong.class, startValue);
    assertEquals(String.format(DASHBOARD, first), viewer(screen.网页浏览框1).getLastLoadedUrl());
    assertTrue(viewer(screen.网页浏览框1).wasClearCacheCalled());
    // A null second means the second viewer must be left with no URL at all.
    if (second == null) {
      assertNull(viewer(screen.网页浏览框2).getLastLoadedUrl());
    } else {
      assertEquals(String.format(DASHBOARD, second), viewer(screen.网页浏览框2).getLastLoadedUrl());
      assertTrue(viewer(screen.网页浏览框2).wasClearCacheCalled());
    }
    // The tests expect SENSOR for monitoring and PORTRAIT for control.
    assertEquals(orientation, screen.getRequestedOrientation());
  }

  @Test
  public void onlineMonitoringLoadsOneDashboard() {
    assertDashboards("001在线监测", 1, null, ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    assertDashboards("002在线监测", 4, null, ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    assertDashboards("003在线监测", 7, null, ActivityInfo.SCREEN_ORIENTATION_SENSOR);
  }

  @Test
  public void remoteControlLoadsTwoDashboardsInPortrait() {
    assertDashboards("001远程控制", 2, 3, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    assertDashboards("002远程控制", 5, 6, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    assertDashboards("003远程控制", 8, 9, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Test
  public void clockTickClearsBothCaches() {
    // A start value that matches no mode loads nothing, so any cache clear seen after this point
    // comes from the clock.
    ScreenJkong screen = MenuTest.open(ScreenJkong.class, "other");
    assertNull(viewer(screen.网页浏览框1).getLastLoadedUrl());
    assertFalse(viewer(screen.网页浏览框1).wasClearCacheCalled());
    // Moving the main looper on by one second fires the screen's clock, and that tick clears both
    // caches.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(viewer(screen.网页浏览框1).wasClearCacheCalled());
    assertTrue(viewer(screen.网页浏览框2).wasClearCacheCalled());
  }
}
