/*
 * When run, raises NetworkStatusChanged on the EspSmartConfig that owns the receiver, reached
 * through outer().
 */
package com.google.appinventor.components.runtime;

/**
 * Raises NetworkStatusChanged on the UI thread.
 */
class WifiStateChangedRunnable implements Runnable {
  final EspSmartConfig.WifiStateReceiver receiver;

  WifiStateChangedRunnable(EspSmartConfig.WifiStateReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    receiver.outer().NetworkStatusChanged();
  }
}
