package com.google.appinventor.components.runtime;

/**
 * The helper whose database has just opened.
 */
class DatabaseOpenHolder {
  final SQLite.DatabaseHelper helper;

  DatabaseOpenHolder(SQLite.DatabaseHelper helper) {
    this.helper = helper;
  }
}
