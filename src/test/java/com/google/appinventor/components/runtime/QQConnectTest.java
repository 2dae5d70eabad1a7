/*
 * Exercises QQConnect under the test runner. Sessions are seeded from JSON, installQQ registers
 * the QQ package when a test needs the app, and answer delivers a reply to the activity the
 * component started for a result. Each reply surfaces as one logged event, so every request is
 * paired with one answer before the log is checked.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QQConnect on the QQ SDK stand-in: session, sign-in and share through the QQ app, graph calls. */
@RunWith(RobolectricTestRunner.class)
public class QQConnectTest {
  /**
   * expires_in is given as a string; the same JSON also serves as a successful sign-in reply.
   */
  private static final String SESSION = "{\"access_token\":\"T0K\",\"openid\":\"OP3N\",\"expires_in\":\"3600\"}";
  private Form form;
  private QQConnect qq;
  private EventLog log;

  @Before
  public void create() {
    form = EventLog.screen();
    qq = new QQConnect(form);
    // The app id reappears as oauth_consumer_key in built request URLs.
    qq.APP_ID("1105");
    log = EventLog.bind(form, "qq", qq, "LoginSucceed", "LoginFailure", "LoginError", "LoginCancel",
        "ShareSucceed", "ShareFailure", "ShareError", "ShareCancel", "RequestAsyncError",
        "RequestAsyncSucceed", "GotUnionid", "GotUnionidError", "GotUnionidFailure");
  }

  private void installQQ() {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.tencent.mobileqq";
    // Registering this package makes the component treat the app as installed; without it Login
    // reports error -6.
    shadowOf(form.getPackageManager()).installPackage(info);
  }

  /** The QQ app answers the request the component started. */
  private void answer(Intent data) {
    // Takes the oldest pending request and consumes it, so each started request needs exactly one
    // answer, in start order; null data is delivered as a cancel.
    Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
    shadowOf(form).receiveResult(started, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
  }

  @Test
  public void sessionCacheRoundTrip() {
    assertFalse(qq.IsSessionValid());
    qq.InitSessionCache(SESSION);
    assertEquals("T0K", qq.AccessToken());
    assertEquals("OP3N", qq.OpenId());
    assertTrue(qq.IsSessionValid() && qq.IsReady() && qq.CheckSessionValid());
    assertTrue(qq.LoadSession().contains("T0K"));
    assertEquals("https://graph.qq.com/user/get_user_info?access_token=T0K&oauth_consumer_key=1105&openid=OP3N",
        qq.BuildRequestUrl("get_user_info"));

    qq.Logout();
    assertFalse(qq.IsSessionValid());
    // After Logout there is no session, so building a URL throws, and so does seeding the cache
    // with text that is not JSON.
    assertThrows(RuntimeException.class, () -> qq.BuildRequestUrl("get_user_info"));
    assertThrows(RuntimeException.class, () -> qq.InitSessionCache("not json"));
  }

  @Test
  public void signInWithoutQQReportsTheError() {
    qq.Login("all");
    assertEquals(Arrays.asList("LoginError(未安装手机QQ, -6, action_login)"), log.events);
  }

  @Test
  public void signInAnsweredByQQReachesItsEvents() {
    installQQ();
    qq.Login("all");
    answer(new Intent().putExtra("key_response", SESSION));
    assertEquals("LoginSucceed(" + SESSION + ")", log.events.get(0));
    assertEquals("OP3N", qq.OpenId());

    qq.Reauth("all");
    // A reply without a token counts as a failure and carries the raw reply, and no data counts as
    // a cancel.
    answer(new Intent().putExtra("key_response", "{}"));
    qq.LoginServerSide("all");
    answer(null);
    assertEquals(Arrays.asList("LoginFailure({})", "LoginCancel()"), log.events.subList(1, 3));
  }

  @Test
  public void shareAnsweredByQQReachesItsEvents() {
    installQQ();
    qq.QQShareDefault("标题", "https://example.invalid/a", "", "", "", true);
    // Peeking leaves the request queued for answer; the final true argument shows up as cflag 1.
    Intent started = shadowOf(form).peekNextStartedActivityForResult().intent;
    assertEquals("标题", started.getStringExtra("title"));
    assertEquals(1, started.getIntExtra("cflag", 0));
    answer(new Intent().putExtra("key_response", "{\"ret\":0}"));
    qq.QQShareImage("/sdcard/a.png", "", false);
    // The message, code and detail extras appear in ShareError in that order.
    answer(new Intent().putExtra("key_error_code", -5).putExtra("key_error_msg", "bad").putExtra("key_error_detail", "d"));
    qq.QzoneShareImageText("t", "https://example.invalid", "s", YailList.makeList(new Object[] { "u" }));
    answer(null);
    assertEquals(Arrays.asList("ShareSucceed({\"ret\":0})", "ShareError(bad, -5, d)", "ShareCancel()"), log.events);
  }

  @Test
  public void graphCallsReportTheirErrorEvents() throws Exception {
    qq.InitSessionCache(SESSION);
    // The returned id names this request in its result event; parameters are a list of key and
    // value pairs.
    int id = qq.RequestAsync("user/get_user_info", YailList.makeList(
        new Object[] { YailList.makeList(new Object[] { "format", "json" }) }), "GET");
    log.await("RequestAsyncError(" + id + ", 无法连接到 graph.qq.com, user/get_user_info)");
    qq.GetUnionid();
    log.await("GotUnionidError(无法连接到 graph.qq.com, -2, oauth2.0/me?unionid=1)");
    // Each graph call ends in its error event alone, so exactly two events are logged.
    assertEquals(2, log.events.size());
  }
}
