/*
 * Runs when a broadcast task returns its results. Any cancelled result ends the method before an
 * event is raised. Otherwise one result that reports success is enough for ConfigureSucceeded;
 * with none, or an empty list, ConfigureFailed is raised.
 */
package com.google.appinventor.components.runtime;

import com.espressif.iot.esptouch.IEsptouchResult;

import java.util.List;

/**
 * Ends a broadcast: ConfigureSucceeded when a device took the settings, else ConfigureFailed; a
 * cancelled broadcast reports nothing more.
 */
class BroadcastFinishedRunnable implements Runnable {
  final EspSmartConfig.EsptouchBroadcastTask task;
  final List<IEsptouchResult> results;

  BroadcastFinishedRunnable(EspSmartConfig.EsptouchBroadcastTask task, List<IEsptouchResult> results) {
    this.task = task;
    this.results = results;
  }

  @Override
  public void run() {
    boolean succeeded = false;
    for (IEsptouchResult result : results) {
      if (result.isCancelled()) {
        // Returning here, even after earlier successes, means a cancelled broadcast raises neither
        // event.
        return;
      }
      // Keeps going through the list so that a cancelled entry later on still suppresses both
      // events.
      succeeded |= result.isSuc();
    }
    if (succeeded) {
      task.outer().ConfigureSucceeded();
    } else {
      task.outer().ConfigureFailed();
    }
  }
}
