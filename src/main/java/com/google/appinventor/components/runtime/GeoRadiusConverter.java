/*
 * Turns a raw geo-radius reply into a list of GeoRadiusResult objects. Each one is built from a
 * member's bytes and, when extra fields are present, from its coordinates and its value.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

final class GeoRadiusConverter extends DataConverter {

  @Override
  public Object convert(Object input) { return convertToGeoList(input); }

  public List convertToGeoList(Object source) {
    if (source == null) {
      return null;
    }

    List sourceList = (List) source;

    List<GeoRadiusResult> retList = new ArrayList<GeoRadiusResult>(sourceList.size());

    if (!sourceList.isEmpty()) {
      // Only the first element is inspected: if it is a list, every entry is read as [member,
      // extras...]; otherwise every entry is a bare member.
      if (sourceList.get(0) instanceof List) {
        for(Object obj: sourceList) {
          List listRaw = (List) obj;
          GeoRadiusResult member =
                  new GeoRadiusResult((byte[]) listRaw.get(0));
          // Extras start at index 1. A nested list becomes a GeoPoint with its first item as
          // latitude and its second as longitude, and any other entry is converted to Double and
          // set as the value.
          for (int i = 1, size = listRaw.size(); i < size; i++) {
            Object listEntry = listRaw.get(i);
            if (listEntry instanceof List) {
              List geoPoint = (List) listEntry;
              member.setCoordinate(new GeoPoint((Double)
              DataConverters.DOUBLE.convert(geoPoint.get(0)),
                      (Double) DataConverters.DOUBLE.convert(geoPoint.get(1))));
            } else { // else it has to be a Double
              member.setValue((Double) DataConverters.DOUBLE.convert(listEntry));
            }
          }
          retList.add(member);
        }
      } else {
        for(Object member: sourceList) {
          retList.add(new GeoRadiusResult((byte[]) member));
        }
      }
    }

    return retList;
  }

  @Override
  public String toString() {
    return "GeoRadiusWithParamsResult";
  }
}
