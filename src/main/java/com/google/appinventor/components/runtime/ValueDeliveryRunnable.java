/*
 * Carries one JavaScript result; when run, it calls the WebViewerValueCallback's procedure with
 * that string.
 */
package com.google.appinventor.components.runtime;

/**
 * Hands a JavaScript result to the block procedure on the UI thread.
 */
class ValueDeliveryRunnable implements Runnable {
  final WebViewerValueCallback callback;
  final String value;

  ValueDeliveryRunnable(WebViewerValueCallback callback, String value) {
    this.callback = callback;
    this.value = value;
  }

  @Override
  public void run() {
    callback.procedure.call(value);
  }
}
