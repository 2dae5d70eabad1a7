/*
 * Posted to the UI thread by a value callback; it reaches the component through callback.owner and
 * passes the tag and value unchanged.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises GotValue on the UI thread.
 */
class GotValueRunnable implements Runnable {
  final JsonArrayValueCallback callback;
  final String tag;
  final Object value;

  GotValueRunnable(JsonArrayValueCallback callback, String tag, Object value) {
    this.callback = callback;
    this.tag = tag;
    this.value = value;
  }

  @Override
  public void run() {
    callback.owner.component.GotValue(tag, value);
  }
}
