/*
 * Starts another app's activity from an action and an optional data URI, set as trimmed strings
 * through properties. StartActivity builds a fresh intent from the current fields each time it is
 * called. When no installed app can handle the intent, the failure becomes the screen's error
 * event rather than an exception.
 */
package com.google.appinventor.components.runtime;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 活动启动器：用动作和数据网址启动另一个应用的活动
 */
public class ActivityStarter extends AndroidNonvisibleComponent {
  private String action = Intent.ACTION_MAIN;
  private String dataUri = "";

  public ActivityStarter(ComponentContainer container) {
    super(container.$form());
  }

  @SimpleProperty
  public void Action(String action) {
    // Trimming means stray spaces typed in the designer do not end up in the action string.
    this.action = action.trim();
  }

  @SimpleProperty
  public void DataUri(String dataUri) {
    this.dataUri = dataUri.trim();
  }

  @SimpleFunction
  public void StartActivity() {
    Intent intent = new Intent(action);
    // An empty URI leaves the intent with no data, so only the action selects the target.
    if (dataUri.length() > 0) {
      intent.setData(Uri.parse(dataUri));
    }
    try {
      form.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      form.dispatchErrorOccurredEvent(this, "StartActivity", 602, "找不到可以处理该动作的应用：" + action);
    }
  }
}
