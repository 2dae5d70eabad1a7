// Stand-in for the QQ SDK (com.tencent.connect.UnionInfo), a sign-in service not served here: only
// the members this app calls. It reaches no service.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/** Asks the graph service for the union id of the signed-in user. */
public class UnionInfo {
  private final QQToken token;

  public UnionInfo(Context context, QQToken token) {
    this.token = token;
  }

  /**
   * The listener always gets onError with ERROR_IO from another thread; the SDK instead passes the
   * union id to onComplete.
   */
  public void getUnionId(IUiListener listener) {
    Tencent.answerWithoutService("oauth2.0/me?unionid=1", listener);
  }
}
