/*
 * Posted for later by applyHeight with a retry count. Each run calls applyHeight again with the
 * count lowered by one, so the count shrinks toward zero (2, then 1, then 0) and applyHeight
 * decides when to stop deferring.
 */
package com.google.appinventor.components.runtime;

/**
 * Tries again to apply a percent height once the screen's height is known, with one retry less.
 */
class HeightDeferredHandler implements Runnable {
  final ArrangementBase arrangement;
  final AndroidViewComponent component;
  final int height;
  final int retry;
  final ArrangementBase.SizeCallback callback;

  HeightDeferredHandler(ArrangementBase arrangement, AndroidViewComponent component, int height, int retry,
      ArrangementBase.SizeCallback callback) {
    this.arrangement = arrangement;
    this.component = component;
    this.height = height;
    this.retry = retry;
    this.callback = callback;
  }

  @Override
  public void run() {
    arrangement.applyHeight(component, height, retry - 1, callback);
  }
}
