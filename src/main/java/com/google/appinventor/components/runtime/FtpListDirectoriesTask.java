/*
 * Calls listEntries with true, the directory case, since FtpListFilesTask passes false. This runs
 * on the worker thread that runs the task, then the outcome is posted to the form's UI thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

/**
 * Lists the directories of a remote directory off the UI thread; AfterDirectoryList follows on the UI thread, with
 * false and an empty list when the listing failed.
 */
class FtpListDirectoriesTask implements Runnable {
  final FtpClient client;
  final String directory;

  FtpListDirectoriesTask(FtpClient client, String directory) {
    this.client = client;
    this.directory = directory;
  }

  @Override
  public void run() {
    final YailList entries = client.listEntries(directory, true);
    client.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A null result from listEntries means failure, so the event gets false plus an empty list
        // and handlers never receive null.
        client.AfterDirectoryList(entries != null, entries == null ? YailList.makeEmptyList() : entries);
      }
    });
  }
}
