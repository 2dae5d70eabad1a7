package com.google.appinventor.components.runtime;

import android.content.Context;

/**
 * An application class that also installs MultiDex
 * after attaching the base context.
 */

public class MultiDexApplication extends AppInventorApplication {

  public static boolean installed = false;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installs only after super.attachBaseContext, so the base context is set before
    // MultiDexInstaller uses this application.
    MultiDexInstaller.install(this, true);

  }
}
