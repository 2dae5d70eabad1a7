/*
 * Bundles a TinyWebDB, a YailProcedure and a YailList for a natively implemented run(); the Java
 * side only stores these fields.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

class TinyWebDBGetValuesRunnable implements Runnable {
  final TinyWebDB tinyWebDB;
  final YailProcedure procedure;
  final YailList list;

  TinyWebDBGetValuesRunnable(TinyWebDB tinyWebDB, YailProcedure procedure,
      YailList list) {
    this.tinyWebDB = tinyWebDB;
    this.procedure = procedure;
    this.list = list;
  }

  @Override
  public native void run();
}
