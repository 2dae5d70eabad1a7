/*
 * A single no-argument callback for work that must wait until the screen is ready.
 */
package com.google.appinventor.components.runtime.util;

/**
 * 屏幕初始化完成后收到通知
 */
public interface OnInitializeListener {
  void onInitialize();
}
