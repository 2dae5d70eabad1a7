/*
 * Starts a Moquette broker on a free local port for each test and connects MqttClient components
 * to it. The event logs show that publish, subscribe, unsubscribe and disconnect produce the
 * expected events, and that calls made in the wrong state report OnError with a code. client
 * returns its log through a one-slot array, so the caller must copy that slot before the next call
 * overwrites it.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two clients on a broker on 127.0.0.1: one publishes, the other receives. */
@RunWith(RobolectricTestRunner.class)
public class MqttClientTest {
  private static final String[] EVENTS = { "Connected", "ConnectionLost", "MessageReceived",
      "MessageSent", "Subscribed", "Unsubscribed", "OnError" };
  private Server broker;
  private String uri;
  private Form form;

  @Before
  public void startBroker() throws Exception {
    int port;
    // Port 0 lets the system pick a free port; the socket closes when the block ends, so the
    // broker can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    Properties config = new Properties();
    config.setProperty("host", "127.0.0.1");
    config.setProperty("port", Integer.toString(port));
    // Anonymous access lets clients connect without credentials, and with persistence off no
    // broker state carries into the next test.
    config.setProperty("allow_anonymous", "true");
    config.setProperty("persistence_enabled", "false");
    config.setProperty("telemetry_enabled", "false");
    config.setProperty("websocket_port", "disabled");
    broker = new Server();
    broker.startServer(new MemoryConfig(config));
    uri = "tcp://127.0.0.1:" + port;
    form = EventLog.screen();
  }

  @After
  public void stopBroker() {
    broker.stopServer();
  }

  private MqttClient client(String name, EventLog[] log) throws InterruptedException {
    MqttClient client = new MqttClient(form);
    log[0] = EventLog.bind(form, name, client, EVENTS);
    client.ServerUri(uri);
    client.ClientId(name);
    client.Connect();
    // Connect completes later, so the helper waits for Connected before checking IsConnected.
    log[0].await("Connected()");
    assertTrue(client.IsConnected());
    return client;
  }

  @Test
  public void publishSubscribeReceiveUnsubscribeDisconnect() throws Exception {
    EventLog[] logs = new EventLog[2];
    MqttClient sender = client("sender", logs);
    EventLog sent = logs[0];
    MqttClient receiver = client("receiver", logs);
    EventLog received = logs[0];

    receiver.Subscribe("plant/001", 1);
    received.await("Subscribed(plant/001, 1)");
    sender.Publish("plant/001", "温度 21", false, 1);
    sender.Publish("plant/001", "pressure 3", false, 1);
    // Waiting for the second message's send and receipt is enough, because the first was published
    // before it; the received list must hold both in send order.
    sent.await("MessageSent(plant/001, pressure 3)");
    received.await("MessageReceived(plant/001, pressure 3)");
    assertEquals(Arrays.asList("MessageReceived(plant/001, 温度 21)", "MessageReceived(plant/001, pressure 3)"),
        received.named("MessageReceived"));

    receiver.Unsubscribe("plant/001");
    received.await("Unsubscribed(plant/001)");
    sender.Publish("plant/001", "after", false, 1);
    sent.await("MessageSent(plant/001, after)");
    // The pause gives a stray delivery time to arrive before the count is checked, and the count
    // must still be 2.
    EventLog.pause(300);
    assertEquals(2, received.named("MessageReceived").size());

    receiver.Disconnect();
    assertFalse(receiver.IsConnected());
    // Disconnecting reports ConnectionLost exactly once, and both checks hold right after the call
    // with no await.
    assertEquals(Arrays.asList("ConnectionLost()"), received.named("ConnectionLost"));
    sender.Disconnect();
  }

  @Test
  public void callsWhileNotConnectedReportError() throws Exception {
    MqttClient client = new MqttClient(form);
    EventLog log = EventLog.bind(form, "offline", client, EVENTS);
    client.Publish("plant/001", "x", false, 0);
    client.Subscribe("plant/001", 0);
    // Errors may arrive later, so the test waits for the last one before comparing the whole log
    // in call order.
    log.await("OnError(Subscribe, -1, 未连接)");
    assertEquals(Arrays.asList("OnError(Publish, -1, 未连接)", "OnError(Subscribe, -1, 未连接)"), log.events);
  }

  @Test
  public void connectingTwiceAndEmptyTopicsReportError() throws Exception {
    EventLog[] logs = new EventLog[1];
    MqttClient client = client("twice", logs);
    client.Connect();
    client.Publish("", "x", false, 0);
    logs[0].await("OnError(publish, -11, 主题不能为空)");
    // These tags are lowercase, unlike the not-connected errors: -3 for connecting twice and -11
    // for an empty topic.
    assertEquals(Arrays.asList("OnError(connect, -3, 已连接)", "OnError(publish, -11, 主题不能为空)"),
        logs[0].named("OnError"));
    client.Disconnect();
  }
}
