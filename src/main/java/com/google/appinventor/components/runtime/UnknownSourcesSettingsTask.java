/*
 * Opens the system screen where the user can allow this app, for the form's own package, to
 * install unknown apps, and waits for its result.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class UnknownSourcesSettingsTask implements Runnable {

  final ActivityStarter starter;

  UnknownSourcesSettingsTask(ActivityStarter starter) {
    this.starter = starter;
  }

  @Override
  public void run() {
    Intent settings = new Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + starter.form.getPackageName()));
    // The listener is registered first, so the returned request code routes the settings result
    // back to it.
    int requestCode = starter.form.registerForActivityResult(new UnknownSourcesResultListener(this));
    starter.form.startActivityForResult(settings, requestCode);
  }
}
