/*
 * Callback a screen calls when it is cleared.
 */
package com.google.appinventor.components.runtime;

/**
 * 屏幕被清除（关闭）时收到通知
 */
public interface OnClearListener {
  void onClear();
}
