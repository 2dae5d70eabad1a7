/*
 * A listener bound to one request id. It maps three outcomes onto QQConnect's two result methods:
 * completion reports the response text, an error reports its message and detail, and a cancel is
 * reported as an error.
 */
package com.google.appinventor.components.runtime;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Answers one graph call of QQConnect with its request id.
 */
class RequestAsyncListener implements IUiListener {
  final QQConnect component;
  final int requestId;

  RequestAsyncListener(QQConnect component, int requestId) {
    this.component = component;
    this.requestId = requestId;
  }

  @Override
  public void onComplete(Object response) {
    // String.valueOf turns a null response into "null" rather than failing.
    component.RequestAsyncSucceed(requestId, String.valueOf(response));
  }

  @Override
  public void onError(UiError error) {
    component.RequestAsyncError(requestId, error.errorMessage, error.errorDetail);
  }

  @Override
  public void onCancel() {
    // Cancellation is reported as the error "cancel" with an empty detail.
    component.RequestAsyncError(requestId, "cancel", "");
  }
}
