/*
 * Pairs consecutive list items into ScoredMember entries and keeps them in reply order in a
 * LinkedHashSet.
 */
package com.google.appinventor.components.runtime;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts a flat list of alternating members and scores into a set of scored members.
 */
final class SetDataConverter extends DataConverter {

  @Override
  public Object convert(Object data) {
    return convertToSet(data);
  }

  public Set convertToSet(Object data) {
    if (data == null) {
      return null;
    }
    List dataList = (List) data;
    // A capacity of half the list size with load factor 1.0 fits the expected pairs without
    // resizing; for example, 6 items give 3 entries.
    Set<ScoredMember> retSet = new LinkedHashSet<ScoredMember>(dataList.size()/2, 1.0F);
    Iterator it = dataList.iterator();
    while(it.hasNext()) {
      // Each step consumes two items, member bytes and then score, so the list must have even
      // length.
      retSet.add(new ScoredMember(
              (byte[]) it.next(), (Double) DataConverters.DOUBLE.convert(it.next())));
    }
    return retSet;
  }

  @Override
  public String toString() {
    return "ZSet<Tuple>";
  }
}
