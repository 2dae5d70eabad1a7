/*
 * Checks the two location components. GaodeLocation without an API key must report error code 7
 * both when it is initialised and when a setting restarts its client. LocationSensor must turn
 * simulated GPS fixes into LocationChanged events, listener calls and its Latitude property.
 * Posted work runs only when the main looper is idled, so each test idles it before reading the
 * log.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
  private Form form;

  @Before
  public void create() {
    form = EventLog.screen();
  }

  @Test
  public void gaodeWithoutKeyReportsErrorSevenOnEveryStart() throws Throwable {
    GaodeLocation gaode = new GaodeLocation(form);
    EventLog log = EventLog.bind(form, "gaode", gaode, "OnError", "LocationChanged");
    form.callInitialize(gaode);
    shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE);
    // a setting restarts the client, which checks the key itself
    gaode.LocationMode(1);
    shadowOf(Looper.getMainLooper()).idle();
    // One report per start, both code 7: the first is tagged Enabled and carries the component's
    // own message, and the second is tagged LocationChanged and carries the client's message.
    assertEquals(Arrays.asList("OnError(Enabled, 7, 高德定位未配置 ApiKey)", "OnError(LocationChanged, 7, KEY鉴权失败)"),
        log.events);
  }

  @Test
  public void locationSensorReportsFixesToEventAndListeners() {
    shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    LocationSensor sensor = new LocationSensor(form);
    EventLog log = EventLog.bind(form, "sensor", sensor, "LocationChanged");
    final List<Location> heard = new ArrayList<>();
    // The listener must implement all four callbacks; only location changes are recorded here.
    sensor.addListener(new LocationSensorListener() {
      @Override
      public void setSource(LocationComponent source) {
      }

      @Override
      public void onLocationChanged(Location location) {
        heard.add(location);
      }

      @Override
      public void onTimeIntervalChanged(int timeInterval) {
      }

      @Override
      public void onDistanceIntervalChanged(int distanceInterval) {
      }
    });
    sensor.Initialize();
    long time = System.currentTimeMillis();
    for (double latitude : new double[] { 36.6, 36.7 }) {
      Location location = new Location(LocationManager.GPS_PROVIDER);
      location.setLatitude(latitude);
      location.setLongitude(109.5);
      location.setAltitude(1100);
      location.setSpeed(2);
      // a minute apart: the sensor asks for a fix a minute
      location.setTime(time += 61000);
      // The elapsed-time clock is set from the same milliseconds times a million for nanoseconds,
      // so both clocks advance by the same 61 s.
      location.setElapsedRealtimeNanos(time * 1000000L);
      shadowOf(manager).simulateLocation(location);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("LocationChanged(36.6, 109.5, 1100.0, 2.0)", "LocationChanged(36.7, 109.5, 1100.0, 2.0)"), log.events);
    assertEquals(2, heard.size());
    // Latitude reflects the latest fix.
    assertEquals(36.7, sensor.Latitude(), 1e-9);
  }
}
