// Stand-in for the QQ SDK (com.tencent.tauth.UiError), a sign-in service not served here: only the
// members this app calls.
package com.tencent.tauth;

/** Why a sign-in, share or graph call failed. */
public class UiError {
  public int errorCode;
  public String errorMessage;
  public String errorDetail;

  public UiError(int errorCode, String errorMessage, String errorDetail) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorDetail = errorDetail;
  }
}
