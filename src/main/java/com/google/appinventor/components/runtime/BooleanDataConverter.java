package com.google.appinventor.components.runtime;

/**
 * Converts a Long value to a Boolean that is true when the value is 1.
 */
final class BooleanDataConverter extends DataConverter {

  @Override
  public Object convert(Object input) {
    return convertToBoolean(input);
  }

  public Boolean convertToBoolean(Object input) {
    // Only exactly 1 is true; 0, 2 or -1 give false. Null or non-Long input fails when cast or
    // unboxed.
    return (long) input == 1;
  }

  @Override
  public String toString() {
    return "boolean";
  }
}
