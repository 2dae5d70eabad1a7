/*
 * Delivers a captured error to the owning AsyncCallbackTask's callback by passing only the
 * throwable's message, which may be null, to onFailure.
 */
package com.google.appinventor.components.runtime;

class AsyncFailureRunnable implements Runnable {

  final AsyncCallbackTask owner;
  final Throwable error;

  AsyncFailureRunnable(AsyncCallbackTask owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public void run() {
    owner.callback.onFailure(error.getMessage());
  }
}
