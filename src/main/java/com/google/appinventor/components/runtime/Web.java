/*
 * Sends an HTTP request with a body taken from a byte array, or from a file read first, then reads
 * the reply to its end. RequestSettings fixes the address and one timeout used for both connecting
 * and reading. An unreadable file becomes a FileException numbered 2101. A socket timeout becomes
 * a RequestTimeoutException. Other IOExceptions reach the caller. signalError turns an error
 * number into the form's ErrorOccurred event.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.RequestTimeoutException;
import com.google.appinventor.components.runtime.util.ErrorMessages;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 网络：向网址发送文本或文件
 */
public class Web extends AndroidNonvisibleComponent {
  /** Where a request goes, and how long it may take (0: no limit). */
  static class RequestSettings {
    final String url;
    /**
     * Applied to both connect and read. With 0, HttpURLConnection waits without limit.
     */
    final int timeoutMillis;

    RequestSettings(String url, int timeoutMillis) {
      this.url = url;
      this.timeoutMillis = timeoutMillis;
    }
  }

  public Web(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Sends the bytes, or the contents of the file, to the request's address with the HTTP verb,
   * and reads the reply to its end.
   */
  void performRequest(RequestSettings request, byte[] postData, String postFile, String httpVerb)
      throws IOException {
    if (postFile != null) {
      try {
        // When a file is given, its bytes replace any postData passed in. A relative path resolves
        // under the app's files directory through toAbsolutePath.
        postData = Files.readAllBytes(Paths.get(FileUtil.toAbsolutePath(form, postFile)));
      } catch (IOException e) {
        // 2101 maps in ErrorMessages to the cannot-read-file message; the IOException's own text
        // is dropped.
        throw new FileUtil.FileException(2101);
      }
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
    try {
      connection.setConnectTimeout(request.timeoutMillis);
      connection.setReadTimeout(request.timeoutMillis);
      connection.setRequestMethod(httpVerb);
      // With no data, no body is written and only the verb is sent.
      if (postData != null) {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(postData);
        }
      }
      // For a status of 400 or above the body is on the error stream. That stream can be null,
      // which is why the next line checks for it.
      InputStream reply = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (reply != null) {
        // The reply is read only to drain it and close it; its bytes are not kept.
        IOUtils.readStreamClosed(reply);
      }
    } catch (SocketTimeoutException e) {
      // Only timeouts are translated here; connection and other I/O errors propagate as
      // IOException.
      throw new RequestTimeoutException();
    } finally {
      connection.disconnect();
    }
  }

  /** Reports an error by its number, with the message's arguments. */
  void signalError(String functionName, int errorNumber, Object[] messageArgs) {
    // An unknown number still yields a generic message that contains the number.
    form.dispatchErrorOccurredEvent(this, functionName, errorNumber,
        ErrorMessages.formatMessage(errorNumber, messageArgs));
  }
}
