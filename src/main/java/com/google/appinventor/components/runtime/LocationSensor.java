/*
 * Reads fixes from Android's LocationManager. Initialize must run before Enabled takes effect;
 * until then Enabled only stores the flag. When enabled, it drops the old registration, asks for
 * fine location permission and registers the handler with every enabled provider except passive.
 * The handler stores each fix and posts LocationChangedNotifier to the UI thread, while the
 * getters read the stored fix and return 0 before the first one.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 位置传感器：由 Android 的 LocationManager 提供位置
 */
public class LocationSensor extends AbstractLocationComponent {
  /** Time and distance between updates: one minute, five metres. */
  private static final long TIME_INTERVAL = 60000;
  private static final float DISTANCE_INTERVAL = 5;

  private final LocationManager locationManager;
  /**
   * One handler instance serves every provider, so a single removeUpdates(handler) drops all of
   * them.
   */
  private final LocationUpdateHandler handler = new LocationUpdateHandler();
  private boolean enabled = true;
  /**
   * Keeps Enabled from touching the manager until Initialize runs.
   */
  private boolean initialized;
  /**
   * Set by the handler and null until the first fix, which makes the getters return 0.
   */
  private Location lastLocation;

  /** Receives the manager's fixes and hands them to the UI thread. */
  class LocationUpdateHandler implements LocationListener {
    /**
     * Lets code holding the handler reach the sensor that owns it.
     */
    final LocationSensor locationSensor = LocationSensor.this;

    @Override
    public void onLocationChanged(Location location) {
      // Stored before posting, so the getters already see this fix when the notifier runs.
      lastLocation = location;
      form.runOnUiThread(new LocationChangedNotifier(this, location.getLatitude(), location.getLongitude(),
          location.getAltitude(), location.getSpeed(), location));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  }

  public LocationSensor(ComponentContainer container) {
    super(container.$form());
    locationManager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Applies Enabled once the screen's components exist. */
  public void Initialize() {
    // Set first so that the Enabled call below applies the stored value instead of returning
    // early.
    initialized = true;
    Enabled(enabled);
  }

  /** Listens to the GPS and network providers, after asking for the location permission. */
  @Override
  @SimpleProperty
  public void Enabled(boolean enabled) {
    this.enabled = enabled;
    if (!initialized) {
      return;
    }
    // Always removed first, so Enabled(false) ends with no provider registered and Enabled(true)
    // starts from a clean registration.
    locationManager.removeUpdates(handler);
    if (enabled) {
      // Registration happens only inside the permission callback; on denial the form raises the
      // permission-denied event under Enabled.
      form.askPermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionResultHandler() {
        @Override
        public void HandlePermissionResponse(String permission, boolean granted) {
          if (granted) {
            // getProviders(true) returns only the providers enabled at this moment. Ones turned on
            // later are not picked up, because the provider callbacks are empty.
            for (String provider : locationManager.getProviders(true)) {
              // the passive provider repeats the others' fixes
              if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                locationManager.requestLocationUpdates(provider, TIME_INTERVAL, DISTANCE_INTERVAL, handler);
              }
            }
          } else {
            form.dispatchPermissionDeniedEvent(LocationSensor.this, "Enabled", permission);
          }
        }
      });
    }
  }

  @Override
  @SimpleProperty
  public double Latitude() {
    // Before any fix each getter returns 0, which is also a valid coordinate.
    return lastLocation == null ? 0 : lastLocation.getLatitude();
  }

  @Override
  @SimpleProperty
  public double Longitude() {
    return lastLocation == null ? 0 : lastLocation.getLongitude();
  }

  @Override
  @SimpleProperty
  public double Altitude() {
    return lastLocation == null ? 0 : lastLocation.getAltitude();
  }

  @Override
  @SimpleProperty
  public double Accuracy() {
    return lastLocation == null ? 0 : lastLocation.getAccuracy();
  }

  @SimpleEvent
  public void LocationChanged(double latitude, double longitude, double altitude, float speed) {
    // Forwards the four values, in this order, to the LocationChanged handler.
    EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, altitude, speed);
  }
}
