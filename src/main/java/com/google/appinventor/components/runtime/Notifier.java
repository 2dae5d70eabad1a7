/*
 * A nonvisible component whose only function pops a Toast on the screen's form.
 */
package com.google.appinventor.components.runtime;

import android.widget.Toast;

import com.google.appinventor.components.annotations.SimpleFunction;

/**
 * 信息对话框：向用户显示提示
 */
public class Notifier extends AndroidNonvisibleComponent {
  public Notifier(ComponentContainer container) {
    super(container.$form());
  }

  /** Shows the text for a while at the bottom of the screen. */
  @SimpleFunction
  public void ShowAlert(String notice) {
    // LENGTH_LONG is the longer of the platform's two preset Toast durations.
    Toast.makeText(form, notice, Toast.LENGTH_LONG).show();
  }
}
