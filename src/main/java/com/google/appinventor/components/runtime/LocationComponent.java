/*
 * Listeners added here are told of location changes, the getters report the current fix, and
 * Enabled switches updates on or off.
 */
package com.google.appinventor.components.runtime;

/**
 * 位置组件：给出当前位置，并把位置变化告诉监听者
 */
public interface LocationComponent {
  void addListener(LocationSensorListener listener);

  void removeListener(LocationSensorListener listener);

  double Latitude();

  double Longitude();

  double Altitude();

  double Accuracy();

  void Enabled(boolean enabled);
}
