/*
 * Performs one blocking HttpURLConnection call on whatever thread runs it. It sets the method and
 * headers, writes the body when there is one, then routes the reply by status code to the
 * callback. Every outcome calls exactly one callback method, on that same thread, and the
 * connection is disconnected in finally.
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP call of LeanStorage: a 2xx reply's body goes to onSuccess, anything else to onFailure.
 */
class RequestTask implements Runnable {
  final String url;
  final String method;
  final Map<String, String> headers;
  final String body;
  final LeanStorage.ResponseCallback callback;

  RequestTask(String url, String method, Map<String, String> headers, String body,
      LeanStorage.ResponseCallback callback) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.callback = callback;
  }

  @Override
  public void run() {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod(method);
      // headers must not be null; an empty map adds no headers.
      for (Map.Entry<String, String> header : headers.entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
      // A null body means no output stream is opened, as for a GET. Any non-null body, even "", is
      // sent.
      if (body != null) {
        connection.setDoOutput(true);
        // The stream is closed before the response is read, which ends the request body.
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      int code = connection.getResponseCode();
      // Integer division keeps only the hundreds digit: 200 and 204 give 2, while 304 gives 3 and
      // 404 gives 4.
      if (code / 100 == 2) {
        callback.onSuccess(LeanStorage.readStream(connection.getInputStream()));
      } else {
        InputStream error = connection.getErrorStream();
        // A 404 with an error body is reported as "404 " followed by that body. With no error
        // stream, the status line text is used instead, for example "404 Not Found".
        callback.onFailure(code + " " + (error == null ? connection.getResponseMessage() : LeanStorage.readStream(error)));
      }
    } catch (IOException e) {
      // Connection and stream failures carry no status code, and a null message becomes "null".
      callback.onFailure(String.valueOf(e.getMessage()));
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
