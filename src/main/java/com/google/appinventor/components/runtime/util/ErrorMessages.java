package com.google.appinventor.components.runtime.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误信息：按错误号给出带参数的信息
 */
public final class ErrorMessages {
  private static final Map<Integer, String> messages = new HashMap<>();

  static {
    messages.put(908, "未获得权限 %s");
  }

  private ErrorMessages() {
  }

  public static String formatMessage(int errorNumber, Object... messageArgs) {
    String format = messages.get(errorNumber);
    return format == null ? "错误 " + errorNumber : String.format(format, messageArgs);
  }
}
