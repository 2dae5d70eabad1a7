/*
 * Holds the TinyWebDB that asked for a value and the default to give when the service stores none;
 * both are fixed at construction.
 */
package com.google.appinventor.components.runtime;

/**
 * A value request of a TinyWebDB, with the value to give when the service stores none.
 */
class WebValueHost {
  final TinyWebDB component;
  final Object defaultValue;

  WebValueHost(TinyWebDB component, Object defaultValue) {
    this.component = component;
    this.defaultValue = defaultValue;
  }
}
