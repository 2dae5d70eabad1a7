/*
 * Writes the bytes held in a QRCodeGenerator's output stream to a path resolved against the form,
 * creating the missing parent folders and file first. A failure at any step is reported to the
 * generator on the UI thread through SaveFileErrorRunnable, and success reports nothing.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class FileSaveTask implements Runnable {

  final QRCodeGenerator generator;
  final String path;
  final ByteArrayOutputStream stream;

  FileSaveTask(QRCodeGenerator generator, String path, ByteArrayOutputStream stream) {
    this.generator = generator;
    this.path = path;
    this.stream = stream;
  }

  @Override
  public void run() {
    String error = null;

    String absolutePath = FileUtil.toAbsolutePath(generator.form, path);

    File f = new File(absolutePath);
    if (!f.exists()) {
      try {
        // The error is set in advance, so an IOException leaves it set and skips the write; on
        // success it is cleared again.
        error = "创建文件失败";
        f.getParentFile().mkdirs();
        f.createNewFile();
        error = null;
      } catch (IOException e) {
        // Do nothing
      }
    }

    if (error == null) {
      FileOutputStream fos = null;
      try {
        fos = new FileOutputStream(f);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        bos.write(stream.toByteArray());
        bos.close();
      } catch (Exception e) {
        error = "保存文件失败：" + e.getMessage();
      } finally {
        try {
          // If opening the stream failed, fos is still null, and the exception this raises is
          // swallowed here.
          fos.close();
        } catch (Exception e) {
          // Do nothing
        }
      }
    }

    if (error != null) {
      generator.form.runOnUiThread(new SaveFileErrorRunnable(this, error));
    }
  }
}
