/*
 * Runs FtpClient against an in-memory MockFtpServer with one user and a /data directory. It checks
 * each operation's After event and the OnError codes for failures. The server listens on a free
 * port read back after start, and a wrapped QUIT handler counts the sessions the client closes.
 * Results arrive asynchronously, so each step waits for its event text or arguments before the
 * next begins; argsOf always reads the latest event of a name.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.core.command.Command;
import org.mockftpserver.core.session.Session;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.command.QuitCommandHandler;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;

/** FtpClient against an FTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FtpClientTest {
  /**
   * Every event FtpClient fires here; binding them all lets the tests see events they did not
   * expect.
   */
  private static final String[] EVENTS = { "AfterUpload", "AfterDownload", "AfterFileList",
      "AfterDirectoryList", "AfterDirectoryCreated", "AfterDirectoryDelete", "AfterFileDelete", "OnError" };
  private FakeFtpServer server;
  private Form form;
  private FtpClient ftp;
  private EventLog log;
  /** Sessions the client ended with QUIT. */
  private final AtomicInteger quits = new AtomicInteger();

  @Before
  public void startServer() throws Exception {
    UnixFakeFileSystem files = new UnixFakeFileSystem();
    files.add(new DirectoryEntry("/data"));
    server = new FakeFtpServer();
    // Port 0 lets the server pick a free port, which is read back after start for the client.
    server.setServerControlPort(0);
    server.setFileSystem(files);
    server.addUserAccount(new UserAccount("plant", "secret", "/"));
    // Counts each QUIT before the normal handler replies, so a test can tell that each job closed
    // its session.
    server.setCommandHandler("QUIT", new QuitCommandHandler() {
      @Override
      protected void handle(Command command, Session session) {
        quits.incrementAndGet();
        super.handle(command, session);
      }
    });
    server.start();
    form = EventLog.screen();
    ftp = new FtpClient(form);
    log = EventLog.bind(form, "ftp", ftp, EVENTS);
    ftp.Host("127.0.0.1");
    ftp.Port(server.getServerControlPort());
    ftp.Username("plant");
    ftp.Password("secret");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * The second argument of a list event is a list of entries whose first element is the name; this
   * collects those names in order.
   */
  private List<Object> names(String event) {
    List<Object> names = new ArrayList<>();
    for (Object entry : (YailList) log.argsOf(event)[1]) {
      names.add(((YailList) entry).getObject(0));
    }
    return names;
  }

  @Test
  public void uploadListDownloadCreateAndDelete() throws Exception {
    Files.write(new File(form.getFilesDir(), "a.txt").toPath(), "站点 001".getBytes(StandardCharsets.UTF_8));
    // Non-text bytes, including 255, check that the transfer is byte-exact.
    Files.write(new File(form.getFilesDir(), "b.txt").toPath(), new byte[] { 0, 1, 2, (byte) 255 });
    ftp.Upload("a.txt", "/data");
    // The event text carries the success flag and the remote path joined from directory and file
    // name.
    log.await("AfterUpload(true, /data/a.txt)");
    ftp.Upload("b.txt", "/data");
    log.await("AfterUpload(true, /data/b.txt)");

    ftp.ListFilesAsync("/data");
    EventLog.waitFor(() -> log.argsOf("AfterFileList") != null);
    assertEquals(Arrays.asList("a.txt", "b.txt"), names("AfterFileList"));

    // dl is a directory relative to the app's files dir; the expected local path is
    // filesDir/dl/b.txt.
    ftp.Download("dl", "/data", "b.txt");
    EventLog.waitFor(() -> log.argsOf("AfterDownload") != null);
    assertEquals(Boolean.TRUE, log.argsOf("AfterDownload")[0]);
    File downloaded = new File((String) log.argsOf("AfterDownload")[1]);
    assertEquals(new File(form.getFilesDir(), "dl/b.txt").getCanonicalPath(), downloaded.getCanonicalPath());
    assertArrayEquals(new byte[] { 0, 1, 2, (byte) 255 }, Files.readAllBytes(downloaded.toPath()));

    // Creates nested directories in one call, which is why /data/sub shows up when /data is
    // listed.
    ftp.CreateDirectoryAsync("/data/sub/deeper");
    log.await("AfterDirectoryCreated(true, /data/sub/deeper)");
    ftp.ListDirectoriesAsync("/data");
    EventLog.waitFor(() -> log.argsOf("AfterDirectoryList") != null);
    assertEquals(Arrays.asList("sub"), names("AfterDirectoryList"));
    ftp.DeleteDirectoryAsync("/data/sub/deeper");
    log.await("AfterDirectoryDelete(true, /data/sub/deeper)");

    ftp.DeleteFileAsync("/data/b.txt");
    log.await("AfterFileDelete(true, /data/b.txt)");
    // Cleared so that argsOf below cannot pick up the earlier AfterFileList.
    log.events.clear();
    log.args.clear();
    ftp.ListFilesAsync("/data");
    EventLog.waitFor(() -> log.argsOf("AfterFileList") != null);
    assertEquals(Arrays.asList("a.txt"), names("AfterFileList"));
    // each of the nine jobs logged in and out again
    EventLog.waitFor(() -> quits.get() == 9);
    // Two uploads, three listings, one download, one create and two deletes make nine; the wait is
    // needed because a QUIT can land after its event.
    assertEquals(9, quits.get());
  }

  @Test
  public void wrongPasswordReportsLoginErrorAndFailedEvent() throws Exception {
    ftp.Password("wrong");
    ftp.ListFilesAsync("/data");
    // With bad credentials the job still fires its After event, with false and an empty list, and
    // OnError carries code -1.
    log.await("AfterFileList(false, ())");
    log.await("OnError(login, -1, 登录失败：用户名或密码不正确)");
    ftp.DeleteFileAsync("/data/none.txt");
    log.await("AfterFileDelete(false, /data/none.txt)");
  }

  @Test
  public void failuresOnTheServerReportTheirCodes() throws Exception {
    ftp.ListFilesAsync("/missing");
    log.await("AfterFileList(false, ())");
    // The prefix picks the OnError for this operation; its second argument is the code, -2 for
    // listing a missing directory.
    assertEquals(-2, log.argsOf("OnError(ListFiles")[1]);
    ftp.DeleteDirectoryAsync("/missing");
    log.await("AfterDirectoryDelete(false, /missing)");
    assertEquals(-3, log.argsOf("OnError(DeleteDirectory")[1]);
    // A target under //assets is refused at once, so the event is already logged when the call
    // returns and no wait is needed.
    ftp.Download("//assets", "/data", "a.txt");
    assertEquals("AfterDownload(false, 不能下载文件到应用的素材目录)", log.events.get(log.events.size() - 1));
  }
}
