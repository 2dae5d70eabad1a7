/*
 * Provides FTP, FTPS and FTPES operations as blocks: listing, downloading, uploading, deleting
 * files and directories, and creating remote directory trees. Most functions hand a task object to
 * AsynchUtil so the network work runs off the UI thread. The package-level helpers and static
 * access* bridges give other classes in the package access to the connection logic. Each helper
 * opens its own FTPClient, logs in with the current property values and closes it before
 * returning, so no connection is shared and a property change applies to the next operation.
 * Failures go to OnError with a negative code per operation: -1 login, -2 listing, -3 directory
 * delete, -4 file delete, -5 directory creation.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.YailList;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPException;
import it.sauronsoftware.ftp4j.FTPFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class FtpClient extends AndroidNonvisibleComponent implements Component {

  /**
   * Selects the security mode applied in login; any value other than FTPS or FTPES connects as
   * plain FTP.
   */
  private String type = "FTP";
  private String host = "127.0.0.1";
  private int port = 21;
  /**
   * Seconds, passed unchanged to the ftp4j connector at each login.
   */
  private int connectionTimeout = 5;
  /**
   * AUTO, null or an empty string leaves the client's charset untouched; any other value goes to
   * setCharset.
   */
  private String charset = "AUTO";
  private String username = "anonymous";
  private String password = "";
  boolean transferInBinary = true;

  public FtpClient(ComponentContainer form) {
    super(form.$form());
  }

  // 异步创建目录：<目录路径>
  @SimpleFunction
  public void CreateDirectoryAsync(final String path) {
    AsynchUtil.runAsynchronously(new FtpCreateDirectoryTask(this, path));
  }

  // 删除远程目录
  @SimpleFunction
  public @Deprecated void DeleteDirectory(final String path) {
    // Only forwards to DeleteDirectoryAsync, so nothing is returned and the work happens on a
    // background thread.
    this.DeleteDirectoryAsync(path);
  }

  // 异步删除目录：<远程路径>
  @SimpleFunction
  public void DeleteDirectoryAsync(final String path) {
    AsynchUtil.runAsynchronously(new FtpDeleteDirectoryTask(this, path));
  }

  // 删除远程文件
  @SimpleFunction
  public @Deprecated void DeleteFile(final String path) {
    this.DeleteFileAsync(path);
  }

  // 异步删除文件：<远程文件路径>
  @SimpleFunction
  public void DeleteFileAsync(final String path) {
    AsynchUtil.runAsynchronously(new FtpDeleteFileTask(this, path));
  }

  // 下载文件：<目录名称, 远程文件路径, 本地保存的文件名>
  @SimpleFunction
  public void Download(final String directory, final String path, final String fileName) {
    // Asset paths are read-only, so the download is refused at once with AfterDownload(false,
    // message) and no connection is made.
    if (FileUtil.isAssetsPath(this.form, directory)) {
      this.AfterDownload(false, "不能下载文件到应用的素材目录");
    } else {
      // Writing to external storage needs WRITE_EXTERNAL_STORAGE; when it is denied, all three
      // arguments go to a permission handler instead of proceeding now.
      if (FileUtil.isExternalPath(this.form, directory) && form.isDeniedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        form.askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new FtpDownloadPermissionHandler(this, directory, path, fileName));
      } else {
        // The folder is resolved to an absolute path and created up front so the task has a local
        // directory to write into; the result of mkdirs is not checked.
        String folder = FileUtil.toAbsolutePath(form, directory);

        File file = new File(folder);
        if (!file.exists()) { // 文件夹不存在就创建
          file.mkdirs();
        }

        AsynchUtil.runAsynchronously(new FtpListTask(this, path, fileName, folder));
      }
    }
  }

  // 获取目录列表
  @SimpleFunction
  public @Deprecated YailList ListDirectories(String directory) {
    // Always throws, pointing the user to ListDirectoriesAsync.
    throw new YailRuntimeError("请使用异步获取目录列表块", "方法已废弃");
  }

  // 异步获取目录列表：<目录路径>
  @SimpleFunction
  public void ListDirectoriesAsync(final String directory) {
    AsynchUtil.runAsynchronously(new FtpListDirectoriesTask(this, directory));
  }

  // 获取文件列表
  @SimpleFunction
  public @Deprecated YailList ListFiles(final String directory) {
    throw new YailRuntimeError("请使用异步获取文件列表块", "方法已废弃");
  }

  // 异步获取文件列表：<目录路径>
  @SimpleFunction
  public void ListFilesAsync(final String directory) {
    AsynchUtil.runAsynchronously(new FtpListFilesTask(this, directory));
  }

  // 异步上传文件：<本地文件路径, 上传路径>
  @SimpleFunction
  public void Upload(final String source, final String target) {
    // Only an external source needs READ_EXTERNAL_STORAGE; any other source goes straight to the
    // background task.
    if (FileUtil.isExternalPath(this.form, source) && form.isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      form.askPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new FtpUploadPermissionHandler(this, source, target));
    } else {
      AsynchUtil.runAsynchronously(new FtpUploadTask(this, target, source));
    }
  }

  // 异步获取文件列表完成：<状态, 文件列表>
  @SimpleEvent
  public void AfterFileList(boolean status, YailList fileList) {
    EventDispatcher.dispatchEvent(this, "AfterFileList", status, fileList);
  }

  // 异步获取目录列表完成：<状态, 目录列表>
  @SimpleEvent
  public void AfterDirectoryList(boolean status, YailList directoryList) {
    EventDispatcher.dispatchEvent(this, "AfterDirectoryList", status, directoryList);
  }

  // 异步删除文件完成：<状态, 远程文件路径>
  @SimpleEvent
  public void AfterFileDelete(boolean status, String remotePath) {
    EventDispatcher.dispatchEvent(this, "AfterFileDelete", status, remotePath);
  }

  @SimpleEvent
  public void AfterDirectoryDelete(boolean status, String remotePath) {
    EventDispatcher.dispatchEvent(this, "AfterDirectoryDelete", status, remotePath);
  }

  /**
   * 异步创建目录完成事件：
   * <状态> 是否创建成功
   * <远程路径> 目录路径
   */
  @SimpleEvent
  public void AfterDirectoryCreated(boolean status, String remotePath) {
    EventDispatcher.dispatchEvent(this, "AfterDirectoryCreated", status, remotePath);
  }

  // 异步下载完成：<状态, 文件路径或错误信息>
  @SimpleEvent
  public void AfterDownload(boolean status, Object message) {
    EventDispatcher.dispatchEvent(this, "AfterDownload", status, message);
  }

  @SimpleEvent
  public void AfterUpload(boolean status, Object message) {
    EventDispatcher.dispatchEvent(this, "AfterUpload", status, message);
  }

  // 获取文件列表
  final YailList listEntries(String directory, boolean isDirectory) {
    // A fresh client per call; when login fails, OnError has already been raised and null is
    // returned.
    FTPClient client = new FTPClient();
    if (this.login(client)) {
      try {
        ArrayList<YailList> items = new ArrayList<>();
        // Listing is relative to the working directory, so the client changes into it first; a
        // missing directory throws and lands in the catch.
        client.changeDirectory(directory);

        FTPFile[] files = client.list();
        if (files != null && files.length > 0) {
          for (FTPFile file : files) {
            // Entries of any other type, such as links, are dropped from both kinds of listing.
            if ((!isDirectory && file.getType() == FTPFile.TYPE_FILE) || (isDirectory && FTPFile.TYPE_DIRECTORY == file.getType())) {
              // Each entry becomes a three-item list: name, size and modification date.
              items.add(YailList.makeList(new Object[]{
                file.getName(),
                file.getSize(),
                file.getModifiedDate()
              }));
            }
          }

          Collections.sort(items, new FtpEntryComparator(this)); // 排序
        }

        // An empty or null listing still yields an empty list here, not null.
        this.closeConnection(client);
        return YailList.makeList(items);
      } catch (Exception e) {
        // The error names the block that led here and uses code -2; the method then falls through
        // and returns null.
        this.OnError((isDirectory ? "ListDirectories" : "ListFiles"), -2, e.getMessage());
        this.closeConnection(client);
      }
    }

    return null;
  }

  // 下载文件：<客户端对象, 本地保存目录, 文件名>
  final String downloadFile(FTPClient client, String folder, String path) throws Exception {
    // The local file is path resolved under folder, and the same path string is the remote name
    // passed to download.
    File file = new File(folder, path);
    // Must run before download so nothing is written outside folder.
    checkInsideFolder(folder, file);
    client.download(path, file);
    return file.getAbsolutePath();
  }

  // 确认本地文件位于保存目录之内：<本地保存目录, 本地文件>
  private static void checkInsideFolder(String folder, File file) throws IOException {
    // Canonical paths resolve .. segments and symbolic links before the comparison.
    String base = new File(folder).getCanonicalPath();
    // The trailing separator stops a sibling prefix from passing: with folder /data/dl, the file
    // /data/dl2/x does not start with /data/dl/ and is rejected, as is ../x, which resolves to
    // /data/x.
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    if (!file.getCanonicalPath().startsWith(base)) {
      throw new IOException("文件路径超出保存目录：" + file.getPath());
    }
  }

  /**
   * Static bridges like this let other classes in the package reach the private login,
   * directory-creation, close and delete helpers.
   */
  static boolean accessLogin(FtpClient component, FTPClient client) {
    return component.login(client);
  }

  static boolean accessCreateDirectories(FtpClient component, String remoteFileName) {
    return component.createDirectories(remoteFileName);
  }

  // 登录：<客户端对象>
  private boolean login(FTPClient client) {
    try {
      // Comparing with the literal first means a null charset cannot throw.
      if (!"AUTO".equals(this.charset) && this.charset != null && this.charset.length() > 0) {
        try {
          client.setCharset(this.charset); // 字符集
        } catch (Exception e) {
          // A charset failure is reported, but the login still goes ahead.
          this.OnError("login", -1, "登录失败：设置服务器字符集失败");
        }
      }

      // 安全类型：1 为 FTPS，2 为 FTPES
      if ("FTPS".equals(this.type)) {
        client.setSecurity(1);
      } else if ("FTPES".equals(this.type)) {
        client.setSecurity(2);
      }

      // 设置超时时间
      client.getConnector().setConnectionTimeout(this.connectionTimeout);
      // The timeout is set above, before connect, so that it applies to this connection.
      client.connect(host, port);

      try {
        client.login(this.username, this.password);
        // 使用被动方式
        client.setPassive(true);
        return true;
      } catch (Exception e) {
        // Only a failed login or passive switch closes the client here; if connect itself fails,
        // the outer catch only reports the message.
        this.closeConnection(client);
        this.OnError("login", -1, "登录失败：用户名或密码不正确");
      }
    } catch (Exception e) {
      this.OnError("login", -1, "登录失败：" + e.getMessage());
    }

    return false;
  }

  // 创建远程目录：<路径>
  private boolean createDirectories(String remoteFileName) {
    FTPClient client = new FTPClient();

    // When login fails, status stays false and the method returns false; login has already raised
    // OnError.
    boolean status = this.login(client);
    try {
      if (status) {
        // One trailing / or \ is stripped so the last segment is not empty; an empty name makes
        // charAt throw, which the catch reports as code -5.
        remoteFileName = remoteFileName.trim();
        if (remoteFileName.charAt(remoteFileName.length() - 1) == '/' || remoteFileName.charAt(remoteFileName.length() - 1) == '\\') {
          remoteFileName = remoteFileName.substring(0, remoteFileName.length() - 1);
        }

        ArrayList<Integer> dcs = new ArrayList<>(); // 记录已查找到的目录分隔符位置

        // 标记目录分隔符
        int dsLength = remoteFileName.length() - 1;
        // The scan starts at 1, so a leading separator is not a split point, and it skips the last
        // character. For a/b/c it records positions 1 and 3.
        for (int i = 1; i < dsLength; i++) {
          if (remoteFileName.charAt(i) == '/' || remoteFileName.charAt(i) == '\\') { // windows 远程目录可能用的是 "\"
            dcs.add(i);
          }
        }

        if (dcs.size() == 0) { // 如果路径没有目录分隔符，即根目录下创建目录
          // With no inner separator the whole name is created in one call.
          client.createDirectory(remoteFileName);
          this.closeConnection(client);
          return true;
        }

        // 先查找一个存在的目录
        int size = dcs.size(), i = size - 1;
        // Tries prefixes from longest to shortest and stops at the first one the server can change
        // into. For a/b/c it tries a/b, then a; if a/b exists, i stays 1 and only c is created.
        while (i >= 0) {
          try {
            client.changeDirectory(remoteFileName.substring(0, dcs.get(i)));
            break;
          } catch (FTPException ignored) {
          }
          i--;
        }

        // 如果所有目录都不存在，直接创建第一层目录
        if (i == -1) {
          // No prefix exists, so the first segment is created and entered, and i = 0 makes the
          // loop below build the rest; for a/b/c that gives a, then b, then c.
          String directory = remoteFileName.substring(0, dcs.get(0));
          client.createDirectory(directory);
          client.changeDirectory(directory);
          i = 0;
        }

        // 逐层创建目录
        for (; i < size; i++) {
          String directory;
          // Each segment runs from just past separator i to the next separator, or to the end for
          // the last one; entering it after creation makes the next name relative to it.
          if (i + 1 < size) {
            directory = remoteFileName.substring(dcs.get(i) + 1, dcs.get(i + 1));
          } else {
            directory = remoteFileName.substring(dcs.get(i) + 1);
          }

          // 创建目录
          client.createDirectory(directory);
          client.changeDirectory(directory);
        }

        this.closeConnection(client);
        return true;
      }
    } catch (Exception e) {
      this.OnError("CreateDirectory", -5, e.getMessage());
      this.closeConnection(client);
    }

    return false;
  }

  static void accessCloseConnection(FtpClient component, FTPClient client) {
    component.closeConnection(client);
  }

  // 关闭连接：<客户端对象>
  private void closeConnection(FTPClient client) {
    // Logout and disconnect are tried independently, each swallowing its own exception, so closing
    // a half-open or already dropped connection never throws.
    try {
      client.logout();
    } catch (Exception ignored) {
    }

    try {
      // false closes the connection without sending a further quit command, since logout has
      // already been attempted.
      client.disconnect(false);
    } catch (Exception ignored) {
    }
  }

  static boolean accessDeleteRemoteFile(FtpClient component, String path) {
    return component.deleteRemoteFile(path);
  }

  // 删除远程文件：<远程文件路径>
  private boolean deleteRemoteFile(String path) {
    FTPClient client = new FTPClient();
    if (this.login(client)) {
      try {
        // Uses the same open, log in, act, close pattern as listEntries; any server refusal
        // becomes OnError code -4 and a false result.
        client.deleteFile(path);
        this.closeConnection(client);
        return true;
      } catch (Exception e) {
        this.OnError("DeleteFile", -4, e.getMessage());
        this.closeConnection(client);
      }
    }

    return false;
  }

  // 删除远程文件夹：<远程文件路径>
  final boolean deleteRemoteDirectory(String path) {
    FTPClient client = new FTPClient();
    if (this.login(client)) {
      try {
        client.deleteDirectory(path);
        this.closeConnection(client);
        return true;
      } catch (Exception e) {
        this.OnError("DeleteDirectory", -3, e.getMessage());
        this.closeConnection(client);
      }
    }

    return false;
  }

  /**
   * FTP服务器的字符集。
   */
  @SimpleProperty
  public String Charset() {
    return this.charset;
  }

  /**
   * 设置FTP服务器的字符集，默认自动设置。
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "AUTO", editorType = "[\"AUTO\",\"GBK\",\"UTF-8\"]")
  public void Charset(String type) {
    // Only stored here; it takes effect at the next login, since each operation builds a new
    // client.
    this.charset = type;
  }

  /**
   * FTP服务器的连接超时（以秒为单位）。
   */
  @SimpleProperty
  public int ConnectionTimeout() {
    return this.connectionTimeout;
  }

  /**
   * 设置 FTP 服务器的连接超时（以秒为单位）。
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "5", editorType = "integer")
  public void ConnectionTimeout(int seconds) {
    // There is no range check; the value reaches the connector as given.
    this.connectionTimeout = seconds;
  }

  /**
   * 要连接的远程站点的主机。
   */
  @SimpleProperty
  public String Host() {
    return this.host;
  }

  /**
   * 设置要连接的远程站点的主机。
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "127.0.0.1", editorType = "string")
  public void Host(String host) {
    this.host = host;
  }

  /**
   * 要连接的远程站点的密码。
   */
  @SimpleProperty
  public String Password() {
    return this.password;
  }

  /**
   * 设置要连接的远程站点的密码
   */
  @SimpleProperty
  @DesignerProperty(editorType = "string")
  public void Password(String password) {
    this.password = password;
  }

  /**
   * 要连接到的远程站点的端口( 21 是 FTP 对应默认端口)
   */
  @SimpleProperty
  public int Port() {
    return this.port;
  }

  /*
   * 设置要连接到的远程站点的端口(21 是 FTP 对应默认端口)
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "21", editorType = "integer")
  public void Port(int port) {
    this.port = port;
  }

  /*
   * 设置数据是否以二进制格式传输。默认值为 true。
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "True", editorType = "boolean")
  public void TransferInBinary(boolean transferInBinary) {
    this.transferInBinary = transferInBinary;
  }

  /*
   * 设置数据是否以二进制格式传输
   */
  @SimpleProperty
  public boolean TransferInBinary() {
    return this.transferInBinary;
  }

  @SimpleProperty
  public String Type() {
    return this.type;
  }

  /**
   * FTP类型（FTP,FTPS,FTPES）
   */
  @SimpleProperty
  @DesignerProperty(defaultValue = "FTP", editorType = "[\"FTP\",\"FTPS\",\"FTPES\"]")
  public void Type(String type) {
    this.type = type;
  }

  /**
   * 要连接到的远程站点的用户名。
   */
  @SimpleProperty
  public String Username() {
    return this.username;
  }

  /**
   * 设置要连接到的远程站点的用户名
   */
  @SimpleProperty
  @DesignerProperty(editorType = "string")
  public void Username(String username) {
    this.username = username;
  }

  /**
   * The method name and code let a handler tell which helper failed.
   */
  @SimpleEvent
  public void OnError(String method, int code, String message) {
    // 处理错误
    form.dispatchOnErrorEvent(this, method, code, message);
  }
}
