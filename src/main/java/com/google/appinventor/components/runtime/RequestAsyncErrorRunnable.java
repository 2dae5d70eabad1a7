/*
 * Holds one failed request's id, error and detail. When run, it dispatches the RequestAsyncError
 * event with them in that order.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises RequestAsyncError on the UI thread; it dispatches the event itself, since calling the
 * event method again would post another runnable.
 */
class RequestAsyncErrorRunnable implements Runnable {
  final QQConnect component;
  final int requestId;
  final String error;
  final String errorDetail;

  RequestAsyncErrorRunnable(QQConnect component, int requestId, String error, String errorDetail) {
    this.component = component;
    this.requestId = requestId;
    this.error = error;
    this.errorDetail = errorDetail;
  }

  @Override
  public void run() {
    // Calls EventDispatcher directly rather than component.RequestAsyncError, which would post
    // this runnable again.
    EventDispatcher.dispatchEvent(component, "RequestAsyncError", requestId, error, errorDetail);
  }
}
