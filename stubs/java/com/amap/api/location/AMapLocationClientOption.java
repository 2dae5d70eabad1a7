// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocationClientOption), which
// needs its own servers and a device for a fix: only the members this app calls.
package com.amap.api.location;

/** How the client locates: mode, interval, single fix, sources. */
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

  private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;
  private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
  private long interval = 2000;
  private boolean onceLocation;
  private boolean onceLocationLatest;
  private boolean gpsFirst;
  private boolean sensorEnable;

  public static void setLocationProtocol(AMapLocationProtocol value) {
    protocol = value;
  }

  public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
    locationMode = mode;
    return this;
  }

  public AMapLocationClientOption setInterval(long millis) {
    interval = millis;
    return this;
  }

  public AMapLocationClientOption setOnceLocation(boolean once) {
    onceLocation = once;
    return this;
  }

  public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
    onceLocationLatest = latest;
    return this;
  }

  public AMapLocationClientOption setGpsFirst(boolean first) {
    gpsFirst = first;
    return this;
  }

  public AMapLocationClientOption setSensorEnable(boolean enable) {
    sensorEnable = enable;
    return this;
  }
}
