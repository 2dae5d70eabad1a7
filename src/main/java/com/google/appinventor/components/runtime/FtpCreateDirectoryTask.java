/*
 * Runs on a worker thread: the blocking directory creation happens in run, then the result and the
 * same path are posted to the component's form so that AfterDirectoryCreated fires on the UI
 * thread.
 */
package com.google.appinventor.components.runtime;

/**
 * Creates a remote directory and its missing parents off the UI thread; AfterDirectoryCreated
 * follows on the UI thread.
 */
class FtpCreateDirectoryTask implements Runnable {
  final FtpClient client;
  final String path;

  FtpCreateDirectoryTask(FtpClient client, String path) {
    this.client = client;
    this.path = path;
  }

  @Override
  public void run() {
    // This is computed before posting so the network work stays off the UI thread, and it is final
    // so the inner Runnable can capture it.
    final boolean created = FtpClient.accessCreateDirectories(client, path);
    client.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        client.AfterDirectoryCreated(created, path);
      }
    });
  }
}
