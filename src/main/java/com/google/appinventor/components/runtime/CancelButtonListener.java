/*
 * Hooks the progress dialog's cancel button to the outer component's StopBroadcasting.
 */
package com.google.appinventor.components.runtime;

import android.content.DialogInterface;

/**
 * The progress dialog's cancel button stops the broadcast.
 */
class CancelButtonListener implements DialogInterface.OnClickListener {
  final EspSmartConfig.EsptouchBroadcastTask task;

  CancelButtonListener(EspSmartConfig.EsptouchBroadcastTask task) {
    this.task = task;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    task.outer().StopBroadcasting();
  }
}
