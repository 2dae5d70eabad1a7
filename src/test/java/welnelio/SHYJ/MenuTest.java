/*
 * Opens the menu screen with a start value used as the user name, then checks its text and where
 * its buttons lead. Each online-monitoring button opens ScreenJkong with the site number plus its
 * label as the start value. Remote control opens only for start values ending in tj; any other
 * value gets a refusal toast.
 */
package welnelio.SHYJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  static <T extends Form> T open(Class<T> screen, String startValue) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra(Form.APP_INVENTOR_START, startValue);
    // setup takes the activity through create, start and resume, so the designer properties are
    // applied before the check below.
    T form = Robolectric.buildActivity(screen, intent).setup().get();
    // every designer property applied without an error report
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    return form;
  }

  private static String pressAndGetStartValue(menu screen, Button button) {
    button.getView().performClick();
    // Consumes the started intent, so each press checks only its own launch.
    Intent started = shadowOf(screen).getNextStartedActivity();
    // A refused press starts nothing, and null tells the caller so.
    if (started == null) {
      return null;
    }
    assertEquals(ScreenJkong.class.getName(), started.getComponent().getClassName());
    return started.getStringExtra(Form.APP_INVENTOR_START);
  }

  @Test
  public void showsTheDeviceList() throws Exception {
    menu screen = open(menu.class, "alicetj");
    assertEquals(Arrays.asList("设备列表（气液分离及凝析液输送装置）",
        "001：示例二厂西21增压 注水站", "在线监测", "远程控制",
        "002：示例七厂环56增", "在线监测", "远程控制",
        "003：示例九厂薛一转", "在线监测", "远程控制"), ScreenText.lines(screen));
  }

  @Test
  public void onlineMonitoringOpensScreenJkongForEverySite() {
    menu screen = open(menu.class, "bob");
    assertEquals("001在线监测", pressAndGetStartValue(screen, screen.按钮_001在线监测));
    assertEquals("002在线监测", pressAndGetStartValue(screen, screen.按钮_002在线监测));
    assertEquals("003在线监测", pressAndGetStartValue(screen, screen.按钮_003在线监测));
  }

  @Test
  public void remoteControlOpensForUsersEndingInTj() {
    menu screen = open(menu.class, "alicetj");
    assertEquals("001远程控制", pressAndGetStartValue(screen, screen.按钮_001远程控制));
    assertEquals("002远程控制", pressAndGetStartValue(screen, screen.按钮_002远程控制));
    assertEquals("003远程控制", pressAndGetStartValue(screen, screen.按钮_003远程控制));
  }

  @Test
  public void remoteControlIsRefusedToOthers() {
    menu screen = open(menu.class, "bob");
    for (Button button : new Button[] { screen.按钮_001远程控制, screen.按钮_002远程控制, screen.按钮_003远程控制 }) {
      assertNull(pressAndGetStartValue(screen, button));
      assertEquals("无此权限", ShadowToast.getTextOfLatestToast());
    }
    // Three toasts in all: one per refused press, none from opening the screen.
    assertEquals(3, ShadowToast.shownToastCount());
  }
}
