/*
 * Follows the same pattern as the other FTP tasks: the blocking delete runs on the worker thread
 * that calls run, and only the event is posted to the UI thread.
 */
package com.google.appinventor.components.runtime;

/**
 * Deletes a remote file off the UI thread; AfterFileDelete follows on the UI thread.
 */
class FtpDeleteFileTask implements Runnable {
  final FtpClient client;
  final String path;

  FtpDeleteFileTask(FtpClient client, String path) {
    this.client = client;
    this.path = path;
  }

  @Override
  public void run() {
    // Captured as final so the posted Runnable reports this result together with the same path.
    final boolean deleted = FtpClient.accessDeleteRemoteFile(client, path);
    client.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        client.AfterFileDelete(deleted, path);
      }
    });
  }
}
