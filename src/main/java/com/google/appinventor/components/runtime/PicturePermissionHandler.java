/*
 * Permission callback for an AnimationImage. A grant calls Picture again with the saved path. A
 * denial raises the form's permission-denied event, naming the image, the Picture function and the
 * permission.
 */
package com.google.appinventor.components.runtime;

/**
 * Sets the picture again once reading storage is allowed.
 */
class PicturePermissionHandler implements PermissionResultHandler {
  final AnimationImage image;
  final String path;

  PicturePermissionHandler(AnimationImage image, String path) {
    this.image = image;
    this.path = path;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      image.Picture(path);
    } else {
      image.$form().dispatchPermissionDeniedEvent(image, "Picture", permission);
    }
  }
}
