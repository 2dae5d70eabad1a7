/*
 * Decodes each byte array in a list into a string through TextCodec, returning a new list of the
 * same size and order.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a list of byte arrays into a list of strings.
 */
final class ListDataConverter extends DataConverter {

  @Override
  public Object convert(Object data) {
    return convertToList(data);
  }

  public List convertToList(Object data) {
    if (data == null) {
      return null;
    }
    List dataList = (List) data;
    List<String> retList = new ArrayList<String>(dataList.size());
    for (byte[] bytes : (List<byte[]>) dataList) {
      // Null elements stay null, so output positions line up with the input; for example, [bytes,
      // null] gives [text, null].
      if (bytes == null) {
        retList.add(null);
      } else {
        retList.add(TextCodec.decode(bytes));
      }
    }
    return retList;
  }

  @Override
  public String toString() {
    return "List<String>";
  }
}
