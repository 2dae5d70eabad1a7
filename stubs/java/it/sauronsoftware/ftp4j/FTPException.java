// Stand-in for ftp4j (it.sauronsoftware.ftp4j.FTPException), not served by any registry: only the
// members this app calls.
package it.sauronsoftware.ftp4j;

/** The server refused a command: its reply code and message. */
public class FTPException extends Exception {
  private final int code;

  public FTPException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
