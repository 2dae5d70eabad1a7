// Stand-in for Espressif's esptouch library (com.espressif.iot.esptouch.IEsptouchResult), which talks
// to a device over the local network: only the members this app calls.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

/** One device that took the Wi-Fi settings, or the failure or cancellation of a broadcast. */
public interface IEsptouchResult {
  boolean isSuc();

  String getBssid();

  InetAddress getInetAddress();

  boolean isCancelled();
}
