/*
 * Reports a directory delete result by calling AfterDirectoryDelete on the task's file with the
 * deleted flag and the task's own path.
 */
package com.google.appinventor.components.runtime;

class DirectoryDeleteRunnable implements Runnable {
  final FtpDeleteDirectoryTask host;
  final boolean deleted;

  DirectoryDeleteRunnable(FtpDeleteDirectoryTask host, boolean deleted) {
    this.host = host;
    this.deleted = deleted;
  }

  @Override
  public void run() {
    host.file.AfterDirectoryDelete(deleted, host.path);
  }

}
