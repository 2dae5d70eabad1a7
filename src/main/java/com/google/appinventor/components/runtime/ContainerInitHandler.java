package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

import com.google.appinventor.components.runtime.util.OnInitializeListener;

/**
 * Once the screen is initialized, posts the arrangement's AddedToContainer event.
 */
class ContainerInitHandler implements OnInitializeListener {
  final ArrangementBase arrangement;
  final ViewGroup view;

  ContainerInitHandler(ArrangementBase arrangement, ViewGroup view) {
    this.arrangement = arrangement;
    this.view = view;
  }

  @Override
  public void onInitialize() {
    view.post(new AddedToContainerHandler(arrangement));
  }
}
