package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

/**
 * Work done off the UI thread whose result, or failure, reaches the callback on the UI thread.
 */
abstract class AsyncCallbackTask implements Runnable {
  final Form form;
  final AsyncCallbackPair callback;

  AsyncCallbackTask(Form form, AsyncCallbackPair callback) {
    this.form = form;
    this.callback = callback;
  }

  abstract Object compute() throws Exception;

  @Override
  public void run() {
    try {
      final Object result = compute();
      form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          callback.onSuccess(result);
        }
      });
    } catch (Exception e) {
      form.runOnUiThread(new AsyncFailureRunnable(this, e));
    }
  }
}
