/*
 * One callback method hands a component the request code, result code and returned intent of an
 * activity it started.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * Receives the result of an activity that a component started for a result.
 */
public interface ActivityResultListener {
  void resultReturned(int requestCode, int resultCode, Intent data);
}
