/*
 * Carries one arrived message, with its topic, into a Runnable that raises MessageReceived with
 * the topic and the payload as text.
 */
package com.google.appinventor.components.runtime;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Raises MessageReceived with the message as UTF-8 text on the UI thread.
 */
class MqttMessageArrivedTask implements Runnable {
  final MqttClient outer;
  final String topic;
  final MqttMessage message;

  MqttMessageArrivedTask(MqttClient.MqttConnection connection, String topic, MqttMessage message) {
    outer = connection.outer();
    this.topic = topic;
    this.message = message;
  }

  @Override
  public void run() {
    // Payload bytes that are not valid UTF-8 are replaced with U+FFFD by the String constructor
    // rather than causing an error.
    outer.MessageReceived(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
  }
}
