/*
 * Scans encoded image bytes for a code, decoding them to a sampled bitmap before delivering it to
 * the recognizer.
 */
package com.google.appinventor.components.runtime;

/**
 * Scans the picture in image bytes (PNG, JPEG, ...) for a code.
 */
class ByteScanThread extends RecognitionCallback {
  final byte[] bytes;

  ByteScanThread(BarcodeRecognizer recognizer, byte[] bytes) {
    super(recognizer);
    this.bytes = bytes;
  }

  @Override
  public void run() {
    deliver(BarcodeRecognizer.decodeSampledBitmap(bytes, true));
  }
}
