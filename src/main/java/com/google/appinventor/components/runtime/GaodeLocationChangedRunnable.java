/*
 * Posted to the UI thread with a flag. When the flag is set, it raises LocationChanged from the
 * owner's stored latitude, longitude, altitude and speed, then passes the raw AMapLocation to
 * every registered listener.
 */
package com.google.appinventor.components.runtime;

import com.amap.api.location.AMapLocation;

/**
 * On the UI thread: raises LocationChanged and tells the listeners, when the fix is to be
 * reported.
 */
class GaodeLocationChangedRunnable implements Runnable {
  final GaodeLocation owner;
  final boolean report;
  final AMapLocation location;

  GaodeLocationChangedRunnable(GaodeLocation owner, boolean report, AMapLocation location) {
    this.owner = owner;
    this.report = report;
    this.location = location;
  }

  @Override
  public void run() {
    if (report) {
      // The event reads the owner's fields rather than location, so those fields must already hold
      // this fix when the runnable runs.
      owner.LocationChanged(owner.latitude, owner.longitude, owner.altitude, owner.speed);
      for (LocationSensorListener listener : owner.listeners) {
        listener.onLocationChanged(location);
      }
    }
  }
}
