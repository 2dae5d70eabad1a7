/*
 * Holds an activity, key strings, a Random and a byte array for a natively implemented run(); the
 * Java side only stores them.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

import java.util.Random;

final class NativeKeyLoaderRunnable implements Runnable {
  final Activity activity;
  final String[] keys;
  final Random random;
  final byte[] bytes;

  NativeKeyLoaderRunnable(Activity activity, String[] keys, Random random,
      byte[] bytes) {
    this.activity = activity;
    this.keys = keys;
    this.random = random;
    this.bytes = bytes;
  }

  @Override
  public native void run();
}
