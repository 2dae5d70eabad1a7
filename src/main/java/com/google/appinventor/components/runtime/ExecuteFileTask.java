/*
 * Executes an SQL file on whichever thread runs this task, then posts the count from
 * SQLite.executeFile to the form's UI thread.
 */
package com.google.appinventor.components.runtime;

import android.database.SQLException;

import com.google.appinventor.components.runtime.util.YailProcedure;

import java.io.IOException;

/**
 * 执行SQL文件异步任务 - 从文件读取并执行SQL命令
 */
class ExecuteFileTask implements Runnable {
    final SQLite sqlite;
    final String path;
    final YailProcedure procedure;

    ExecuteFileTask(SQLite sqlite, String path, YailProcedure procedure) {
        this.sqlite = sqlite;
        this.path = path;
        this.procedure = procedure;
    }

    @Override
    public void run() {
        try {
            int count = SQLite.executeFile(sqlite, path);
            // This line is only reached when execution succeeds. The result task receives this
            // task and the count.
            sqlite.form.runOnUiThread(new ExecuteResultTask(this, count));
        } catch (SQLException | IOException e) {
            // SQL and I/O failures call OnError with code 101 on this thread, without posting to
            // the UI thread. Other exceptions are not caught.
            sqlite.OnError("ExecuteFileAsync", 101, e.getMessage());
        }
    }
}
