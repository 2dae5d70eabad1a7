// Stand-in for the QQ SDK (com.tencent.tauth.IUiListener), a sign-in service not served here: only
// the members this app calls.
package com.tencent.tauth;

/** Receives the answer to a sign-in, share or graph call. */
public interface IUiListener {
  void onComplete(Object response);

  void onError(UiError error);

  void onCancel();
}
