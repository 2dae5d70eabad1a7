/*
 * Two static helpers. needsCorrection tests a latitude/longitude box in degrees, and
 * correctCoordinates computes the shift at a point and subtracts it.
 */
package com.google.appinventor.components.runtime;

/**
 * Coordinates in China are given in GCJ-02, which is shifted from WGS-84 by a known formula; this
 * turns them back into WGS-84.
 */
final class Navigation {
  private static final double A = 6378245.0;
  private static final double EE = 0.00669342162296594323;

  private Navigation() {
  }

  /** Whether the point lies in the region where GCJ-02 applies. */
  static boolean needsCorrection(double longitude, double latitude) {
    // A plain rectangle, inclusive at its edges. For example, (116.4, 39.9) passes, while (2.35,
    // 48.85) fails because its longitude is below 72.004.
    return longitude >= 72.004 && longitude <= 137.8347 && latitude >= 0.8293 && latitude <= 55.8271;
  }

  /** The WGS-84 {longitude, latitude} of a GCJ-02 point: the point less its shift. */
  static double[] correctCoordinates(double longitude, double latitude) {
    // Offsets are measured from (105, 35). There x = y = 0 and every sine and root term is 0, so
    // the raw dLat is -100 and the raw dLon is 300.
    double x = longitude - 105.0;
    double y = latitude - 35.0;
    double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
    double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
    // The raw offsets are lengths. Dividing by curvature terms built from A and EE at this
    // latitude turns them into degrees, and the cosine widens the longitude step away from the
    // equator.
    double radLat = latitude / 180.0 * Math.PI;
    double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
    double sqrtMagic = Math.sqrt(magic);
    dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
    dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
    // The shift is evaluated at the given point itself, not at the unknown WGS-84 point, and
    // subtracted once. The result is in the same {longitude, latitude} order as the arguments.
    return new double[] { longitude - dLon, latitude - dLat };
  }
}
