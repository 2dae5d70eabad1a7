/*
 * Takes a WebView value as a String and, when a procedure is set, normalizes it and posts a
 * ValueDeliveryRunnable on the host activity's UI thread; with a null procedure the value is
 * dropped.
 */
package com.google.appinventor.components.runtime;

import android.webkit.ValueCallback;

import com.google.appinventor.components.runtime.util.YailProcedure;

import org.json.JSONArray;

class WebViewerValueCallback implements ValueCallback {
  final WebViewer.WebViewerHost host;
  final YailProcedure procedure;

  WebViewerValueCallback(WebViewer.WebViewerHost host,
      YailProcedure procedure) {
    this.host = host;
    this.procedure = procedure;

  }

  public void deliverResult(String value) {
    if (procedure != null) {
      if (value == null)
        value = "";
      else {
        try {
          // Wrapping in brackets lets bare JSON scalars parse: a quoted "hi" becomes hi, 42 stays
          // 42, and text that is not JSON is kept unchanged.
          value = new JSONArray("[" + value + "]").get(0).toString();
        } catch (Exception e) {
          // OK, this was not a JSON type. The value is what it is
        }
      }
      host.activity.runOnUiThread(new ValueDeliveryRunnable(this, value));
    }
  }

  @Override
  public void onReceiveValue(Object value) {
    deliverResult((String) value);
  }
}
