package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

/**
 * Raises OnFaceDetection on the UI thread; it dispatches the event itself, since calling the
 * event method again would post another runnable.
 */
class FaceDetectionResultRunnable implements Runnable {
  final FaceDetection component;
  final YailList faces;

  FaceDetectionResultRunnable(FaceDetection component, YailList faces) {
    this.component = component;
    this.faces = faces;
  }

  @Override
  public void run() {
    EventDispatcher.dispatchEvent(component, "OnFaceDetection", faces);
  }
}
