/*
 * Runs PackageInstaller.doPackageInstall with the request's form and URL, wrapped as a Runnable so
 * the install can be posted.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.PackageInstaller;

class PackageInstallRunnable implements Runnable {
  final PackageInstallRequest request;

  PackageInstallRunnable(PackageInstallRequest request) {
    this.request = request;
  }

  @Override
  public void run() {
    PackageInstaller.doPackageInstall(request.form, request.url);
  }
}
