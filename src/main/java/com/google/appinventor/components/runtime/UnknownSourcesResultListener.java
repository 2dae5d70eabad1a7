/*
 * Handles the return from the settings screen that lets this app install packages. The starter's
 * StartActivity is retried only if canRequestPackageInstalls now reports the permission as held;
 * otherwise nothing happens.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * Back from the settings that allow installing this app's packages: starts the activity again.
 */
class UnknownSourcesResultListener implements ActivityResultListener {
  final UnknownSourcesSettingsTask task;

  UnknownSourcesResultListener(UnknownSourcesSettingsTask task) {
    this.task = task;
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    // The request code and result code are ignored; only the current permission state decides.
    if (task.starter.form.getPackageManager().canRequestPackageInstalls()) {
      task.starter.StartActivity();
    }
  }
}
