/*
 * Retries setting an arrangement's background image once the storage permission request returns.
 * When it is granted, the same path goes back to BackgroundImage; when it is refused, the screen
 * raises a permission-denied event naming BackgroundImage.
 */
package com.google.appinventor.components.runtime;

/**
 * Sets the background image again once reading storage is allowed.
 */
class BackgroundImagePermissionHandler implements PermissionResultHandler {
  final ArrangementBase arrangement;
  final String path;

  BackgroundImagePermissionHandler(ArrangementBase arrangement, String path) {
    this.arrangement = arrangement;
    this.path = path;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      arrangement.BackgroundImage(path);
    } else {
      arrangement.$form().dispatchPermissionDeniedEvent(arrangement, "BackgroundImage", permission);
    }
  }
}
