/*
 * Retries laying out a component at a percent width once the screen width is known. It calls back
 * into the arrangement's applyWidth with one retry fewer, so each deferral lowers the count; for
 * example, retry 3 comes back as 2.
 */
package com.google.appinventor.components.runtime;

/**
 * Tries again to apply a percent width once the screen's width is known, with one retry less.
 */
class WidthDeferredHandler implements Runnable {
  final ArrangementBase arrangement;
  final AndroidViewComponent component;
  final int width;
  final int retry;
  final ArrangementBase.SizeCallback callback;

  WidthDeferredHandler(ArrangementBase arrangement, AndroidViewComponent component, int width, int retry,
      ArrangementBase.SizeCallback callback) {
    this.arrangement = arrangement;
    this.component = component;
    this.width = width;
    this.retry = retry;
    this.callback = callback;
  }

  @Override
  public void run() {
    arrangement.applyWidth(component, width, retry - 1, callback);
  }
}
