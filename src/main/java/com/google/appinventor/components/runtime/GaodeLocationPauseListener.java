/*
 * Registered for the screen's pause callback; it only calls stopLocation, which leaves the client
 * alive for a later start.
 */
package com.google.appinventor.components.runtime;

/**
 * Stops locating while the screen is in the background; resuming starts it again.
 */
class GaodeLocationPauseListener implements OnPauseListener {
  final GaodeLocation owner;

  GaodeLocationPauseListener(GaodeLocation owner) {
    this.owner = owner;
  }

  @Override
  public void onPause() {
    owner.locationClient.stopLocation();
  }
}
