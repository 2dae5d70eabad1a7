/*
 * Base for threads that obtain a bitmap and call deliver. deliver decodes on the calling thread
 * and posts a RecognizeResultTask to the form's UI thread.
 */
package com.google.appinventor.components.runtime;

/**
 * A scan that runs on its own thread and hands its text to AfterRecognize on the UI thread.
 */
abstract class RecognitionCallback extends Thread {
  final BarcodeRecognizer speechRecognizer;

  RecognitionCallback(BarcodeRecognizer recognizer) {
    this.speechRecognizer = recognizer;
  }

  /** The text of the code in the picture; "" when there is none. */
  void deliver(android.graphics.Bitmap bitmap) {
    // A null bitmap skips decoding but still posts, so a result always follows, with "" as its
    // text.
    String text = bitmap == null ? "" : speechRecognizer.decodeText(bitmap);
    speechRecognizer.form.runOnUiThread(new RecognizeResultTask(this, text));
  }
}
