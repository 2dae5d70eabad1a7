/*
 * Runs on a worker thread with its own ftp4j connection: log in through FtpClient, set the
 * transfer type, change into the target directory, upload, then close. Every outcome goes through
 * report, which posts AfterUpload to the UI thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.FileUtil;

import it.sauronsoftware.ftp4j.FTPClient;

import java.io.File;

/**
 * Uploads a local file into a remote directory off the UI thread; AfterUpload follows on the UI
 * thread with the remote path, or false and the reason.
 */
class FtpUploadTask implements Runnable {
  final FtpClient client;
  final String target;
  final String source;

  FtpUploadTask(FtpClient client, String target, String source) {
    this.client = client;
    this.target = target;
    this.source = source;
  }

  /**
   * The parameters are final so the posted Runnable can capture them.
   */
  private void report(final boolean status, final Object message) {
    client.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        client.AfterUpload(status, message);
      }
    });
  }

  @Override
  public void run() {
    FTPClient ftpClient = new FTPClient();
    // On a failed login the method returns before the try block, so accessCloseConnection is not
    // reached on this path.
    if (!FtpClient.accessLogin(client, ftpClient)) {
      report(false, "登录失败");
      return;
    }
    try {
      // source goes through FileUtil.toAbsolutePath with the form before the File is built.
      File file = new File(FileUtil.toAbsolutePath(client.form, source));
      // The component's transferInBinary flag picks binary or text mode for this connection only.
      ftpClient.setType(client.transferInBinary ? FTPClient.TYPE_BINARY : FTPClient.TYPE_TEXTUAL);
      // An empty target leaves the connection in the directory it logged in to.
      if (target.length() > 0) {
        ftpClient.changeDirectory(target);
      }
      ftpClient.upload(file);
      // A slash is added only when target lacks one: target "pub" with a.txt gives "pub/a.txt",
      // "pub/" also gives "pub/a.txt", and an empty target gives "/a.txt".
      report(true, (target.endsWith("/") ? target : target + "/") + file.getName());
    } catch (Exception e) {
      // A failure in setType, changeDirectory or upload is reported with the exception's message,
      // which can be null.
      report(false, e.getMessage());
    } finally {
      // Runs after both success and failure, so a logged-in connection is always closed.
      FtpClient.accessCloseConnection(client, ftpClient);
    }
  }
}
