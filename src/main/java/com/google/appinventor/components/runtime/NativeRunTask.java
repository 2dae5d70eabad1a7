/*
 * Runnable holding a FormProgressTask whose run method is native and implemented through JNI.
 */
package com.google.appinventor.components.runtime;

class NativeRunTask implements Runnable {

  final FormProgressTask owner;

  NativeRunTask(FormProgressTask owner) {
    this.owner = owner;
  }

  @Override
  public native void run();
}
