/*
 * Checks that launching the app opens Screen1 with no error dialog and shows its texts, hints and
 * images in the expected order.
 */
package welnelio.SHYJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void launcherShowsTheLogInScreen() throws Exception {
    Form screen = Start.launch();
    // Settling first gives the image views their drawables, so the images appear in the list.
    ScreenText.settle(screen);
    assertTrue(screen instanceof Screen1);
    // every designer property applied without an error report
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // The order follows the view tree: names in brackets are loaded images and text in parentheses
    // is the hint of an empty box.
    assertEquals(Arrays.asList("示例物联网", "V1.7", "[image YJJC.jpg]", "[image yong_hu.png]", "(请输入用户名)",
        "[image mi_ma.png]", "(请输入密码)", "退出", "登录", "示例企业", "点击此处下载最新版app"),
        ScreenText.lines(screen));
  }
}
