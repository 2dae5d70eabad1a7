/*
 * Shuts a connection down on the handler's thread. It disconnects only if still connected, then
 * closes the client and logs any MqttException. In every case it stops the handler's looper so
 * that thread can end.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Disconnects and closes the paho client, then ends the client's handler thread.
 */
class MqttDisconnectTask implements Runnable {
  final MqttClient outer;
  final org.eclipse.paho.client.mqttv3.MqttClient pahoClient;
  final Handler handler;

  MqttDisconnectTask(MqttClient.MqttConnection connection,
      org.eclipse.paho.client.mqttv3.MqttClient pahoClient, Handler handler) {
    outer = connection.outer();
    this.pahoClient = pahoClient;
    this.handler = handler;
  }

  @Override
  public void run() {
    try {
      if (pahoClient.isConnected()) {
        pahoClient.disconnect();
      }
      pahoClient.close();
    } catch (MqttException e) {
      Log.w("MqttClient", "disconnect: " + e.getMessage());
    } finally {
      // Runs in finally, so the thread ends even when disconnect or close throws. quitSafely still
      // lets messages that are already due run first.
      handler.getLooper().quitSafely();
    }
  }
}
