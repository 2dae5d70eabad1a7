/*
 * Registered for the screen's clear callback; it only stops updates and does not destroy the
 * client.
 */
package com.google.appinventor.components.runtime;

/**
 * Stops locating when the screen is cleared.
 */
class GaodeLocationClearListener implements OnClearListener {
  final GaodeLocation owner;

  GaodeLocationClearListener(GaodeLocation owner) {
    this.owner = owner;
  }

  @Override
  public void onClear() {
    owner.locationClient.stopLocation();
  }
}
