/*
 * Holds the result or the error that a task delivered; each deliver method overwrites only its own
 * field.
 */
package com.google.appinventor.components.runtime;

/**
 * An asynchronous task's outcome: the result it delivered, or the error.
 */
public class AsyncTaskBase {
  private Object result;
  private Object error;

  protected void deliverSuccess(Object result) {
    this.result = result;
  }

  protected void deliverFailure(Object error) {
    this.error = error;
  }
}
