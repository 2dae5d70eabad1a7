package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Scans the picture in a file for a code; a file that cannot be read holds none.
 */
class FileScanThread extends RecognitionCallback {
  final String path;

  FileScanThread(BarcodeRecognizer recognizer, String path) {
    super(recognizer);
    this.path = path;
  }

  @Override
  public void run() {
    byte[] bytes;
    try {
      bytes = Files.readAllBytes(Paths.get(FileUtil.toAbsolutePath(speechRecognizer.form, path)));
    } catch (IOException e) {
      bytes = null;
    }
    deliver(BarcodeRecognizer.decodeSampledBitmap(bytes, true));
  }
}
