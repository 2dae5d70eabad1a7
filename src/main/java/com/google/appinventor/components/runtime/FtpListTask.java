/*
 * Logs in to an FTP server through the FtpClient component, changes to the given directory and
 * downloads either one named file or every plain file listed there. The collected results are then
 * posted to the UI thread. Any exception closes the connection and posts a DownloadErrorTask
 * instead.
 */
package com.google.appinventor.components.runtime;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPFile;

import java.util.ArrayList;
import java.util.List;

class FtpListTask implements Runnable {

  final FtpClient client;
  final String directory;
  final String fileName;
  final String responseName;

  FtpListTask(FtpClient client, String directory, String fileName, String responseName) {
    this.client = client;
    this.directory = directory;
    this.fileName = fileName;
    this.responseName = responseName;
  }

  @Override
  public void run() {
    FTPClient ftpClient = new FTPClient();
    try {
      // If login does not succeed, this task posts neither a result nor an error.
      if (FtpClient.accessLogin(client, ftpClient)) {
        ftpClient.changeDirectory(directory);
        List<Object> fileList = new ArrayList<Object>();

        // An empty fileName means download every entry of file type; directories and other entry
        // types are skipped.
        if (fileName.length() == 0) {
          FTPFile[] list = ftpClient.list();
          if (list != null && list.length > 0) {
            for (FTPFile file : list) {
              if (file.getType() == FTPFile.TYPE_FILE) {
                fileList.add(client.downloadFile(ftpClient, responseName, file.getName()));
              }
            }
          }
        } else {
          fileList.add(client.downloadFile(ftpClient, responseName, fileName));
        }

        // The connection is closed before the results are handed to the UI thread.
        FtpClient.accessCloseConnection(client, ftpClient);
        client.form.runOnUiThread(new FtpListResultRunnable(this, fileList));
      }
    } catch (Exception e) {
      FtpClient.accessCloseConnection(client, ftpClient);
      client.form.runOnUiThread(new DownloadErrorTask(this, e));
    }
  }
}
