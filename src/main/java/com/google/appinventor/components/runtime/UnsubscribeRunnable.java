/*
 * When run, raises Unsubscribed on the callback request's outer component with the callback's
 * topic.
 */
package com.google.appinventor.components.runtime;

class UnsubscribeRunnable implements Runnable {
  final UnsubscribeCallback task;

  UnsubscribeRunnable(UnsubscribeCallback task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.request.outer.Unsubscribed(task.topic);
  }
}
