/*
 * Exercises EspSmartConfig on a device whose Wi‑Fi reports a connected 2437 MHz network, with
 * location permission granted and the network provider on, so the component's preconditions hold.
 * Setup binds every event the component can fire, so an assertion on the whole of log.events also
 * proves that no other event fired. Broadcast results arrive asynchronously, so tests wait on the
 * log rather than idling once.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.espressif.iot.esptouch.EsptouchTask;
import com.google.appinventor.components.runtime.util.YailList;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

/** EspSmartConfig on a 2.4 GHz network, with the device library stood in for. */
@RunWith(RobolectricTestRunner.class)
public class EspSmartConfigTest {
  private Form form;
  private EspSmartConfig config;
  private EventLog log;

  @Before
  public void connect() {
    form = EventLog.screen();
    // Granting fine location and enabling the provider is what lets IsLocationEnabled report true.
    shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE))
        .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    WifiManager wifi = (WifiManager) form.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    wifi.setWifiEnabled(true);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("plant-wifi");
    shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
    // 2437 MHz lies in the 2.4 GHz band, so Is2gWiFiConnected holds.
    shadowOf(info).setFrequency(2437);
    shadowOf(info).setNetworkId(1);
    shadowOf(wifi).setConnectionInfo(info);
    config = new EspSmartConfig(form);
    // Turns the progress dialog off, so nothing modal is shown while the broadcasts run.
    config.ShowProgressDialog(false);
    log = EventLog.bind(form, "esp", config, "DeviceConnected", "ConfigureSucceeded", "ConfigureFailed",
        "BroadcastingCanceled", "OnError", "NetworkStatusChanged");
  }

  @After
  public void forgetDevices() {
    // Resets EsptouchTask after every test, so whatever one test set up with answering cannot
    // reach the next.
    EsptouchTask.reset();
  }

  @Test
  public void readsTheConnectedNetwork() {
    YailList info = config.GetConnectedWiFiInfo();
    assertEquals("plant-wifi", info.getObject(0));
    assertEquals("aa:bb:cc:dd:ee:ff", info.getObject(1));
    // Index 6 of the info list carries the frequency read from the shadow connection info.
    assertEquals(2437, info.getObject(6));
    assertTrue(config.Is2gWiFiConnected());
    assertTrue(config.IsLocationEnabled());
  }

  @Test
  public void broadcastFoundByADeviceConfiguresIt() throws Exception {
    // The expected DeviceConnected text shows the device id written with colons between byte
    // pairs.
    EsptouchTask.answering("plant-wifi", "18fe34a1b2c3", InetAddress.getByName("192.168.4.10"));
    config.StartBroadcastOnce("secret", false);
    log.await("ConfigureSucceeded()");
    assertEquals(Arrays.asList("DeviceConnected(192.168.4.10, 18:fe:34:a1:b2:c3)", "ConfigureSucceeded()"), log.events);
  }

  @Test
  public void broadcastNobodyAnswersFails() throws Exception {
    // Nothing is set up to answer, so the single attempt ends in ConfigureFailed.
    config.StartBroadcasting("other-wifi", "aa:bb:cc:dd:ee:ff", "secret", 1, true);
    log.await("ConfigureFailed()");
    assertEquals(Arrays.asList("ConfigureFailed()"), log.events);
  }

  @Test
  public void stoppingCancels() throws Exception {
    config.StartBroadcasting("other-wifi", "aa:bb:cc:dd:ee:ff", "secret", 1, true);
    config.StopBroadcasting();
    // Waits out the background work, so a late ConfigureFailed would also have been logged and
    // failed the check.
    EventLog.pause(1500);
    assertEquals(Arrays.asList("BroadcastingCanceled()"), log.events);
  }

  @Test
  public void networkChangesReachTheScreenUntilCleared() {
    // Initialize starts listening for network state broadcasts; after onClear and onDestroy, a
    // second broadcast must not add another event.
    config.Initialize();
    form.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    config.onClear();
    config.onDestroy();
    // onDestroy on a component that was never initialized must not throw.
    new EspSmartConfig(form).onDestroy();
    form.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("NetworkStatusChanged()"), log.events);
  }
}
