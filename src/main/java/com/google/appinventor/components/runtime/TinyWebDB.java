/*
 * Fetches values stored under tags from a web service. GetValue starts a background thread that
 * calls post with the URL-encoded tag, then hands the reply text, or the connection error, to a
 * JsonArrayValueCallback built around a WebValueHost for this component. post joins serviceURL
 * with the command name, so ServiceURL must be set before any request. GotValue and OnError raise
 * the component's events through EventDispatcher and the form.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.IOUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 网络微数据库：在网络服务上按标签存取值
 */
public class TinyWebDB extends AndroidNonvisibleComponent {
  /**
   * Commands are appended as "/" plus the command name, so a trailing slash here gives a double
   * slash in the request address.
   */
  private String serviceURL = "";

  public TinyWebDB(ComponentContainer container) {
    super(container.$form());
  }

  @DesignerProperty(editorType = "string")
  @SimpleProperty
  public void ServiceURL(String url) {
    serviceURL = url;
  }

  /** Asks the service for the value stored under the tag; GotValue brings it. */
  @SimpleFunction
  public void GetValue(final String tag) {
    // The WebValueHost carries this component and the default value the callback falls back on.
    final AsyncCallbackPair callback = new JsonArrayValueCallback(new WebValueHost(this, ""));
    AsynchUtil.runAsynchronously(new Runnable() {
      @Override
      public void run() {
        try {
          // The tag is URL-encoded as UTF-8 so that characters like & or = cannot break the form
          // body. For example, tag "a b" is sent as tag=a+b. Both callback calls run on this
          // background thread, not on the UI thread.
          callback.onSuccess(post("getvalue", "tag=" + URLEncoder.encode(tag, "UTF-8")));
        } catch (IOException e) {
          // Any IOException goes here with its message appended, including the non-2xx status that
          // post throws.
          callback.onFailure("无法连接到服务器：" + e.getMessage());
        }
      }
    });
  }

  /** Posts a form to a command of the service and returns the reply. */
  private String post(String command, String body) throws IOException {
    // The command becomes the last path segment: a base X gives X/getvalue.
    HttpURLConnection connection = (HttpURLConnection) new URL(serviceURL + "/" + command).openConnection();
    try {
      connection.setRequestMethod("POST");
      // Must be set before getOutputStream, which otherwise refuses to write a request body.
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
      // Integer division keeps only the status class, so 200 to 299 pass. For example, 404 / 100
      // is 4, which is thrown as an IOException.
      if (connection.getResponseCode() / 100 != 2) {
        throw new IOException("HTTP " + connection.getResponseCode());
      }
      // readStreamClosed reads the whole reply and closes the stream, and the bytes are then
      // decoded as UTF-8.
      return new String(IOUtils.readStreamClosed(connection.getInputStream()), StandardCharsets.UTF_8);
    } finally {
      // Runs on every path, including the thrown status error, so the connection is always
      // released.
      connection.disconnect();
    }
  }

  @SimpleEvent
  public void GotValue(String tagFromWebDB, Object valueFromWebDB) {
    EventDispatcher.dispatchEvent(this, "GotValue", tagFromWebDB, valueFromWebDB);
  }

  @SimpleEvent
  public void OnError(String functionName, int errorCode, String message) {
    form.dispatchOnErrorEvent(this, functionName, errorCode, message);
  }
}
