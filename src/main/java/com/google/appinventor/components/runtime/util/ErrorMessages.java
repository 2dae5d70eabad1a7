/*
 * Lookup from error numbers to format strings, filled once in the static block. formatMessage
 * fills the %s slots with the given arguments through String.format.
 */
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
    messages.put(1102, "不能识别的文本编码：%s");
    messages.put(1103, "发送文本出错：%s，%s");
    messages.put(1104, "发送文件出错：%s，%s");
    messages.put(1117, "请求超时：%s");
    messages.put(2101, "无法读取文件");
    messages.put(2202, "翻译请求失败");
    messages.put(2203, "翻译结果格式不正确");
  }

  private ErrorMessages() {
  }

  public static String formatMessage(int errorNumber, Object... messageArgs) {
    String format = messages.get(errorNumber);
    // An unknown number gives a generic text ending in that number instead of failing. Too few
    // arguments for a format's %s slots make String.format throw MissingFormatArgumentException.
    return format == null ? "错误 " + errorNumber : String.format(format, messageArgs);
  }
}
