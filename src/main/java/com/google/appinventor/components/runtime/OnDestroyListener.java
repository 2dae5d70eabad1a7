/*
 * Callback a screen calls when it is destroyed.
 */
package com.google.appinventor.components.runtime;

/**
 * 屏幕被销毁时收到通知
 */
public interface OnDestroyListener {
  void onDestroy();
}
