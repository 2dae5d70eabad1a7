/*
 * Passes a stored string to the WebViewer behind a web view interface by calling
 * WebViewStringChange when run.
 */
package com.google.appinventor.components.runtime;

class WebViewStringRunnable implements Runnable {

  final WebViewer.WebViewInterface viewInterface;
  final String value;

  WebViewStringRunnable(WebViewer.WebViewInterface wvi, String value) {
    viewInterface = wvi;
    this.value = value;
  }

  @Override
  public void run() {
    viewInterface.webViewer.WebViewStringChange(value);
  }
}
