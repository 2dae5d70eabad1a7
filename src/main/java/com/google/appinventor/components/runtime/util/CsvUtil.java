/*
 * Writes a list of rows as CSV text, quoting only the fields that need it.
 */
package com.google.appinventor.components.runtime.util;

import java.util.List;

/**
 * CSV 工具：把行的列表写成 CSV 表格文本
 */
public final class CsvUtil {
  private CsvUtil() {
  }

  /** One line per row, fields separated by commas; a field with a comma, quote or line break is quoted. */
  public static String toCsvTable(YailList rows) {
    StringBuilder table = new StringBuilder();
    for (int i = 0; i < rows.size(); i++) {
      if (i > 0) {
        table.append('\n');
      }
      // Each row must be a java.util.List, otherwise the cast throws ClassCastException.
      List<?> row = (List<?>) rows.getObject(i);
      for (int j = 0; j < row.size(); j++) {
        if (j > 0) {
          table.append(',');
        }
        // String.valueOf turns a null field into the text "null".
        String field = String.valueOf(row.get(j));
        // (?s) lets . match line breaks, so a newline anywhere in the field is found. For example,
        // a,"b becomes "a,""b".
        if (field.matches("(?s).*[,\"\\r\\n].*")) {
          field = '"' + field.replace("\"", "\"\"") + '"';
        }
        table.append(field);
      }
    }
    return table.toString();
  }
}
