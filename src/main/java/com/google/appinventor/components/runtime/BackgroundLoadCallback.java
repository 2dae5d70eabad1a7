/*
 * Receives the result of loading an arrangement's background image. On success it stores the
 * drawable on the arrangement and re-applies the background; on failure it only logs the path and
 * the message.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.Log;

/**
 * Shows a loaded background image on its arrangement.
 */
class BackgroundLoadCallback implements AsyncCallbackPair {
  final ArrangementBase arrangement;

  BackgroundLoadCallback(ArrangementBase arrangement) {
    this.arrangement = arrangement;
  }

  @Override
  public void onFailure(String message) {
    Log.e("ArrangementBase", "Unable to load " + arrangement.backgroundImage + "\t" + message);
  }

  @Override
  public void onSuccess(Object result) {
    arrangement.backgroundDrawable = (Drawable) result;
    arrangement.applyBackground();
  }
}
