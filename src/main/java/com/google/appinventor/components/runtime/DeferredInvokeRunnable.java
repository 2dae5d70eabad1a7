/*
 * Calls refresh on the stored AnimatedImageView when run, so the refresh can be queued as a
 * Runnable.
 */
package com.google.appinventor.components.runtime;

class DeferredInvokeRunnable implements Runnable {
  final AnimatedImageView imageView;

  DeferredInvokeRunnable(AnimatedImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void run() {
    imageView.refresh();
  }
}
