/*
 * Built with an FtpListTask and posted to the UI thread; it reads the task's client and requested
 * file name to shape the AfterDownload result.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

/**
 * Reports a finished download: the local path of the named file, or the list of paths when the
 * whole directory was fetched.
 */
class FtpListResultRunnable implements Runnable {
  final FtpListTask task;
  final List<Object> fileList;

  FtpListResultRunnable(FtpListTask task, List<Object> fileList) {
    this.task = task;
    this.fileList = fileList;
  }

  @Override
  public void run() {
    // A non-empty fileName means one file was asked for, so only the first path is sent, and
    // fileList must then hold at least one entry.
    task.client.AfterDownload(true, task.fileName.length() > 0 ? fileList.get(0) : YailList.makeList(fileList));
  }
}
