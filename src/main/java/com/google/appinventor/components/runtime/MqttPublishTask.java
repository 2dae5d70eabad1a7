/*
 * Captures one publish request. When run, it sends the UTF-8 bytes of the text with the given QoS
 * and retain flag. MessageSent is posted to the UI thread only after publish returns, and an
 * MqttException goes straight to OnError on the running thread.
 */
package com.google.appinventor.components.runtime;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Publishes a message on the client's handler thread; MessageSent follows on the UI thread.
 */
class MqttPublishTask implements Runnable {
  final MqttClient outer;
  final org.eclipse.paho.client.mqttv3.MqttClient pahoClient;
  final String message;
  final int qos;
  final boolean retain;
  final String topic;

  MqttPublishTask(MqttClient.MqttConnection connection, String message, int qos, boolean retain,
      String topic) {
    outer = connection.outer();
    pahoClient = connection.pahoClient;
    this.message = message;
    this.qos = qos;
    this.retain = retain;
    this.topic = topic;
  }

  @Override
  public void run() {
    try {
      // The topic and text kept in the fields are also what MessageSent reports, so the event
      // echoes exactly what was published.
      pahoClient.publish(topic, message.getBytes(StandardCharsets.UTF_8), qos, retain);
      outer.form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          outer.MessageSent(topic, message);
        }
      });
    } catch (MqttException e) {
      // Nothing is posted on failure, because the exception skips the runOnUiThread call.
      outer.OnError("publish", e.getReasonCode(), String.valueOf(e.getMessage()));
    }
  }
}
