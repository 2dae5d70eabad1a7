/*
 * Callback a screen calls when it stops.
 */
package com.google.appinventor.components.runtime;

/**
 * 屏幕停止（不再可见）时收到通知
 */
public interface OnStopListener {
  void onStop();
}
