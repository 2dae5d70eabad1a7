/*
 * Keeps the arguments of a SaveFile call that needed the write permission. If the user grants it,
 * SaveFile runs again with the same path, content, width and height. If the user refuses, the form
 * raises PermissionDenied naming SaveFile and the permission.
 */
package com.google.appinventor.components.runtime;

/**
 * Saves the QR code file again once writing storage is allowed.
 */
class WritePermissionCallback implements PermissionResultHandler {
  final QRCodeGenerator generator;
  final String path;
  final String content;
  final int width;
  final int height;

  WritePermissionCallback(QRCodeGenerator generator, String path, String content, int width, int height) {
    this.generator = generator;
    this.path = path;
    this.content = content;
    this.width = width;
    this.height = height;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      generator.SaveFile(path, content, width, height);
    } else {
      generator.form.dispatchPermissionDeniedEvent(generator, "SaveFile", permission);
    }
  }
}
