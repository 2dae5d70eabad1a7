// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocationClient), which needs
// its own servers and a device for a fix: only the members this app calls. Like the SDK it checks
// the app's key on each start: without one its listener gets error 7 and no fix. It has no device,
// so a keyed start gives no fix either.
package com.amap.api.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Locates the device with the given option and reports fixes to the listener. */
public class AMapLocationClient {
  private final Context context;
  private AMapLocationListener listener;

  public AMapLocationClient(Context context) {
    this.context = context;
  }

  /**
   * This stub ignores the option; the SDK client applies its mode, interval and other settings to
   * the locating it does.
   */
  public void setLocationOption(AMapLocationClientOption option) {
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    if (apiKey() == null && listener != null) {
      AMapLocation failed = new AMapLocation("lbs");
      failed.errorCode = 7;
      failed.errorInfo = "KEY鉴权失败";
      listener.onLocationChanged(failed);
    }
  }

  private String apiKey() {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return metaData == null ? null : metaData.getString("com.amap.api.v2.apikey");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public void stopLocation() {
  }

  public void onDestroy() {
    listener = null;
  }
}
