/*
 * Passed to a permission request for a download. On grant it calls Download again with the same
 * directory, path and file name, so the retry goes back through the same entry point.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.ErrorMessages;

/**
 * Starts the download again once writing storage is allowed; else AfterDownload reports the
 * denied permission.
 */
class FtpDownloadPermissionHandler implements PermissionResultHandler {
  final FtpClient client;
  final String directory;
  final String path;
  final String fileName;

  FtpDownloadPermissionHandler(FtpClient client, String directory, String path, String fileName) {
    this.client = client;
    this.directory = directory;
    this.path = path;
    this.fileName = fileName;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    // On denial the download is never started; AfterDownload gets false and error 908 formatted
    // with the refused permission's name.
    if (granted) {
      client.Download(directory, path, fileName);
    } else {
      client.AfterDownload(false, ErrorMessages.formatMessage(908, permission));
    }
  }
}
