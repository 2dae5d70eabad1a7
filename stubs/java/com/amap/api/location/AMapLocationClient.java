// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocationClient), which needs
// its own servers and a device for a fix: only the members this app calls. It records whether it
// is started and hands its listener the fixes a caller gives it.
package com.amap.api.location;

import android.content.Context;

/** Locates the device with the given option and reports fixes to the listener. */
public class AMapLocationClient {
  private AMapLocationClientOption option = new AMapLocationClientOption();
  private AMapLocationListener listener;
  private boolean started;

  public AMapLocationClient(Context context) {
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    started = true;
  }

  public void stopLocation() {
    started = false;
  }

  public void onDestroy() {
    started = false;
    listener = null;
  }

  public boolean isStarted() {
    return started;
  }

  /** A fix for the started client: the listener gets it; a single-fix client then stops. */
  public void deliver(AMapLocation location) {
    if (started && listener != null) {
      if (option.isOnceLocation()) {
        started = false;
      }
      listener.onLocationChanged(location);
    }
  }
}
