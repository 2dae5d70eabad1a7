// Stand-in for ftp4j (it.sauronsoftware.ftp4j.FTPException), not served by any registry: only the
// members this app calls.
package it.sauronsoftware.ftp4j;

/** The server refused a command: its reply, code and message. */
public class FTPException extends Exception {
  public FTPException(String message) {
    super(message);
  }
}
