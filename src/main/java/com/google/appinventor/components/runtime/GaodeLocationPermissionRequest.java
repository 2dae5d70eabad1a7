/*
 * Built with the permissions to request; BulkPermissionRequest calls onGranted once they are
 * given.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.BulkPermissionRequest;

/**
 * Starts locating once the location permissions are granted.
 */
class GaodeLocationPermissionRequest extends BulkPermissionRequest {
  final GaodeLocation owner;

  GaodeLocationPermissionRequest(GaodeLocation owner, Component source, String caller, String... permissions) {
    super(source, caller, permissions);
    this.owner = owner;
  }

  @Override
  public void onGranted() {
    // The static flag is shared by every GaodeLocation instance and is set before locating starts.
    GaodeLocation.permissionGranted = true;
    owner.locationClient.startLocation();
  }
}
