/*
 * Hands a captured throwable's message, which may be null, to the owning AsyncCallbackTask
 * callback's onFailure when run.
 */
package com.google.appinventor.components.runtime;

class FailureCallbackRunnable implements Runnable {

  final AsyncCallbackTask owner;
  final Throwable error;

  FailureCallbackRunnable(AsyncCallbackTask owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public void run() {
    owner.callback.onFailure(error.getMessage());
  }
}
