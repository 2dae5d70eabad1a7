/*
 * On grant it sets the static flag shared by EspSmartConfig instances and calls Initialize again.
 * On denial the form raises the permission-denied event for Initialize.
 */
package com.google.appinventor.components.runtime;

/**
 * Finishes initializing (watching Wi-Fi changes) once location is permitted.
 */
class InitializePermissionCallback implements PermissionResultHandler {
  final EspSmartConfig config;

  InitializePermissionCallback(EspSmartConfig config) {
    this.config = config;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      EspSmartConfig.locationPermissionGranted = true;
      config.Initialize();
    } else {
      config.form.dispatchPermissionDeniedEvent(config, "Initialize", permission);
    }
  }
}
