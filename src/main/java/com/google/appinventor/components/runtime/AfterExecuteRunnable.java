/*
 * Runs after an SQL statement finishes and calls the task's callback; a task built without a
 * callback finishes silently.
 */
package com.google.appinventor.components.runtime;

/**
 * Calls a statement's callback, when it has one, once the statement has run.
 */
class AfterExecuteRunnable implements Runnable {
  final SqlExecuteTask task;

  AfterExecuteRunnable(SqlExecuteTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    if (task.callback != null) {
      task.callback.call();
    }
  }
}
