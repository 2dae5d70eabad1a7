/*
 * Callback a screen calls when it resumes.
 */
package com.google.appinventor.components.runtime;

/**
 * 屏幕恢复时收到通知
 */
public interface OnResumeListener {
  void onResume();
}
