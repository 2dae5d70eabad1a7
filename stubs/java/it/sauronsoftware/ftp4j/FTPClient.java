// Stand-in for ftp4j (it.sauronsoftware.ftp4j.FTPClient), not served by any registry: only the
// members this app calls, handing the protocol work on to Apache commons-net.
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.ftp.FTPSClient;

/** A connection to an FTP server: plain, implicit TLS (FTPS) or explicit TLS (FTPES). */
public class FTPClient {
  public static final int SECURITY_FTP = 0;
  public static final int SECURITY_FTPS = 1;
  public static final int SECURITY_FTPES = 2;
  public static final int TYPE_AUTO = 0;
  public static final int TYPE_TEXTUAL = 1;
  public static final int TYPE_BINARY = 2;

  private final FTPConnector connector = new FTPConnector();
  private org.apache.commons.net.ftp.FTPClient client;
  private int security = SECURITY_FTP;
  private String charset;
  private int type = TYPE_AUTO;

  public FTPConnector getConnector() {
    return connector;
  }

  public void setSecurity(int security) {
    this.security = security;
  }

  public void setCharset(String charset) {
    this.charset = charset;
  }

  /** Textual transfers convert line ends; binary and automatic ones keep the bytes. */
  public void setType(int type) throws IOException {
    this.type = type;
    if (client != null && client.isConnected()) {
      applyType();
    }
  }

  private void applyType() throws IOException {
    // Automatic mode always sends binary here; ftp4j picks textual or binary for each file by its
    // extension.
    client.setFileType(type == TYPE_TEXTUAL ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
  }

  private void check(boolean ok) throws FTPException {
    if (!ok) {
      throw new FTPException(client.getReplyString().trim());
    }
  }

  public void connect(String host, int port) throws IOException, FTPException {
    client = security == SECURITY_FTP ? new org.apache.commons.net.ftp.FTPClient()
        : new FTPSClient(security == SECURITY_FTPS);
    if (charset != null) {
      client.setControlEncoding(charset);
    }
    client.setConnectTimeout(connector.connectionTimeout * 1000);
    client.connect(host, port);
    check(FTPReply.isPositiveCompletion(client.getReplyCode()));
    if (client instanceof FTPSClient) {
      ((FTPSClient) client).execPBSZ(0);
      ((FTPSClient) client).execPROT("P");
    }
  }

  public void login(String username, String password) throws IOException, FTPException {
    check(client.login(username, password));
    applyType();
  }

  /**
   * ftp4j starts in passive mode, but here the connection stays in the commons-net default, active
   * mode, until this is called with true.
   */
  public void setPassive(boolean passive) {
    if (passive) {
      client.enterLocalPassiveMode();
    } else {
      client.enterLocalActiveMode();
    }
  }

  public void changeDirectory(String path) throws IOException, FTPException {
    check(client.changeWorkingDirectory(path));
  }

  public FTPFile[] list() throws IOException, FTPException {
    org.apache.commons.net.ftp.FTPFile[] entries = client.listFiles();
    check(FTPReply.isPositiveCompletion(client.getReplyCode()));
    FTPFile[] files = new FTPFile[entries.length];
    for (int i = 0; i < entries.length; i++) {
      org.apache.commons.net.ftp.FTPFile entry = entries[i];
      files[i] = new FTPFile(entry.getName(), entry.getSize(),
          entry.getTimestamp() == null ? null : new Date(entry.getTimestamp().getTimeInMillis()),
          entry.isDirectory() ? FTPFile.TYPE_DIRECTORY : entry.isSymbolicLink() ? FTPFile.TYPE_LINK
              : FTPFile.TYPE_FILE);
    }
    return files;
  }

  public void download(String remoteFileName, File localFile) throws IOException, FTPException {
    boolean ok;
    try (OutputStream out = new FileOutputStream(localFile)) {
      ok = client.retrieveFile(remoteFileName, out);
    }
    if (!ok) {
      localFile.delete();
    }
    check(ok);
  }

  /** Stores the local file under its own name in the current remote directory. */
  public void upload(File file) throws IOException, FTPException {
    try (InputStream in = new FileInputStream(file)) {
      check(client.storeFile(file.getName(), in));
    }
  }

  public void createDirectory(String directoryName) throws IOException, FTPException {
    check(client.makeDirectory(directoryName));
  }

  public void deleteFile(String path) throws IOException, FTPException {
    check(client.deleteFile(path));
  }

  public void deleteDirectory(String path) throws IOException, FTPException {
    check(client.removeDirectory(path));
  }

  public void logout() throws IOException, FTPException {
    check(client.logout());
  }

  public void disconnect(boolean sendQuitCommand) throws IOException {
    if (sendQuitCommand && client.isConnected()) {
      client.logout();
    }
    client.disconnect();
  }
}
