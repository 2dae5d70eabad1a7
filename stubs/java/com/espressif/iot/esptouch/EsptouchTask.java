// Stand-in for Espressif's esptouch library (com.espressif.iot.esptouch.EsptouchTask), which talks
// to a device over the local network (a device is not had here): only the members this app calls.
// It sends nothing; the devices that answer are the ones a caller has given for the network's
// SSID (answering), else the broadcast ends unanswered after a second, or cancelled on interrupt().
package com.espressif.iot.esptouch;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Broadcasts the SSID, BSSID and password of a Wi-Fi network. */
public class EsptouchTask implements IEsptouchTask {
  /** How long an unanswered broadcast lasts. */
  private static final long LISTEN_MILLIS = 1000;
  /**
   * A registry that only this stub has: answering adds devices by SSID, and all tasks share them
   * until reset clears the map.
   */
  private static final Map<String, List<IEsptouchResult>> devices = new HashMap<>();

  private final String ssid;
  private IEsptouchListener listener;
  private volatile boolean cancelled;

  public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
    this.ssid = new String(apSsid);
  }

  /** A device that takes the settings of the network with that SSID. */
  public static synchronized void answering(String ssid, final String bssid, final InetAddress address) {
    devices.computeIfAbsent(ssid, key -> new ArrayList<>()).add(new Result(true, false, bssid, address));
  }

  public static synchronized void reset() {
    devices.clear();
  }

  private static synchronized List<IEsptouchResult> devicesOf(String ssid) {
    return new ArrayList<>(devices.getOrDefault(ssid, Collections.<IEsptouchResult>emptyList()));
  }

  /**
   * This stub ignores the setting; in the library it chooses between broadcast and multicast
   * sending.
   */
  @Override
  public void setPackageBroadcast(boolean broadcast) {
  }

  @Override
  public void setEsptouchListener(IEsptouchListener listener) {
    this.listener = listener;
  }

  @Override
  public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
    List<IEsptouchResult> found = devicesOf(ssid);
    if (expectTaskResultCount > 0 && found.size() > expectTaskResultCount) {
      found = found.subList(0, expectTaskResultCount);
    }
    if (found.isEmpty()) {
      long end = System.currentTimeMillis() + LISTEN_MILLIS;
      while (!cancelled && System.currentTimeMillis() < end) {
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          cancelled = true;
        }
      }
      return Collections.<IEsptouchResult>singletonList(new Result(false, cancelled, null, null));
    }
    for (IEsptouchResult result : found) {
      if (listener != null) {
        listener.onEsptouchResultAdded(result);
      }
    }
    return found;
  }

  @Override
  public void interrupt() {
    cancelled = true;
  }

  private static final class Result implements IEsptouchResult {
    private final boolean success;
    private final boolean cancelled;
    private final String bssid;
    private final InetAddress address;

    Result(boolean success, boolean cancelled, String bssid, InetAddress address) {
      this.success = success;
      this.cancelled = cancelled;
      this.bssid = bssid;
      this.address = address;
    }

    @Override
    public boolean isSuc() {
      return success;
    }

    @Override
    public String getBssid() {
      return bssid;
    }

    @Override
    public InetAddress getInetAddress() {
      return address;
    }

    @Override
    public boolean isCancelled() {
      return cancelled;
    }
  }
}
