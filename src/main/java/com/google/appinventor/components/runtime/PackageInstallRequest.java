/*
 * Immutable pair of the requesting Form and the package URL, both fixed at construction.
 */
package com.google.appinventor.components.runtime;

/**
 * A package to install: the screen asking, and where the package is.
 */
class PackageInstallRequest {
  final Form form;
  final String url;

  PackageInstallRequest(Form form, String url) {
    this.form = form;
    this.url = url;
  }
}
