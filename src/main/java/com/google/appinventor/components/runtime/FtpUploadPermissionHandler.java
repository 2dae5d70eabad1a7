/*
 * Resumes an FTP upload once a permission request is answered: a grant retries Upload with the
 * saved paths, and a denial reports failure through AfterUpload with message 908 formatted with
 * the permission.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.ErrorMessages;

class FtpUploadPermissionHandler implements PermissionResultHandler {

  final FtpClient client;
  final String remotePath;
  final String localPath;

  FtpUploadPermissionHandler(FtpClient client, String remotePath, String localPath) {
    this.client = client;
    this.remotePath = remotePath;
    this.localPath = localPath;
  }

  @Override
  public void HandlePermissionResponse(String permission, boolean granted) {
    if (granted) {
      client.Upload(remotePath, localPath);
    } else {
      client.AfterUpload(false, ErrorMessages.formatMessage(908, permission));
    }
  }
}
