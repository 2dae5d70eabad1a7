/*
 * Holds a FormSizingRunnable and, when run, calls updateLayout on that runnable's form.
 */
package com.google.appinventor.components.runtime;

/**
 * After the screen's sizing is applied, lays it out once more with the settled sizes.
 */
class PostSizingRunnable implements Runnable {
  final FormSizingRunnable sizing;

  PostSizingRunnable(FormSizingRunnable sizing) {
    this.sizing = sizing;
  }

  @Override
  public void run() {
    sizing.form.updateLayout();
  }
}
