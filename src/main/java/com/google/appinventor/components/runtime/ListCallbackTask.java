/*
 * Holds only the procedure that is to receive the finished list.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

/**
 * A task whose finished list reaches its procedure on the UI thread, through ListProcedureRunnable.
 */
abstract class ListCallbackTask {
  final YailProcedure callback;

  ListCallbackTask(YailProcedure callback) {
    this.callback = callback;
  }
}
