// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocationListener), which needs
// its own servers and a device for a fix: only the members this app calls.
package com.amap.api.location;

/** Receives each fix, or an error in its place. */
public interface AMapLocationListener {
  void onLocationChanged(AMapLocation location);
}
