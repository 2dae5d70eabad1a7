/*
 * Drives LeanStorage against a local REST server built for each test with app id app and key key.
 * Inserts, selects, updates and deletes report through block procedures that log each call to a
 * shared list, and await takes those entries one at a time in issue order. The builder and CSV
 * tests only check the strings produced.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.util.YailProcedure;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LeanStorage against its REST service stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LeanStorageTest {
  private LeanCloudServer server;
  private LeanStorage storage;
  /**
   * Procedures may run off the test thread while await polls and removes, hence the synchronized
   * list.
   */
  private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

  @Before
  public void start() throws Exception {
    server = new LeanCloudServer("app", "key");
    storage = new LeanStorage(EventLog.screen());
    storage.LeanStorageInit(server.url(), "app", "key", "Device");
  }

  @After
  public void stop() {
    server.stop();
  }

  /** A block procedure that records its call. */
  private YailProcedure procedure(final String name) {
    return new YailProcedure(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // Logs the name plus the argument array, so an insert count of 2 reads inserted[2].
        calls.add(name + Arrays.toString(args));
        return null;
      }
    });
  }

  private String await() throws InterruptedException {
    EventLog.waitFor(() -> !calls.isEmpty());
    return calls.remove(0);
  }

  private String select(String where) throws InterruptedException {
    storage.LeanStorageSelect("name,temp,tags", where, "name", 1, 10, procedure("ok"), procedure("failed"));
    return await();
  }

  @Test
  public void insertSelectUpdateDelete() throws Exception {
    storage.LeanStorageInsert("[{\"name\":\"泵1\",\"temp\":21,\"tags\":[1,2]},{\"name\":\"泵2\",\"temp\":35}]",
        procedure("inserted"), procedure("failed"));
    assertEquals("inserted[2]", await());

    // Only 泵2 has temp above 30, and its row lists only the keys it holds, so there is no tags
    // entry.
    assertEquals("ok[1, [{\"name\":\"泵2\",\"temp\":35}]]", select(storage.ConditionJsonBuilder("temp > 30")));

    // 泵1 starts at temp 21 with tags [1,2]; adding 5 gives 26, and addunique appends only 3
    // because 2 is already there, giving [1,2,3].
    storage.LeanStorageUpdate(storage.ConditionJsonBuilder("name is 泵1"), storage.UpdateJsonBuilder("temp + 5 tags addunique [2,3]"),
        procedure("updated"), procedure("failed"));
    assertEquals("updated[1]", await());

    storage.LeanStorageDelete(storage.ConditionJsonBuilder("name is 泵2"), procedure("deleted"), procedure("failed"));
    assertEquals("deleted[1]", await());

    assertEquals("ok[1, [{\"name\":\"泵1\",\"temp\":26,\"tags\":[1,2,3]}]]", select(""));
  }

  @Test
  public void failuresReachTheFailureProcedure() throws Exception {
    storage.LeanStorageInsert("{not json", procedure("inserted"), procedure("failed"));
    // Malformed JSON fails before any request, so the failure is already logged with the raw input
    // as its argument and needs no await.
    assertEquals("failed[[{not json]]", calls.remove(0));

    storage.LeanStorageInit(server.url(), "app", "wrong", "Device");
    // A wrong key gives the failure procedure the HTTP status followed by the server's JSON body.
    assertEquals("failed[401 {\"code\":401,\"error\":\"Unauthorized.\"}]", select(""));
    storage.LeanStorageDelete("", procedure("deleted"), procedure("failed"));
    assertEquals("failed[401 {\"code\":401,\"error\":\"Unauthorized.\"}]", await());
    assertEquals(0, server.records("Device").size());
  }

  @Test
  public void buildsConditionsAndUpdates() {
    // and builds a $and list in clause order; 30 stays a number and the quoted value keeps its
    // space.
    assertEquals("{\"$and\":[{\"temp\":{\"$gt\":30}},{\"name\":\"泵 2\"}]}",
        storage.ConditionJsonBuilder("temp > 30 and name is \"泵 2\""));
    // The joiner matches regardless of case; in maps to $in and like to $regex.
    assertEquals("{\"$or\":[{\"a\":{\"$in\":[1,2]}},{\"b\":{\"$regex\":\"^x\"}}]}",
        storage.ConditionJsonBuilder("a in [1,2] OR b like ^x"));
    assertEquals("{\"$and\":[{\"b\":{\"$regex\":\"^\\d\"}},{\"name\":\"泵 2\"}]}",
        storage.ConditionJsonBuilder("b like ^\\d and name is \"泵 2\""));
    assertEquals("{}", storage.ConditionJsonBuilder(""));
    // A clause missing its operator and value, an unknown operator and an unclosed quote each
    // throw.
    assertThrows(RuntimeException.class, () -> storage.ConditionJsonBuilder("a > 1 and b"));
    assertThrows(RuntimeException.class, () -> storage.ConditionJsonBuilder("a ~ 1"));
    assertThrows(RuntimeException.class, () -> storage.ConditionJsonBuilder("name is \"open"));
    // = and is both set a plain value, while - builds a Decrement with the amount.
    assertEquals("{\"a\":1,\"b\":\"x\",\"c\":{\"__op\":\"Decrement\",\"amount\":2}}",
        storage.UpdateJsonBuilder("a = 1 b is x c - 2"));
    assertThrows(RuntimeException.class, () -> storage.UpdateJsonBuilder("a = "));
  }

  @Test
  public void convertsBetweenCsvAndJson() throws Exception {
    String json = storage.CsvTable2JsonArray("name,temp\n泵1,21\n泵2,高");
    // Header names become keys; 21 turns into a number while 高 stays text.
    assertEquals("[{\"name\":\"泵1\",\"temp\":21},{\"name\":\"泵2\",\"temp\":\"高\"}]", json);
    assertEquals("name,temp\n泵1,21\n泵2,高", storage.JsonArray2CsvTable(json));
    // A value that holds a comma is quoted in the CSV.
    assertEquals("a\n\"x,y\"", storage.JsonArray2CsvTable(new JSONArray().put(new org.json.JSONObject().put("a", "x,y")).toString()));
    assertThrows(RuntimeException.class, () -> storage.JsonArray2CsvTable("[1]"));
  }
}
