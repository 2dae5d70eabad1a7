/*
 * Logs a throwable and, when prompt is set and a screen is active, hands it to that screen's
 * exception handler.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Form;

/**
 * 报告错误：总是写入日志；需要提示且已有屏幕时，屏幕也显示它
 */
public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(final Throwable error, boolean prompt) {
    android.util.Log.e("RetValManager", String.valueOf(error.getMessage()), error);
    final Form form = Form.getActiveForm();
    if (prompt && form != null) {
      // The handler runs on the UI thread; error and form are final so the Runnable can capture
      // them.
      form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          form.handleException(error, null, null);
        }
      });
    }
  }
}
