/*
 * Holds a request id and its response text. When run, it dispatches RequestAsyncSucceed with those
 * two values.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises RequestAsyncSucceed on the UI thread; it dispatches the event itself, since calling the
 * event method again would post another runnable.
 */
class RequestAsyncSucceedRunnable implements Runnable {
  final QQConnect component;
  final int requestId;
  final String json;

  RequestAsyncSucceedRunnable(QQConnect component, int requestId, String json) {
    this.component = component;
    this.requestId = requestId;
    this.json = json;
  }

  @Override
  public void run() {
    EventDispatcher.dispatchEvent(component, "RequestAsyncSucceed", requestId, json);
  }
}
