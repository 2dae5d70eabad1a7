package com.google.appinventor.components.runtime;

import android.Manifest;

import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.YailProcedure;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件：把文本写入文件
 */
public class File extends AndroidNonvisibleComponent {
  static boolean storagePermissionGranted = false;
  static boolean permissionRequested = false;

  public File(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Writes (or appends) the text to the file; the callback gets the file's absolute path. Shared
   * storage needs the write permission first.
   */
  void writeToFile(String fileName, String text, boolean append, YailProcedure callback, String eventName) {
    String path = FileUtil.toAbsolutePath(form, fileName);
    if (FileUtil.isExternalPath(form, path) && !storagePermissionGranted
        && form.isDeniedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      form.askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
          new FileWritePermissionHandler(this, fileName, text, append, callback, eventName));
      return;
    }
    java.io.File file = new java.io.File(path);
    if (file.getParentFile() != null) {
      file.getParentFile().mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file, append)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      form.dispatchErrorOccurredEvent(this, eventName, 2101);
      return;
    }
    if (callback != null) {
      callback.call(path);
    }
  }
}
