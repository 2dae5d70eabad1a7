/*
 * Wraps a handler and a reply body. When run, it passes the body as the only argument to the
 * handler's failureProcedure.
 */
package com.google.appinventor.components.runtime;

/**
 * Calls a delete's failure procedure with the reason, on the UI thread.
 */
class ResultDispatchRunnable implements Runnable {
  final ResultHandler handler;
  final String body;

  ResultDispatchRunnable(ResultHandler handler, String body) {
    this.handler = handler;
    this.body = body;
  }

  @Override
  public void run() {
    handler.failureProcedure.call(body);
  }
}
