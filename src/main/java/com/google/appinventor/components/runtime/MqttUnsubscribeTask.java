/*
 * When run, unsubscribes the paho client from one topic. On success it posts an
 * UnsubscribeRunnable wrapping an UnsubscribeCallback built from this task and the topic. An
 * MqttException goes to OnError on the running thread.
 */
package com.google.appinventor.components.runtime;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Unsubscribes from a topic on the client's handler thread; Unsubscribed follows on the UI thread.
 */
class MqttUnsubscribeTask implements Runnable {
  final MqttClient outer;
  final org.eclipse.paho.client.mqttv3.MqttClient pahoClient;
  final String topic;

  MqttUnsubscribeTask(MqttClient.MqttConnection connection, String topic) {
    outer = connection.outer();
    pahoClient = connection.pahoClient;
    this.topic = topic;
  }

  @Override
  public void run() {
    try {
      pahoClient.unsubscribe(topic);
      // Reached only after unsubscribe returned, so nothing is posted for a failed call.
      outer.form.runOnUiThread(new UnsubscribeRunnable(new UnsubscribeCallback(this, topic)));
    } catch (MqttException e) {
      outer.OnError("unsubscribe", e.getReasonCode(), String.valueOf(e.getMessage()));
    }
  }
}
