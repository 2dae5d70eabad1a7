// Stand-in for the QQ SDK (com.tencent.tauth.Tencent), a sign-in service not served here: only the
// members this app calls. The session is real (kept in memory and in SharedPreferences); sign-in
// and share go to the QQ app when it is installed, and no call reaches a service.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/** Sign-in, session, share and graph calls of one app id. */
public class Tencent {
  public static final String QQ_PACKAGE = "com.tencent.mobileqq";
  public static final int REQUEST_LOGIN = 11101;
  public static final int REQUEST_QQ_SHARE = 10103;
  /** Errors: QQ is not installed; the network service cannot be reached. */
  public static final int ERROR_QQ_NOT_INSTALLED = -6;
  public static final int ERROR_IO = -2;

  private final String appId;
  private final Context context;
  private final QQToken token;

  private Tencent(String appId, Context context) {
    this.appId = appId;
    this.context = context.getApplicationContext();
    this.token = new QQToken(appId);
    JSONObject saved = loadSession(appId);
    if (saved.length() > 0) {
      initSessionCache(saved);
    }
  }

  public static Tencent createInstance(String appId, Context context) {
    return new Tencent(appId, context);
  }

  /**
   * This stub holds nothing to release.
   */
  public void releaseResource() {
  }

  private SharedPreferences preferences() {
    return context.getSharedPreferences("openSdk.pref", Context.MODE_PRIVATE);
  }

  public String getAppId() {
    return appId;
  }

  public String getAccessToken() {
    return token.getAccessToken();
  }

  public String getOpenId() {
    return token.getOpenId();
  }

  /** When the token expires, in milliseconds since the epoch. */
  public long getExpiresIn() {
    return token.getExpireTimeInSecond();
  }

  public QQToken getQQToken() {
    return token;
  }

  public boolean isSessionValid() {
    return token.isSessionValid();
  }

  public boolean isReady() {
    return isSessionValid() && getOpenId() != null;
  }

  /** Whether the session saved for the app id is still valid. */
  public boolean checkSessionValid(String appId) {
    JSONObject saved = loadSession(appId);
    return saved.optLong("expires_time") > System.currentTimeMillis();
  }

  /** Takes access_token, openid and expires_in (seconds) as the session, and saves it. */
  public void initSessionCache(JSONObject session) {
    try {
      token.setAccessToken(session.getString("access_token"), session.getString("expires_in"));
      token.setOpenId(session.getString("openid"));
      JSONObject saved = new JSONObject(session.toString());
      saved.put("expires_time", token.getExpireTimeInSecond());
      preferences().edit().putString(appId, saved.toString()).apply();
    } catch (JSONException e) {
      throw new IllegalArgumentException("会话缺少 access_token、openid 或 expires_in", e);
    }
  }

  /** The session saved for the app id; empty when there is none. */
  public JSONObject loadSession(String appId) {
    try {
      return new JSONObject(preferences().getString(appId, "{}"));
    } catch (JSONException e) {
      return new JSONObject();
    }
  }

  public void logout(Context context) {
    token.setAccessToken(null, "0");
    token.setOpenId(null);
    preferences().edit().remove(appId).apply();
  }

  public boolean isQQInstalled(Context context) {
    try {
      context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * This stub checks only that QQ is installed; the SDK also checks that the installed QQ version
   * supports single sign-on.
   */
  public boolean isSupportSSOLogin(Activity activity) {
    return isQQInstalled(activity);
  }

  /** Opens the QQ app for the request; without it the listener gets the error QQ's absence gives. */
  private void startQQ(Activity activity, String action, Bundle params, int requestCode, IUiListener listener) {
    // Without QQ, this stub only reports ERROR_QQ_NOT_INSTALLED, even for sign-in; the SDK can
    // fall back to signing in through a web page.
    if (!isQQInstalled(activity)) {
      listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装手机QQ", action));
      return;
    }
    Intent intent = new Intent(action).setPackage(QQ_PACKAGE).putExtra("appid", appId).putExtras(params);
    activity.startActivityForResult(intent, requestCode);
  }

  private Bundle scope(String scope) {
    Bundle params = new Bundle();
    params.putString("scope", scope);
    return params;
  }

  public int login(Activity activity, String scope, IUiListener listener) {
    startQQ(activity, "action_login", scope(scope), REQUEST_LOGIN, listener);
    return 0;
  }

  public int loginServerSide(Activity activity, String scope, IUiListener listener) {
    Bundle params = scope(scope);
    params.putString("response_type", "code");
    startQQ(activity, "action_login", params, REQUEST_LOGIN, listener);
    return 0;
  }

  public int reAuth(Activity activity, String scope, IUiListener listener) {
    startQQ(activity, "action_reauthorize", scope(scope), REQUEST_LOGIN, listener);
    return 0;
  }

  public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    startQQ(activity, "action_share", params, REQUEST_QQ_SHARE, listener);
  }

  /** A graph call: no service is reachable here, so it ends in the error a lost network gives. */
  public void requestAsync(String graphPath, Bundle params, String httpMethod, IUiListener listener, Object state) {
    // Every graph call ends in the same ERROR_IO, whatever the path, parameters or method.
    answerWithoutService(graphPath, listener);
  }

  public static void answerWithoutService(final String graphPath, final IUiListener listener) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        listener.onError(new UiError(ERROR_IO, "无法连接到 graph.qq.com", graphPath));
      }
    }).start();
  }

  /** Hands what the QQ app returned for a sign-in to the listener. */
  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    return handleResultData(data, listener);
  }

  /**
   * The QQ app answers with key_error_code (0 for success), key_error_msg, key_error_detail and
   * key_response (the JSON reply); no data means the user went back.
   */
  public static boolean handleResultData(Intent data, IUiListener listener) {
    if (data == null) {
      listener.onCancel();
      return false;
    }
    int code = data.getIntExtra("key_error_code", 0);
    if (code != 0) {
      listener.onError(new UiError(code, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
      return true;
    }
    String response = data.getStringExtra("key_response");
    try {
      listener.onComplete(response == null ? null : new JSONObject(response));
    } catch (JSONException e) {
      listener.onError(new UiError(-4, "返回数据格式错误", response));
    }
    return true;
  }
}
