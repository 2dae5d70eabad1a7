// Stand-in for ftp4j (it.sauronsoftware.ftp4j.FTPConnector), not served by any registry: only the
// members this app calls.
package it.sauronsoftware.ftp4j;

/** How the client opens its connection: the timeout, in seconds. */
public class FTPConnector {
  int connectionTimeout = 10;

  public void setConnectionTimeout(int seconds) {
    connectionTimeout = seconds;
  }
}
