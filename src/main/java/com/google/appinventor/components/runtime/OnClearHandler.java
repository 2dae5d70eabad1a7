/*
 * Lets an MqttClient register for a screen's clear notification, and forwards that notification to
 * the client's onDelete.
 */
package com.google.appinventor.components.runtime;

/**
 * Tears an MQTT client down when its screen is cleared, as deleting it does.
 */
class OnClearHandler implements OnClearListener {
  final MqttClient client;

  OnClearHandler(MqttClient client) {
    this.client = client;
  }

  @Override
  public void onClear() {
    client.onDelete();
  }
}
