/*
 * Sorts listing rows by the string form of their first item using String.compareTo, so the order
 * is case-sensitive and "B" sorts before "a".
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.Comparator;

/**
 * Orders listed entries [name, size, modified] by name.
 */
class FtpEntryComparator implements Comparator<YailList> {
  final FtpClient client;

  FtpEntryComparator(FtpClient client) {
    this.client = client;
  }

  @Override
  public int compare(YailList a, YailList b) {
    // Each row must hold at least one item, or getObject(0) fails.
    return a.getObject(0).toString().compareTo(b.getObject(0).toString());
  }
}
