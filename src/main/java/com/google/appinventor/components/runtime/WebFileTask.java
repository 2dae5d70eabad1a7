/*
 * Performs a Web request whose response goes to a file and turns each kind of failure into the
 * matching permission-denied event or Web error under responseName.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.RequestTimeoutException;
import com.google.appinventor.components.runtime.util.FileUtil;

class WebFileTask implements Runnable {

  final Web web;
  final Web.RequestSettings request;
  final String name;
  final String path;
  final String responseName;

  WebFileTask(Web web, Web.RequestSettings request, String name, String path,
      String responseName) {
    this.web = web;
    this.request = request;
    this.name = name;
    this.path = path;
    this.responseName = responseName;
  }

  @Override
  public void run() {
    try {
      web.performRequest(request, null, name, path);
    } catch (PermissionException e) {
      web.form.dispatchPermissionDeniedEvent(web, responseName, e.getMessage());
    } catch (FileUtil.FileException e) {
      // File errors carry their own message number, so no message arguments are needed.
      web.signalError(responseName, e.getErrorMessageNumber(), new Object[0]);
    } catch (RequestTimeoutException e) {
      // A timeout reports only the request URL as its argument.
      web.signalError(responseName, 1117, new Object[]{request.url});
    } catch (Exception e) {
      // This catch-all handles anything else after the specific cases, and its message receives
      // name plus the URL joined with the exception text.
      web.signalError(responseName, 1104,
          new Object[]{name, request.url + " : " + e.toString()});
    }
  }
}
