/*
 * Checks the client side of ConnectivityService: connecting through a bound service, registering a
 * component–property pair, hearing notifications on a parent Handler callback, then disconnecting.
 * The service is built with Robolectric and its binder is registered for the form's bindService,
 * so connect receives it in-process. Each heard message is recorded as its what code plus any
 * object array it carries.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityServiceTest {
  @Test
  public void connectNotifyAndDisconnect() throws Exception {
    Form form = EventLog.screen();
    ConnectivityService service = Robolectric.buildService(ConnectivityService.class).create().get();
    // Without this mapping the shadow application has no binder to hand back, and onSuccess would
    // never run.
    shadowOf(form.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(form, ConnectivityService.class), service.onBind(new Intent()));

    // Synchronized because the callbacks may run off the test thread.
    final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    Handler.Callback parent = new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        heard.add(msg.what + (msg.obj == null ? "" : Arrays.toString((Object[]) msg.obj)));
        return true;
      }
    };
    // A one-element array lets the anonymous callback publish the client to the test body.
    final ConnectivityService.ServiceClient[] client = new ConnectivityService.ServiceClient[1];
    ConnectivityService.connect(form, ConnectivityService.class, new AsyncCallbackPair() {
      @Override
      public void onFailure(String message) {
        heard.add("failure " + message);
      }

      @Override
      public void onSuccess(Object result) {
        client[0] = (ConnectivityService.ServiceClient) result;
      }
    }, parent);
    // The client can exist before its id is assigned, so the wait is for a positive clientId and
    // not just a client.
    EventLog.waitFor(() -> client[0] != null && client[0].clientId > 0);
    int id = client[0].clientId;
    assertTrue(id > 0);

    client[0].sendPair("计时器1", "TimerInterval");
    // Gives the registered pair time to reach the service before any notification is sent.
    EventLog.pause(100);
    service.notifyClient(id);
    service.notifyClient(id, "计时器1", "TimerInterval");
    service.notifyClient(id, "计时器1", "Enabled");
    EventLog.waitFor(() -> heard.size() >= 2);
    EventLog.pause(100);
    // The bare notify arrives as what 1, and the registered pair as what 2 with its arguments; the
    // Enabled notification is expected to be dropped because only TimerInterval was registered.
    assertEquals(Arrays.asList("1", "2[计时器1, TimerInterval]"), heard);

    ConnectivityService.disconnect(form, client[0]);
    assertEquals(1, shadowOf(form.getApplication()).getUnboundServiceConnections().size());
    // Once disconnected, the client refuses further calls to the service.
    assertThrows(IllegalStateException.class, () -> client[0].sendClientId());
  }
}
