package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
  private static final double METRE = 1 / 111195.0;
  private Form form;

  @Before
  public void create() {
    form = EventLog.screen();
  }

  private static AMapLocation fix(double latitude, double longitude) {
    AMapLocation location = new AMapLocation("lbs");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setCity("北京市");
    return location;
  }

  @Test
  public void gaodeWithoutKeyReportsErrorAndStartsNothing() throws Throwable {
    GaodeLocation gaode = new GaodeLocation(form);
    EventLog log = EventLog.bind(form, "gaode", gaode, "OnError", "LocationChanged");
    gaode.TimeInterval(5000);
    assertFalse(gaode.locationClient.isStarted());
    form.callInitialize(gaode);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(gaode.locationClient.isStarted());
    assertEquals(Arrays.asList("OnError(Enabled, 7, 高德定位未配置 ApiKey)"), log.events);
  }

  @Test
  public void gaodeReportsFixesThatMovedFarEnough() {
    GaodeLocation gaode = new GaodeLocation(form);
    EventLog log = EventLog.bind(form, "gaode", gaode, "OnError", "LocationChanged");
    // fixes from outside China: no correction, so the reported numbers are the fixes'
    gaode.onLocationChanged(fix(48.85, 2.35));
    gaode.onLocationChanged(fix(48.85 + 3 * METRE, 2.35));
    gaode.onLocationChanged(fix(48.85 + 6 * METRE, 2.35));
    AMapLocation failed = fix(0, 0);
    failed.setErrorCode(12);
    failed.setErrorInfo("缺少定位权限");
    gaode.onLocationChanged(failed);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("LocationChanged(48.85, 2.35, 0.0, 0.0)",
        "LocationChanged(" + (48.85 + 6 * METRE) + ", 2.35, 0.0, 0.0)", "OnError(LocationChanged, 12, 缺少定位权限)"),
        log.events);
    assertEquals("北京市", gaode.GetAddressField(3));
    assertEquals("", gaode.GetAddressField(13));
    assertTrue(gaode.HasLongitudeLatitude());
  }

  @Test
  public void navigationCorrectsPointsInChinaOnly() {
    assertTrue(Navigation.needsCorrection(116.397, 39.909));
    double[] corrected = Navigation.correctCoordinates(116.397, 39.909);
    assertTrue(116.397 - corrected[0] > 0.005 && 116.397 - corrected[0] < 0.007);
    assertTrue(39.909 - corrected[1] > 0.001 && 39.909 - corrected[1] < 0.002);
    assertFalse(Navigation.needsCorrection(2.35, 48.85));

    GaodeLocation gaode = new GaodeLocation(form);
    gaode.onLocationChanged(fix(39.909, 116.397));
    assertEquals(corrected[1], gaode.Latitude(), 1e-9);
    assertEquals(corrected[0], gaode.Longitude(), 1e-9);
  }

  @Test
  public void locationSensorReportsFixesToEventAndListeners() {
    shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    LocationSensor sensor = new LocationSensor(form);
    EventLog log = EventLog.bind(form, "sensor", sensor, "LocationChanged");
    final List<Location> heard = new ArrayList<>();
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
      location.setElapsedRealtimeNanos(time * 1000000L);
      shadowOf(manager).simulateLocation(location);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("LocationChanged(36.6, 109.5, 1100.0, 2.0)", "LocationChanged(36.7, 109.5, 1100.0, 2.0)"), log.events);
    assertEquals(2, heard.size());
    assertEquals(36.7, sensor.Latitude(), 1e-9);
  }
}
