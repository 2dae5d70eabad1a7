/*
 * Receives the component it listens to, each new Location, and changes to the time and distance
 * update intervals.
 */
package com.google.appinventor.components.runtime;

import android.location.Location;

/**
 * 位置组件的监听者：收到每个新位置和更新间隔的变化
 */
public interface LocationSensorListener {
  void setSource(LocationComponent source);

  void onLocationChanged(Location location);

  void onTimeIntervalChanged(int timeInterval);

  void onDistanceIntervalChanged(int distanceInterval);
}
