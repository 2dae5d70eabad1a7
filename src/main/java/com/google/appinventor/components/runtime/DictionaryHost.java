package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

/**
 * A request of a TinyWebDB for the values of several tags, with the procedure that gets them.
 */
class DictionaryHost {
  final TinyWebDB component;
  final YailProcedure callback;

  DictionaryHost(TinyWebDB component, YailProcedure callback) {
    this.component = component;
    this.callback = callback;
  }
}
