// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocation), which needs its own
// servers and a device for a fix: only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix with its address, or an error code and message in its place (only errors here). */
public class AMapLocation extends Location {
  int errorCode;
  String errorInfo = "success";

  public AMapLocation(String provider) {
    super(provider);
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorInfo() { return errorInfo; }
  /**
   * This stub always returns 0; the SDK reports here which source produced the fix.
   */
  public int getLocationType() { return 0; }
  public String getAddress() { return ""; }
  public String getCountry() { return ""; }
  public String getProvince() { return ""; }
  public String getCity() { return ""; }
  public String getDistrict() { return ""; }
  public String getStreet() { return ""; }
  public String getStreetNum() { return ""; }
  public String getBuildingId() { return ""; }
  public String getFloor() { return ""; }
  public String getCityCode() { return ""; }
  public String getAdCode() { return ""; }
  public String getPoiName() { return ""; }
  public String getAoiName() { return ""; }
}
