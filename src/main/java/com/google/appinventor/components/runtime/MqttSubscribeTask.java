/*
 * When run, subscribes the paho client to one topic at the given QoS. Subscribed is posted to the
 * UI thread with the same topic and QoS after the call returns. An MqttException goes to OnError
 * on the running thread instead.
 */
package com.google.appinventor.components.runtime;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Subscribes to a topic on the client's handler thread; Subscribed follows on the UI thread.
 */
class MqttSubscribeTask implements Runnable {
  final MqttClient outer;
  final org.eclipse.paho.client.mqttv3.MqttClient pahoClient;
  final String topic;
  final int qos;

  MqttSubscribeTask(MqttClient.MqttConnection connection, String topic, int qos) {
    outer = connection.outer();
    pahoClient = connection.pahoClient;
    this.topic = topic;
    this.qos = qos;
  }

  @Override
  public void run() {
    try {
      // Blocks until the subscription is acknowledged or fails.
      pahoClient.subscribe(topic, qos);
      outer.form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          outer.Subscribed(topic, qos);
        }
      });
    } catch (MqttException e) {
      outer.OnError("subscribe", e.getReasonCode(), String.valueOf(e.getMessage()));
    }
  }
}
