/*
 * Delivers one location update on whichever thread runs it. The LocationSensor's LocationChanged
 * event gets the extracted values first, and then each registered listener receives the full
 * Location object.
 */
package com.google.appinventor.components.runtime;

import android.location.Location;

import java.util.Set;

class LocationChangedNotifier implements Runnable {

  final LocationSensor.LocationUpdateHandler sensor;
  final double latitude;
  final double longitude;
  final double altitude;
  final float speed;
  final Location location;

  LocationChangedNotifier(LocationSensor.LocationUpdateHandler sensor, double latitude,
      double longitude, double altitude, float speed, Location location) {
    this.sensor = sensor;
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.speed = speed;
    this.location = location;
  }

  @Override
  public void run() {
    sensor.locationSensor.LocationChanged(latitude, longitude, altitude, speed);
    // Listeners are notified after the component event, in the set's iteration order, and the raw
    // set is cast to the listener type.
    for (LocationSensorListener listener : (Set<LocationSensorListener>) sensor.locationSensor.listeners) {
      listener.onLocationChanged(location);
    }
  }
}
