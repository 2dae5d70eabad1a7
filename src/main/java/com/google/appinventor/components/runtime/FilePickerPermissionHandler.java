/*
 * Reacts to a FilePicker permission reply: a grant retries the picking dialog, and a denial raises
 * the form's permission-denied event.
 */
package com.google.appinventor.components.runtime;

class FilePickerPermissionHandler implements PermissionResultHandler {

  final FilePicker picker;

  FilePickerPermissionHandler(FilePicker picker) {
    this.picker = picker;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      // The flag is static, so it is shared by every FilePicker instance.
      FilePicker.hasPermission = true;
      picker.ShowFilePickingDialog();
    } else {
      picker.form.dispatchPermissionDeniedEvent(picker, "ShowFilePickingDialog", permission);
    }
  }
}
