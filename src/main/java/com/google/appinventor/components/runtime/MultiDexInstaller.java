/*
 * Only sets the MultiDexApplication.installed flag; the context argument is not used.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;

/**
 * Loads the secondary dex files of the app. The platform's own runtime (API 21 and later) loads
 * every dex file of the package itself, so there is nothing to extract; the install is recorded.
 */
final class MultiDexInstaller {
  private MultiDexInstaller() {
  }

  static void install(Context context, boolean doIt) {
    // With doIt false nothing changes, and the flag keeps its earlier value.
    if (doIt) {
      MultiDexApplication.installed = true;
    }
  }
}
