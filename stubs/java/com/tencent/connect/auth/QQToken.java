// Stand-in for the QQ SDK (com.tencent.connect.auth.QQToken), a sign-in service not served here:
// only the members this app calls.
package com.tencent.connect.auth;

/** The session of one app: access token, open id and when the token expires. */
public class QQToken {
  private final String appId;
  private String accessToken;
  private String openId;
  private long expireTimeMillis;

  public QQToken(String appId) {
    this.appId = appId;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getOpenId() {
    return openId;
  }

  /** The token and how many seconds from now it stays valid. */
  public void setAccessToken(String accessToken, String expiresInSeconds) {
    this.accessToken = accessToken;
    this.expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public long getExpireTimeInSecond() {
    return expireTimeMillis;
  }

  public boolean isSessionValid() {
    return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
  }
}
