/*
 * Posted to the UI thread for a failed AMap fix; it raises OnError under the name LocationChanged
 * with the fix's error code and error text.
 */
package com.google.appinventor.components.runtime;

import com.amap.api.location.AMapLocation;

/**
 * On the UI thread: reports a failed fix's error code and message through OnError.
 */
class GaodeLocationErrorRunnable implements Runnable {
  final GaodeLocation owner;
  final AMapLocation location;

  GaodeLocationErrorRunnable(GaodeLocation owner, AMapLocation location) {
    this.owner = owner;
    this.location = location;
  }

  @Override
  public void run() {
    owner.OnError("LocationChanged", location.getErrorCode(), location.getErrorInfo());
  }
}
