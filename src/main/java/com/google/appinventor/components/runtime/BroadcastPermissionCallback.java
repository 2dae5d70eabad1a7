/*
 * Keeps every argument of a broadcast request so that startBroadcast can be replayed unchanged
 * once the location permission answer arrives. A refusal turns into a permission-denied event for
 * StartBroadcasting instead.
 */
package com.google.appinventor.components.runtime;

/**
 * Starts the broadcast once location is permitted (Wi-Fi details need it).
 */
class BroadcastPermissionCallback implements PermissionResultHandler {
  final EspSmartConfig config;
  final String ssid;
  final String bssid;
  final String password;
  final int broadcastCount;
  final boolean packageBroadcast;

  BroadcastPermissionCallback(EspSmartConfig config, String ssid, String bssid, String password,
      int broadcastCount, boolean packageBroadcast) {
    this.config = config;
    this.ssid = ssid;
    this.bssid = bssid;
    this.password = password;
    this.broadcastCount = broadcastCount;
    this.packageBroadcast = packageBroadcast;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      // The flag is static, so it records the grant for every EspSmartConfig instance, not only
      // this one.
      EspSmartConfig.locationPermissionGranted = true;
      config.startBroadcast(ssid, bssid, password, broadcastCount, packageBroadcast);
    } else {
      config.form.dispatchPermissionDeniedEvent(config, "StartBroadcasting", permission);
    }
  }
}
