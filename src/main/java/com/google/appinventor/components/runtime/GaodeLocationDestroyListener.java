/*
 * Stops updates first and then calls the client's onDestroy, so the client must not be used after
 * this runs.
 */
package com.google.appinventor.components.runtime;

/**
 * Releases the location client when the screen is destroyed.
 */
class GaodeLocationDestroyListener implements OnDestroyListener {
  final GaodeLocation owner;

  GaodeLocationDestroyListener(GaodeLocation owner) {
    this.owner = owner;
  }

  @Override
  public void onDestroy() {
    owner.locationClient.stopLocation();
    owner.locationClient.onDestroy();
  }
}
