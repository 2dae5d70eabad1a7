/*
 * A block dictionary is a LinkedHashMap, so keys keep the order they were added in; fromJSONString
 * parses text into one.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.json.JSONException;

import java.util.LinkedHashMap;

/**
 * 积木中的字典：保持插入顺序的键值对
 */
public class YailDictionary extends LinkedHashMap<Object, Object> {
  public static YailDictionary makeDictionary() {
    return new YailDictionary();
  }

  /** The dictionary a JSON object text describes. */
  public static YailDictionary fromJSONString(String json) {
    try {
      Object value = JsonUtil.getObjectFromJson(json, true);
      // Only a parsed result that is a YailDictionary is returned; any other parsed value falls
      // through to the error below.
      if (value instanceof YailDictionary) {
        return (YailDictionary) value;
      }
    } catch (JSONException e) {
      // A parse failure becomes a block runtime error that keeps the cause.
      throw new YailRuntimeError(e.getMessage(), "JSON 错误", e);
    }
    throw new YailRuntimeError("不是 JSON 对象：" + json, "JSON 错误");
  }
}
