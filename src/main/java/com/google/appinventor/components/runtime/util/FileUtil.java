/*
 * Classifies and resolves the path forms components use: packaged assets, shared external storage,
 * and paths made absolute. FileException carries the number of the error message that applies when
 * a file operation fails.
 */
package com.google.appinventor.components.runtime.util;

import android.net.Uri;
import android.os.Environment;

import com.google.appinventor.components.runtime.Form;

import java.io.File;

/**
 * 文件路径工具：素材路径、外部存储路径和绝对路径
 */
public final class FileUtil {
  private FileUtil() {
  }

  /** A file could not be read or written; the number tells which error message applies. */
  public static class FileException extends RuntimeException {
    private final int errorMessageNumber;

    public FileException(int errorMessageNumber) {
      this.errorMessageNumber = errorMessageNumber;
    }

    public int getErrorMessageNumber() {
      return errorMessageNumber;
    }
  }

  /** "//name" and file:///android_asset/ name the app's packaged, read-only assets. */
  public static boolean isAssetsPath(Form form, String path) {
    // The form is not used; only the prefix decides.
    return path.startsWith("//") || path.startsWith("file:///android_asset/");
  }

  /** A path on the shared external storage, which needs storage permissions. */
  public static boolean isExternalPath(Form form, String path) {
    String external = Environment.getExternalStorageDirectory().getAbsolutePath();
    String absolute = path.startsWith("file:") ? Uri.parse(path).getPath() : path;
    // Uri.getPath can return null, which counts as not external.
    return absolute != null && (absolute.startsWith(external) || absolute.startsWith("/sdcard"));
  }

  /** A file: URL or absolute path as it is; any other path lies in the app's own files. */
  public static String toAbsolutePath(Form form, String path) {
    if (path.startsWith("file:")) {
      return Uri.parse(path).getPath();
    }
    if (path.startsWith("/")) {
      return path;
    }
    // For example, notes.txt becomes notes.txt inside the form's files directory.
    return new File(form.getFilesDir(), path).getAbsolutePath();
  }
}
