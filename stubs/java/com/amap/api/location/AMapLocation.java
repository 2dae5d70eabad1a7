// Stand-in for the AMap location SDK 5.5.0 (com.amap.api.location.AMapLocation), which needs its own
// servers and a device for a fix: only the members this app calls, with setters to build a fix.
package com.amap.api.location;

import android.location.Location;

/** A fix with its address, or an error code and message in its place. */
public class AMapLocation extends Location {
  public static final int LOCATION_SUCCESS = 0;

  private int errorCode = LOCATION_SUCCESS;
  private String errorInfo = "success";
  private int locationType;
  private String address = "";
  private String country = "";
  private String province = "";
  private String city = "";
  private String district = "";
  private String street = "";
  private String streetNum = "";
  private String buildingId = "";
  private String floor = "";
  private String cityCode = "";
  private String adCode = "";
  private String poiName = "";
  private String aoiName = "";

  public AMapLocation(String provider) {
    super(provider);
  }

  public int getErrorCode() { return errorCode; }
  public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
  public String getErrorInfo() { return errorInfo; }
  public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
  public int getLocationType() { return locationType; }
  public void setLocationType(int locationType) { this.locationType = locationType; }
  public String getAddress() { return address; }
  public void setAddress(String address) { this.address = address; }
  public String getCountry() { return country; }
  public void setCountry(String country) { this.country = country; }
  public String getProvince() { return province; }
  public void setProvince(String province) { this.province = province; }
  public String getCity() { return city; }
  public void setCity(String city) { this.city = city; }
  public String getDistrict() { return district; }
  public void setDistrict(String district) { this.district = district; }
  public String getStreet() { return street; }
  public void setStreet(String street) { this.street = street; }
  public String getStreetNum() { return streetNum; }
  public void setNumber(String streetNum) { this.streetNum = streetNum; }
  public String getBuildingId() { return buildingId; }
  public void setBuildingId(String buildingId) { this.buildingId = buildingId; }
  public String getFloor() { return floor; }
  public void setFloor(String floor) { this.floor = floor; }
  public String getCityCode() { return cityCode; }
  public void setCityCode(String cityCode) { this.cityCode = cityCode; }
  public String getAdCode() { return adCode; }
  public void setAdCode(String adCode) { this.adCode = adCode; }
  public String getPoiName() { return poiName; }
  public void setPoiName(String poiName) { this.poiName = poiName; }
  public String getAoiName() { return aoiName; }
  public void setAoiName(String aoiName) { this.aoiName = aoiName; }
}
