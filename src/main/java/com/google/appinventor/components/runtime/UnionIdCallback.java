/*
 * Listener for a union-id request made by a QQConnect component. Every outcome is moved onto the
 * form's UI thread before the matching component event is raised. A JSONObject reply with a
 * non-empty "unionid" raises GotUnionid. Any other reply, including a cancel, raises
 * GotUnionidFailure with the reply's text. An error raises GotUnionidError with its message, code
 * and detail.
 */
package com.google.appinventor.components.runtime;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Raises GotUnionid with the union id of the reply, or GotUnionidFailure / GotUnionidError.
 */
class UnionIdCallback implements IUiListener {
  final QQConnect component;

  UnionIdCallback(QQConnect component) {
    this.component = component;
  }

  @Override
  public void onComplete(final Object response) {
    component.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // optString gives "" when the key is missing, and a reply that is not a JSONObject also
        // becomes "", so both cases reach the failure branch.
        String unionid = response instanceof JSONObject ? ((JSONObject) response).optString("unionid") : "";
        if (unionid.length() > 0) {
          component.GotUnionid(unionid);
        } else {
          component.GotUnionidFailure(response == null ? "" : response.toString());
        }
      }
    });
  }

  @Override
  public void onError(final UiError error) {
    component.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        component.GotUnionidError(error.errorMessage, error.errorCode, error.errorDetail);
      }
    });
  }

  @Override
  public void onCancel() {
    // A cancel is treated as a null reply, so it raises GotUnionidFailure with an empty string.
    onComplete(null);
  }
}
