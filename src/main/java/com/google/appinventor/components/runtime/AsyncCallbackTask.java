/*
 * Base for tasks that carry an AsyncCallbackPair, which runnables elsewhere use to deliver a
 * failure on the UI thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

/**
 * A task whose failure reaches its callback on the UI thread, through AsyncFailureRunnable or
 * FailureCallbackRunnable.
 */
abstract class AsyncCallbackTask {
  final AsyncCallbackPair callback;

  AsyncCallbackTask(AsyncCallbackPair callback) {
    this.callback = callback;
  }
}
