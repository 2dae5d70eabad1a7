package com.google.appinventor.components.runtime;

/**
 * The shared converters.
 */
final class DataConverters {
  private DataConverters() {
  }

  /** A number given as text bytes, or as a number, as a Double; null stays null. */
  static final DataConverter DOUBLE = new DataConverter() {
    @Override
    public Object convert(Object input) {
      if (input instanceof byte[]) {
        return Double.valueOf(TextCodec.decode((byte[]) input));
      }
      return input == null ? null : ((Number) input).doubleValue();
    }

    @Override
    public String toString() {
      return "double";
    }
  };
}
