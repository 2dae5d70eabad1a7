/*
 * A component that opens one database file, SQLite.db at version 1, in its constructor. The
 * helper's onOpen keeps the open handle and posts DatabaseOpened to the UI thread. executeFile
 * later runs scripts through that same handle.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.runtime.util.FileUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 数据库：应用自己的 SQLite 数据库，打开后触发 DatabaseOpened
 */
public class SQLite extends AndroidNonvisibleComponent {
  final DatabaseHelper dbHelper;

  /** Opens the app's database file and keeps it open. */
  static class DatabaseHelper extends SQLiteOpenHelper {
    final SQLite owner;
    /**
     * Set by onOpen, and null until the database has been opened.
     */
    SQLiteDatabase db;

    DatabaseHelper(SQLite owner, Context context, String name) {
      // Version 1 with empty onCreate and onUpgrade, so no schema is created here; tables exist
      // only once statements create them.
      super(context, name, null, 1);
      this.owner = owner;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
      this.db = db;
      // runOnUiThread runs the task at once when the open already happens on the UI thread, and
      // otherwise queues it there.
      owner.form.runOnUiThread(new DatabaseOpenedTask(new DatabaseOpenHolder(this)));
    }
  }

  /** A transaction begun on the database of a SQLite component. */
  static class TransactionHolder {
    /**
     * Pairs the owning component with the database a transaction was begun on.
     */
    final SQLite owner;
    final SQLiteDatabase database;

    TransactionHolder(SQLite owner, SQLiteDatabase database) {
      this.owner = owner;
      this.database = database;
    }
  }

  public SQLite(ComponentContainer container) {
    super(container.$form());
    dbHelper = new DatabaseHelper(this, form, "SQLite.db");
    // Forces the open in the constructor, so onOpen has run and db is set before executeFile can
    // use it.
    dbHelper.getWritableDatabase();
  }

  /** Runs each statement of a file of SQL statements (separated by ';') and tells how many ran. */
  static int executeFile(SQLite sqlite, String path) throws IOException, SQLException {
    // The path is resolved against the form by FileUtil, and the whole file is read into memory as
    // UTF-8.
    String script = new String(Files.readAllBytes(Paths.get(FileUtil.toAbsolutePath(sqlite.form, path))),
        StandardCharsets.UTF_8);
    int count = 0;
    // Every ';' ends a piece, including one inside a quoted string, so scripts must use ';' only
    // between statements.
    for (String statement : script.split(";")) {
      // Blank pieces, such as the text after the last ';', are skipped and not counted: "a; b;"
      // runs and counts 2 statements.
      if (statement.trim().length() > 0) {
        // A failing statement throws SQLException out of the loop; the statements before it have
        // already run and stay applied.
        sqlite.dbHelper.db.execSQL(statement);
        count++;
      }
    }
    return count;
  }

  @SimpleEvent
  public void DatabaseOpened() {
    EventDispatcher.dispatchEvent(this, "DatabaseOpened");
  }

  @SimpleEvent
  public void OnError(String functionName, int errorCode, String message) {
    form.dispatchOnErrorEvent(this, functionName, errorCode, message);
  }
}
