/*
 * Wraps an arrangement as a Runnable, so its AddedToContainer event runs later on the view's queue
 * instead of at once.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises an arrangement's AddedToContainer event from the view's queue.
 */
class AddedToContainerHandler implements Runnable {
  final ArrangementBase arrangement;

  AddedToContainerHandler(ArrangementBase arrangement) {
    this.arrangement = arrangement;
  }

  @Override
  public void run() {
    arrangement.AddedToContainer();
  }
}
