/*
 * Runs a code scan over a bitmap already in memory, handing it to the recognizer's deliver step.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;

/**
 * Scans a picture for a code.
 */
class BitmapScanThread extends RecognitionCallback {
  final Bitmap bitmap;

  BitmapScanThread(BarcodeRecognizer recognizer, Bitmap bitmap) {
    super(recognizer);
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    deliver(bitmap);
  }
}
