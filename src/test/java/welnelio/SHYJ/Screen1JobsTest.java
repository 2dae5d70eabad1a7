/*
 * Drives Screen1 through its views as a user would. Setup seeds a local TinyWebDBServer with two
 * users and points the screen's web database component at it. logIn types into the two boxes and
 * clicks the login button, and each test then checks the toast or started intent that follows.
 * Lookups answer asynchronously, so tests that need the server poll with EventLog.waitFor before
 * asserting, while the empty-field and button tests assert at once. The server is stopped after
 * every test, and some tests stop it early to show that no request is made or to cause a
 * connection error.
 */
package welnelio.SHYJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.appinventor.components.runtime.EventLog;
import com.google.appinventor.components.runtime.Form;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screen1's jobs driven as a user would: type into the boxes and click. */
@RunWith(RobolectricTestRunner.class)
public class Screen1JobsTest {
  private TinyWebDBServer db;
  private Screen1 screen;

  @Before
  public void startScreen() throws Exception {
    db = new TinyWebDBServer(0);
    // Stored values keep their JSON quotes. bob's password is secret, so logging in as bob with
    // pw1 fails in wrongPasswordAlerts.
    db.store("alicetj", "\"pw1\"");
    db.store("bob", "\"secret\"");
    screen = (Screen1) Start.launch();
    // This has to come after launch, because the component must exist before its URL can be
    // replaced; every lookup then goes to the local server.
    screen.网络微数据库1.ServiceURL(db.url());
  }

  @After
  public void stopServer() {
    db.stop();
  }

  private void logIn(String user, String password) {
    ((EditText) screen.文本输入框1.getView()).setText(user);
    ((EditText) screen.密码输入框1.getView()).setText(password);
    // Both boxes are filled before the click, because the click handler reads them.
    screen.按钮2.getView().performClick();
  }

  @Test
  public void rightPasswordOpensMenuWithTheUserName() throws Exception {
    logIn("alicetj", "pw1");
    // The lookup answers later, so this waits until an activity start is recorded; peek leaves the
    // start queued for getNextStartedActivity to read.
    EventLog.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(menu.class.getName(), started.getComponent().getClassName());
    // The user name reaches the menu screen as its start value.
    assertEquals("alicetj", started.getStringExtra(Form.APP_INVENTOR_START));
  }

  @Test
  public void wrongPasswordAlerts() throws Exception {
    logIn("bob", "pw1");
    EventLog.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void emptyFieldAlertsWithoutAsking() throws Exception {
    // The server is stopped first, so any request would end in a connection error instead of this
    // toast; that shows the empty-field check never asks the server.
    db.stop();
    logIn("alicetj", "");
    assertEquals("请输入正确的用户名和密码", ShadowToast.getTextOfLatestToast());
    logIn("", "pw1");
    // There is one toast for each empty field, and no connection error adds a third.
    assertEquals(2, ShadowToast.shownToastCount());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void unreachableServiceReportsTheError() throws Exception {
    db.stop();
    logIn("alicetj", "pw1");
    // Any toast ends the wait; only the fixed prefix of its text is then checked.
    EventLog.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无法连接到服务器"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void exitClosesTheApplication() {
    assertFalse(screen.isFinishing());
    screen.按钮1.getView().performClick();
    // isFinishing turns true only after the exit click.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void downloadOpensTheApkAddressAndCloses() {
    // One click both opens the APK address in a viewer and finishes this screen.
    screen.按钮3.getView().performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://www.downloads.example/upfile/files/APP/SHYJIOT.apk", started.getDataString());
    assertTrue(screen.isFinishing());
  }
}
