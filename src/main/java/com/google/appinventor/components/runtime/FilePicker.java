package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Intent;

/**
 * 文件选择器：打开系统的文件选择界面
 */
public class FilePicker extends AndroidNonvisibleComponent {
  static boolean hasPermission = false;

  public FilePicker(ComponentContainer container) {
    super(container.$form());
  }

  /** Opens the system's file chooser, once reading storage is allowed. */
  void ShowFilePickingDialog() {
    if (!hasPermission) {
      form.askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new FilePickerPermissionHandler(this));
      return;
    }
    form.startActivity(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE));
  }
}
