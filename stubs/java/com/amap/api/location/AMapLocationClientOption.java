// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocationClientOption), which
// needs its own servers and a device for a fix: only the members this app calls.
package com.amap.api.location;

/**
 * How the client locates: mode, interval, single fix, sources. The stand-in has no device, so it
 * keeps none of them.
 */
public class AMapLocationClientOption {
  public enum AMapLocationMode {
    Battery_Saving,
    Device_Sensors,
    Hight_Accuracy
  }

  public enum AMapLocationProtocol {
    HTTP,
    HTTPS
  }

  /**
   * This stub ignores the value; in the SDK this static setting picks HTTP or HTTPS for location
   * requests.
   */
  public static void setLocationProtocol(AMapLocationProtocol value) {
  }

  public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
    return this;
  }

  public AMapLocationClientOption setInterval(long millis) {
    return this;
  }

  public AMapLocationClientOption setOnceLocation(boolean once) {
    return this;
  }

  public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
    return this;
  }

  public AMapLocationClientOption setGpsFirst(boolean first) {
    return this;
  }

  public AMapLocationClientOption setSensorEnable(boolean enable) {
    return this;
  }
}
