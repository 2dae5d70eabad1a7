/*
 * Tests helpers that carry behaviour of their own: reply converters that turn byte arrays into
 * strings, numbers and result objects; SQLite tasks run directly on the test thread; and
 * FilePicker's answer to a cancelled permission request. The SQL steps share one database and
 * build on each other, since the rows made first are counted by the rollback check at the end.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Looper;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

import gnu.mapping.Procedure;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The helpers that carry rules of their own: the reply converters, the SQL tasks, permission answers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
  /**
   * UTF-8 bytes, the form the converters decode.
   */
  private static byte[] text(String value) {
    return value.getBytes(StandardCharsets.UTF_8);
  }

  @Test
  public void convertersDecodeReplies() {
    // Only 1 counts as true; 2 gives false.
    assertEquals(true, new BooleanDataConverter().convert(1L));
    assertEquals(false, new BooleanDataConverter().convert(2L));
    // Byte arrays become strings and nulls keep their place; a null list converts to null.
    assertEquals(Arrays.asList("泵1", null), new ListDataConverter().convert(Arrays.asList(text("泵1"), null)));
    assertNull(new ListDataConverter().convert(null));
    // Nested lists are decoded recursively, and values that are not bytes, like 5, pass through
    // unchanged.
    assertEquals(Arrays.asList("a", Arrays.asList("b", 5)),
        new EvalDataConverter().convert(Arrays.asList(text("a"), Arrays.asList(text("b"), 5))));

    // Flat member and score items become pairs with the score parsed as a double, so 2 reads as
    // 2.0; an odd count throws.
    assertEquals("[[a,1.5], [b,2.0]]",
        new SetDataConverter().convert(Arrays.asList(text("a"), text("1.5"), text("b"), text("2"))).toString());
    assertThrows(RuntimeException.class,
        () -> new SetDataConverter().convert(Arrays.asList(text("a"), text("1"), text("b"))));

    List<?> found = (List<?>) new GeoRadiusConverter().convert(Collections.singletonList(
        Arrays.asList(text("站点"), text("12.5"), Arrays.asList(text("36.6"), text("109.5")))));
    GeoRadiusResult site = (GeoRadiusResult) found.get(0);
    assertEquals(12.5, site.value, 1e-9);
    // A bare name with no distance or coordinates still yields one result.
    assertEquals(1, ((List<?>) new GeoRadiusConverter().convert(Collections.singletonList(text("x")))).size());
  }

  @Test
  public void sqlTasksRunStatementsFilesAndRollbacks() throws Exception {
    Form form = EventLog.screen();
    SQLite sqlite = new SQLite(form);
    EventLog errors = EventLog.bind(form, "db", sqlite, "OnError");
    final List<String> calls = new ArrayList<>();
    YailProcedure record = new YailProcedure(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.toString(args));
        return null;
      }
    });

    // without bind values, the statement runs as it is
    new SqlExecuteTask(sqlite, "CREATE TABLE site (name TEXT, temp REAL)", null, record).run();
    // Bind values come from a YailList; with a null callback nothing is recorded.
    new SqlExecuteTask(sqlite, "INSERT INTO site VALUES (?, ?)", YailList.makeList(new Object[] { "泵1", 21 }), null).run();
    // The missing table makes this fail: its callback is not called, and OnError reports
    // ExecuteAsync with the code checked below.
    new SqlExecuteTask(sqlite, "INSERT INTO nowhere VALUES (1)", null, record).run();
    EventLog.pause(50);
    // Only the CREATE statement's callback ran, and it got no arguments.
    assertEquals(Arrays.asList("[]"), calls);
    assertTrue(errors.events.get(0).startsWith("OnError(ExecuteAsync, 69, "));

    Files.write(new java.io.File(form.getFilesDir(), "seed.sql").toPath(),
        "INSERT INTO site VALUES ('泵2', 30);\nINSERT INTO site VALUES ('泵3', 35);\n".getBytes(StandardCharsets.UTF_8));
    // The file holds two statements, and its callback receives 2, leaving three rows in the table.
    new ExecuteFileTask(sqlite, "seed.sql", record).run();
    EventLog.pause(50);
    assertEquals("[2]", calls.get(1));

    sqlite.dbHelper.db.beginTransaction();
    sqlite.dbHelper.db.execSQL("DELETE FROM site");
    // Rolling back undoes the delete made inside the open transaction, so the single insert and
    // the two rows from the file remain.
    new RollbackTransactionTask(new SQLite.TransactionHolder(sqlite, sqlite.dbHelper.db)).run();
    try (Cursor rows = sqlite.dbHelper.db.rawQuery("SELECT count(*) FROM site", null)) {
      rows.moveToFirst();
      assertEquals(3, rows.getInt(0));
    }
  }

  @Test
  public void cancelledPermissionRequestIsDenied() {
    Form form = EventLog.screen();
    new FilePicker(form).ShowFilePickingDialog();
    // Empty permission and result arrays, as with a cancelled request, must count as a denial.
    form.onRequestPermissionsResult(shadowOf(form).getLastRequestedPermission().requestCode, new String[0], new int[0]);
    shadowOf(Looper.getMainLooper()).idle();
    // The first started activity is the permission request itself; no picker may follow it.
    shadowOf(form).getNextStartedActivity(); // the permission request
    assertNull(shadowOf(form).getNextStartedActivity());
    assertEquals("未获得权限：" + Manifest.permission.READ_EXTERNAL_STORAGE, ShadowToast.getTextOfLatestToast());
  }
}
