/*
 * Reads media from the places a path can name, and decodes pictures. sourceTypeOf picks the kind
 * of source from the path's prefix, and openForRead opens a stream for that kind.
 * readMediaBytesAsync hands the reading to a MediaReadTask on a new thread. getBitmapDrawableAsync
 * chains these steps: the read bytes are decoded by getBitmapDrawable, and the picture or an error
 * goes through a BitmapCallback to a receiver that reposts it to the UI thread before calling the
 * caller's callback.
 */
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import com.google.appinventor.components.runtime.BitmapCallback;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.MediaReadTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 媒体工具：从资源、文件、网址读取图片等媒体
 */
public final class MediaUtil {
  private MediaUtil() {
  }

  /** Where a media path points. */
  public enum SourceType {
    ASSET,
    FILE,
    FILE_URL,
    URL,
    CONTENT_URI
  }

  /** Receives a decoded picture, or why there is none. */
  public interface BitmapReceiver {
    void onBitmap(BitmapDrawable bitmap);

    void onError(String message);
  }

  static SourceType sourceTypeOf(String path) {
    // Order matters: a leading slash means a file, then the file:, http(s) and content: prefixes
    // are checked. Anything else, such as images/cat.png, is taken as an asset name.
    if (path.startsWith("/")) {
      return SourceType.FILE;
    } else if (path.startsWith("file:")) {
      return SourceType.FILE_URL;
    } else if (path.startsWith("http://") || path.startsWith("https://")) {
      return SourceType.URL;
    } else if (path.startsWith("content:")) {
      return SourceType.CONTENT_URI;
    }
    return SourceType.ASSET;
  }

  /** A path on the shared external storage, which needs the storage permission to read. */
  public static boolean isExternalFile(String path) {
    // null counts as not external instead of throwing.
    if (path == null) {
      return false;
    }
    String external = Environment.getExternalStorageDirectory().getAbsolutePath();
    return path.startsWith(external) || path.startsWith("/sdcard/")
        || path.startsWith("file://" + external) || path.startsWith("file:///sdcard/");
  }

  public static InputStream openForRead(Form form, String path, SourceType type) throws IOException {
    switch (type) {
      case ASSET:
        // Asset names are relative to the asset root.
        return form.getAssets().open(path);
      case FILE:
        return new FileInputStream(path);
      case FILE_URL:
        // A file: URL is reduced to its path before opening.
        return new FileInputStream(Uri.parse(path).getPath());
      case URL:
        // No timeout is set here.
        return new URL(path).openStream();
      default:
        // Only CONTENT_URI reaches the default branch.
        return form.getContentResolver().openInputStream(Uri.parse(path));
    }
  }

  /** Reads the media off the UI thread; the callback gets its bytes. */
  public static void readMediaBytesAsync(Form form, String path, AsyncCallbackPair callback) {
    AsynchUtil.runAsynchronously(new MediaReadTask(form, path, sourceTypeOf(path), callback));
  }

  /** The picture in the bytes, or null when they hold none. */
  public static BitmapDrawable getBitmapDrawable(Form form, byte[] bytes) {
    // Null bytes skip decoding, and decodeByteArray returns null for bytes that hold no picture.
    Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    return bitmap == null ? null : new BitmapDrawable(form.getResources(), bitmap);
  }

  /** Reads and decodes a picture off the UI thread; the callback runs on the UI thread. */
  public static void getBitmapDrawableAsync(final Form form, final String path,
      final AsyncCallbackPair callback) {
    // The receiver reposts each outcome with runOnUiThread before calling the caller's callback.
    final BitmapCallback delivery = new BitmapCallback(new BitmapReceiver() {
      @Override
      public void onBitmap(final BitmapDrawable bitmap) {
        form.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            callback.onSuccess(bitmap);
          }
        });
      }

      @Override
      public void onError(final String message) {
        form.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            callback.onFailure(message);
          }
        });
      }
    });
    readMediaBytesAsync(form, path, new AsyncCallbackPair() {
      @Override
      public void onFailure(String message) {
        // Read failures take the same delivery path as decode failures.
        delivery.onFailure(message);
      }

      @Override
      public void onSuccess(Object bytes) {
        // Decoding happens in the read callback, before anything is posted to the UI thread.
        BitmapDrawable bitmap = getBitmapDrawable(form, (byte[]) bytes);
        if (bitmap == null) {
          // Bytes that do not decode count as a failure, and the message names the path.
          delivery.onFailure("无法解码图片：" + path);
        } else {
          delivery.onSuccess(bitmap);
        }
      }
    });
  }
}
