/*
 * Holds a latitude and longitude pair with value equality, so points can be compared and used as
 * hash keys.
 */
package com.google.appinventor.components.runtime;

public class GeoPoint {
  private double latitude;
  private double longitude;

  public GeoPoint(double latitude, double longitude){
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GeoPoint)) return false;

    GeoPoint geoPoint = (GeoPoint) o;

    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // bit-based hashCode.
    if (Double.compare(geoPoint.latitude, latitude) != 0) return false;
    return Double.compare(geoPoint.longitude, longitude) == 0;
  }

  @Override
  public int hashCode() {
    long temp;
    temp = Double.doubleToLongBits(latitude);
    // Each 64-bit pattern is folded to 32 bits by XOR of its halves, and the two results are
    // combined with the multiplier 31.
    int result = (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  /**
   * @return 经纬度表示的point的字符串
   */
  @Override
  public String toString() {
    return "(" + latitude + "," + longitude + ")";
  }
}
