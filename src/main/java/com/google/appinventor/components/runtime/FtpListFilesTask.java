/*
 * Calls listEntries with false, the file case, on the worker thread that runs the task, then posts
 * the outcome to the form's UI thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

/**
 * Lists the files of a remote directory off the UI thread; AfterFileList follows on the UI thread, with
 * false and an empty list when the listing failed.
 */
class FtpListFilesTask implements Runnable {
  final FtpClient client;
  final String directory;

  FtpListFilesTask(FtpClient client, String directory) {
    this.client = client;
    this.directory = directory;
  }

  @Override
  public void run() {
    final YailList entries = client.listEntries(directory, false);
    client.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A null result from listEntries means failure; the event still gets an empty list, so
        // handlers never receive null.
        client.AfterFileList(entries != null, entries == null ? YailList.makeEmptyList() : entries);
      }
    });
  }
}
