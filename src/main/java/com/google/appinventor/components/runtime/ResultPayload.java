/*
 * A holder whose single value is fixed at construction.
 */
package com.google.appinventor.components.runtime;

/**
 * The value an asynchronous task delivers.
 */
public class ResultPayload {
  final Object value;

  public ResultPayload(Object value) {
    this.value = value;
  }
}
