/*
 * Runs one SQL statement on the SQLite component's database and, on success, schedules
 * AfterExecuteRunnable on the UI thread; an SQLException instead reports an ExecuteAsync error.
 */
package com.google.appinventor.components.runtime;

import android.database.SQLException;

import com.google.appinventor.components.runtime.util.YailList;
import com.google.appinventor.components.runtime.util.YailProcedure;

class SqlExecuteTask implements Runnable {

    final SQLite database;

    final String sql;
    final YailList args;
    final YailProcedure callback;

    SqlExecuteTask(SQLite database, String query, YailList args, YailProcedure callback) {
        this.database = database;

        this.sql = query;
        this.args = args;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Null args runs the statement without bind arguments; otherwise the list is converted
            // to strings for binding.
            if (args == null) {
                database.dbHelper.db.execSQL(sql);
            } else {
                database.dbHelper.db.execSQL(sql, args.toStringArray());
            }
            database.form.runOnUiThread(new AfterExecuteRunnable(this));
        } catch (SQLException e) {
            // The error is raised directly from run rather than posted to the UI thread.
            database.OnError("ExecuteAsync",
                    69,
                    e.getMessage());
        }
    }
}
