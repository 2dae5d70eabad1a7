// Stand-in for Espressif's esptouch library (com.espressif.iot.esptouch.IEsptouchTask), which talks
// to a device over the local network: only the members this app calls.
package com.espressif.iot.esptouch;

import java.util.List;

/** A broadcast of Wi-Fi settings to devices waiting for them. */
public interface IEsptouchTask {
  void setPackageBroadcast(boolean broadcast);

  void setEsptouchListener(IEsptouchListener listener);

  /** Broadcasts until that many devices answered (0 or less: all that answer) or time is up. */
  List<IEsptouchResult> executeForResults(int expectTaskResultCount);

  void interrupt();
}
