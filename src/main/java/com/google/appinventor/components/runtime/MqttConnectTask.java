/*
 * Builds connect options from the owning MqttClient's settings and connects its paho client
 * synchronously on the thread that runs the task. On success it posts Connected to the UI thread.
 * On an MqttException it calls OnError directly on the running thread instead.
 */
package com.google.appinventor.components.runtime;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Connects to the broker on the client's handler thread; Connected follows on the UI thread.
 */
class MqttConnectTask implements Runnable {
  final MqttClient outer;
  final org.eclipse.paho.client.mqttv3.MqttClient pahoClient;

  MqttConnectTask(MqttClient.MqttConnection connection) {
    outer = connection.outer();
    pahoClient = connection.pahoClient;
  }

  @Override
  public void run() {
    MqttConnectOptions options = new MqttConnectOptions();
    // A clean session means the broker keeps no subscriptions from earlier connections, so topics
    // must be subscribed again after each connect.
    options.setCleanSession(true);
    options.setConnectionTimeout(outer.connectionTimeout);
    options.setKeepAliveInterval(outer.keepAliveInterval);
    options.setAutomaticReconnect(outer.automaticReconnect);
    // Credentials are sent only when the user name is non-empty; a password alone is never sent.
    if (outer.username.length() > 0) {
      options.setUserName(outer.username);
      options.setPassword(outer.password.toCharArray());
    }
    try {
      // Blocks until the broker accepts or the connection timeout passes, so Connected is posted
      // only after a real connection.
      pahoClient.connect(options);
      outer.form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          outer.Connected();
        }
      });
    } catch (MqttException e) {
      // String.valueOf turns a null exception message into the text "null" rather than failing.
      outer.OnError("connect", e.getReasonCode(), String.valueOf(e.getMessage()));
    }
  }
}
