/*
 * Converts JSON text into block values by walking the parsed tree recursively through convert.
 */
package com.google.appinventor.components.runtime.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * JSON 与积木中的值之间的转换
 */
public final class JsonUtil {
  private JsonUtil() {
  }

  /**
   * The value a JSON text describes: arrays become lists, objects become dictionaries (or, with
   * useDicts false, lists of [key, value] pairs), null becomes "".
   */
  public static Object getObjectFromJson(String json, boolean useDicts) throws JSONException {
    // nextValue parses only the first value in the text.
    return convert(new JSONTokener(json).nextValue(), useDicts);
  }

  private static Object convert(Object value, boolean useDicts) throws JSONException {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        // Elements are converted recursively, so nested arrays and objects are handled at any
        // depth.
        items.add(convert(array.get(i), useDicts));
      }
      return YailList.makeList(items);
    }
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      YailDictionary dict = new YailDictionary();
      List<Object> pairs = new ArrayList<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        Object item = convert(object.get(key), useDicts);
        // Both forms are built for every object, and useDicts picks which one is returned.
        dict.put(key, item);
        // For example, {"a":1} with useDicts false gives a list holding the one pair [a, 1].
        pairs.add(YailList.makeList(new Object[] { key, item }));
      }
      return useDicts ? dict : YailList.makeList(pairs);
    }
    if (value == JSONObject.NULL) {
      return "";
    }
    // Strings, numbers and booleans pass through unchanged.
    return value;
  }
}
