// Stand-in for Espressif's esptouch library (com.espressif.iot.esptouch.IEsptouchListener), which
// talks to a device over the local network: only the members this app calls.
package com.espressif.iot.esptouch;

/** Told of each device as it answers the broadcast. */
public interface IEsptouchListener {
  void onEsptouchResultAdded(IEsptouchResult result);
}
