/*
 * Turns the lost-connection callback into a Runnable built from a connection and the Throwable
 * that ended it.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises ConnectionLost with the cause's message on the UI thread.
 */
class MqttConnectionLostTask implements Runnable {
  final MqttClient outer;
  final Throwable cause;

  MqttConnectionLostTask(MqttClient.MqttConnection connection, Throwable cause) {
    outer = connection.outer();
    this.cause = cause;
  }

  @Override
  public void run() {
    // A null cause, or a cause without a message, becomes "", so the event never receives null.
    outer.ConnectionLost(cause == null || cause.getMessage() == null ? "" : cause.getMessage());
  }
}
