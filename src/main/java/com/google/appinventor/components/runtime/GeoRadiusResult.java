/*
 * Holds one member's bytes; coordinate and value are filled in afterwards by the setters and stay
 * null when never set.
 */
package com.google.appinventor.components.runtime;

/**
 * A member found around a point, with its coordinates and distance when the reply gives them.
 */
final class GeoRadiusResult {
  final byte[] member;
  GeoPoint coordinate;
  /**
   * A boxed Double, so null can mean that no distance was given.
   */
  Double value;

  GeoRadiusResult(byte[] member) {
    this.member = member;
  }

  void setCoordinate(GeoPoint coordinate) {
    this.coordinate = coordinate;
  }

  void setValue(Double value) {
    this.value = value;
  }
}
