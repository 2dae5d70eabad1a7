package com.google.appinventor.components.runtime;

import com.espressif.iot.esptouch.IEsptouchResult;

/**
 * Raises DeviceConnected with the device's address and MAC (its BSSID) on the UI thread.
 */
class EsptouchResultRunnable implements Runnable {
  final EspSmartConfig config;
  final IEsptouchResult result;

  EsptouchResultRunnable(EspSmartConfig config, IEsptouchResult result) {
    this.config = config;
    this.result = result;
  }

  @Override
  public void run() {
    config.DeviceConnected(result.getInetAddress().getHostAddress(), result.getBssid());
  }
}
