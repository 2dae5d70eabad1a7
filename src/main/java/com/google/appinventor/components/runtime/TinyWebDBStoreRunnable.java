/*
 * Bundles a TinyWebDB, a YailProcedure and a YailDictionary for a natively implemented run(); the
 * Java side only stores these fields, each set once in the constructor.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailDictionary;
import com.google.appinventor.components.runtime.util.YailProcedure;

class TinyWebDBStoreRunnable implements Runnable {
  final TinyWebDB tinyWebDB;
  final YailProcedure procedure;
  final YailDictionary dictionary;

  TinyWebDBStoreRunnable(TinyWebDB tinyWebDB, YailProcedure procedure,
      YailDictionary dictionary) {
    this.tinyWebDB = tinyWebDB;
    this.procedure = procedure;
    this.dictionary = dictionary;
  }

  @Override
  public native void run();
}
