/*
 * Result callback for reading a picture's bytes. A failure is only logged with the path. Success
 * posts an ImageBytesTask, built from this callback and the bytes, to the image's form UI thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.Log;

/**
 * Hands the bytes of a read picture to its animated image on the UI thread.
 */
class PictureBytesCallback implements AsyncCallbackPair {
  final AnimationImage animationImage;
  final String path;

  PictureBytesCallback(AnimationImage animationImage, String path) {
    this.animationImage = animationImage;
    this.path = path;
  }

  @Override
  public void onFailure(String message) {
    Log.e("AnimationImage", "Unable to load " + path + "\t" + message);
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a byte[]; any other type fails this cast with ClassCastException.
    animationImage.$form().runOnUiThread(new ImageBytesTask(this, (byte[]) result));
  }
}
