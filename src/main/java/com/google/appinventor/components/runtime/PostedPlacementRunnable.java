/*
 * A deferred call to the table layout's placeComponent for one component. Placement runs when the
 * posted task is reached rather than at once.
 */
package com.google.appinventor.components.runtime;

/**
 * Tries again to place a component in its table cell, once its Row and Column may be set.
 */
class PostedPlacementRunnable implements Runnable {
  final TableArrangementLayout layout;
  final AndroidViewComponent component;

  PostedPlacementRunnable(TableArrangementLayout layout, AndroidViewComponent component) {
    this.layout = layout;
    this.component = component;
  }

  @Override
  public void run() {
    layout.placeComponent(component);
  }
}
