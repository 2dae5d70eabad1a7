/*
 * Encodes text into a request body and sends it with a Web request. Encoding, permission, file,
 * timeout and other failures are each mapped to a Web error or permission-denied event reported
 * under path.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.RequestTimeoutException;
import com.google.appinventor.components.runtime.util.FileUtil;

import java.io.UnsupportedEncodingException;

class WebWriteTask implements Runnable {

  final Web web;
  final String encoding;
  final String name;
  final String path;
  final Web.RequestSettings request;
  final String responseName;

  WebWriteTask(Web web, String encoding, String name, String path, Web.RequestSettings request,
      String responseName) {
    this.web = web;
    this.encoding = encoding;
    this.name = name;
    this.path = path;
    this.request = request;
    this.responseName = responseName;
  }

  @Override
  public void run() {
    byte[] postData;

    try {
      // A null or empty encoding falls back to UTF-8, and otherwise the named charset is used, for
      // example "ISO-8859-1".
      postData = (encoding == null || encoding.length() == 0)
              ? name.getBytes("UTF-8")
              : name.getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      web.signalError(path, 1102, new Object[]{encoding});
      // Returns early so that no request is made with a body that could not be encoded.
      return;
    }

    try {
      web.performRequest(request, postData, null, responseName);
    } catch (PermissionException e) {
      // Here the exception object itself, not its message, is passed to the permission-denied
      // event.
      web.form.dispatchPermissionDeniedEvent(web, path, e);
    } catch (FileUtil.FileException e) {
      web.signalError(path, e.getErrorMessageNumber(), new Object[0]);
    } catch (RequestTimeoutException e) {
      // A timeout reports only the request URL as its argument.
      web.signalError(path, 1117, new Object[]{request.url});
    } catch (Exception e) {
      web.signalError(path, 1103,
          new Object[]{name, request.url + " : " + e.toString()});
    }
  }
}
