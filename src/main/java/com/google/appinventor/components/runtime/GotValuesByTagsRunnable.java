/*
 * Posted to the UI thread; it calls the procedure held by the callback's owner with the whole
 * dictionary of values found for the requested tags.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailDictionary;

/**
 * Hands the values found for the tags to the request's procedure on the UI thread.
 */
class GotValuesByTagsRunnable implements Runnable {
  final DictionaryValueCallback callback;
  final YailDictionary values;

  GotValuesByTagsRunnable(DictionaryValueCallback callback, YailDictionary values) {
    this.callback = callback;
    this.values = values;
  }

  @Override
  public void run() {
    callback.owner.callback.call(values);
  }
}
