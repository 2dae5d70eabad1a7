package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

/**
 * Builds a list off the UI thread and hands it to the procedure on the UI thread.
 */
abstract class ListCallbackTask implements Runnable {
  final Form form;
  final YailProcedure callback;

  ListCallbackTask(Form form, YailProcedure callback) {
    this.form = form;
    this.callback = callback;
  }

  abstract YailList compute();

  @Override
  public void run() {
    form.runOnUiThread(new ListProcedureRunnable(this, compute()));
  }
}
