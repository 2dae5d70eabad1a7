/*
 * Reports a file save failure to the owning task's QRCodeGenerator through OnError, using the
 * operation SaveFile and the code -1.
 */
package com.google.appinventor.components.runtime;

class SaveFileErrorRunnable implements Runnable {

  final FileSaveTask owner;
  final String message;

  SaveFileErrorRunnable(FileSaveTask owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    owner.generator.OnError("SaveFile", -1, message);
  }
}
