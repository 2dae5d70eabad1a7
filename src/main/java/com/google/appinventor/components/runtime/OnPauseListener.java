/*
 * Callback a screen calls when it is paused.
 */
package com.google.appinventor.components.runtime;

/**
 * 屏幕暂停时收到通知
 */
public interface OnPauseListener {
  void onPause();
}
