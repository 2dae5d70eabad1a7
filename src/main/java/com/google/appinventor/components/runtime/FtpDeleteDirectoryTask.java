/*
 * Runs on a worker thread and hands the task itself, together with the delete result, to
 * DirectoryDeleteRunnable, which the form then runs on the UI thread.
 */
package com.google.appinventor.components.runtime;

/**
 * Deletes a remote directory off the UI thread; AfterDirectoryDelete follows on the UI thread.
 */
class FtpDeleteDirectoryTask implements Runnable {
  final FtpClient file;
  final String path;

  FtpDeleteDirectoryTask(FtpClient file, String path) {
    this.file = file;
    this.path = path;
  }

  @Override
  public void run() {
    // deleteRemoteDirectory is evaluated as an argument before the post, so the blocking call runs
    // here and not on the UI thread.
    file.form.runOnUiThread(new DirectoryDeleteRunnable(this, file.deleteRemoteDirectory(path)));
  }
}
