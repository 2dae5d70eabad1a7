package com.google.appinventor.components.runtime;

class DirectoryDeleteRunnable implements Runnable {
  final FileDeleteHost host;
  final boolean deleted;

  DirectoryDeleteRunnable(FileDeleteHost host, boolean deleted) {
    this.host = host;
    this.deleted = deleted;
  }

  @Override
  public void run() {
    host.file.AfterDirectoryDelete(deleted, host.path);
  }

}
