package com.google.appinventor.components.runtime;

/**
 * Hands the number of statements a SQL file ran to its procedure.
 */
class ExecuteResultTask implements Runnable {
  final ExecuteFileTask task;
  final int count;

  ExecuteResultTask(ExecuteFileTask task, int count) {
    this.task = task;
    this.count = count;
  }

  @Override
  public void run() {
    task.procedure.call(count);
  }
}
