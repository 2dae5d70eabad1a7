/*
 * Callback handed each new Intent the screen receives.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * 屏幕收到新的 Intent 时收到通知
 */
public interface OnNewIntentListener {
  void onNewIntent(Intent intent);
}
