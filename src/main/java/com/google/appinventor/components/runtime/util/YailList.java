/*
 * Keeps a block list as a Scheme pair whose car is the *list* symbol and whose cdr holds the
 * elements. get and size are shifted by one, so Java callers see only the elements, and the
 * factories build the cdr with LList.makeList.
 */
package com.google.appinventor.components.runtime.util;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;

import java.util.Collection;

/**
 * 积木中的列表：以 *list* 开头的 Scheme 列表，作为 Java 列表时只含其元素
 */
public class YailList extends Pair {
  private static final SimpleSymbol LIST_HEADER = SimpleSymbol.valueOf("*list*");

  /** A list of the elements of a Scheme list. */
  public YailList(Object elements) {
    // elements must be a Scheme list such as LList.Empty, because toString casts the cdr to LList.
    super(LIST_HEADER, elements);
  }

  public static YailList makeEmptyList() {
    return new YailList(LList.Empty);
  }

  public static YailList makeList(Object[] objects) {
    return new YailList(LList.makeList(objects, 0));
  }

  public static YailList makeList(Collection<?> objects) {
    return makeList(objects.toArray());
  }

  /** A list of the bytes, as numbers from -128 to 127; empty for none. */
  public static YailList makeList(byte[] bytes) {
    if (bytes == null) {
      return makeEmptyList();
    }
    Object[] objects = new Object[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      // Each byte is autoboxed, so the elements are Byte objects.
      objects[i] = bytes[i];
    }
    return makeList(objects);
  }

  @Override
  public Object get(int index) {
    // Index 0 maps to the pair's index 1, skipping the header: for (*list* a b), get(0) is a.
    return super.get(index + 1);
  }

  @Override
  public int size() {
    // The header is left out of the count: an empty list has pair size 1 and reports 0.
    return super.size() - 1;
  }

  /** The element at a 0-based index. */
  public Object getObject(int index) {
    return get(index);
  }

  /** The text of the element at a 0-based index. */
  public String getString(int index) {
    return String.valueOf(get(index));
  }

  /** The text of each element. */
  public String[] toStringArray() {
    String[] strings = new String[size()];
    for (int i = 0; i < strings.length; i++) {
      strings[i] = String.valueOf(get(i));
    }
    return strings;
  }

  /** The elements, numbers from -128 to 255, as bytes. */
  public byte[] toByteArray() {
    byte[] bytes = new byte[size()];
    for (int i = 0; i < bytes.length; i++) {
      // Each element must be a Number; the cast keeps the low eight bits, so 200 becomes -56 and
      // 255 becomes -1.
      bytes[i] = (byte) ((Number) get(i)).intValue();
    }
    return bytes;
  }

  @Override
  public String toString() {
    // Prints only the elements, without the header.
    return ((LList) getCdr()).toString();
  }
}
