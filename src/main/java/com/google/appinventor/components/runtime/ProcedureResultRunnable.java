/*
 * Delivers a result by calling the thread's callback with it; with no callback, the result is
 * dropped.
 */
package com.google.appinventor.components.runtime;

/**
 * Hands a background procedure's result to its callback, when it has one.
 */
class ProcedureResultRunnable implements Runnable {
  final ProcedureThread thread;
  final Object result;

  ProcedureResultRunnable(ProcedureThread thread, Object result) {
    this.thread = thread;
    this.result = result;
  }

  @Override
  public void run() {
    // The callback is read when this runs, not when the runnable was built.
    if (thread.callback != null) {
      thread.callback.call(result);
    }
  }
}
