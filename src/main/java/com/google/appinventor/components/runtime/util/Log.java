/*
 * Forwards messages to Android's log at error level under the given tag.
 */
package com.google.appinventor.components.runtime.util;

/**
 * 日志输出
 */
public final class Log {
  private Log() {
  }

  public static void e(String tag, String message) {
    android.util.Log.e(tag, message);
  }
}
