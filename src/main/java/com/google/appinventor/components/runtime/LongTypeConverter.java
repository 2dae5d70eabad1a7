/*
 * Converts an object by casting it to Long, so non-Long input throws ClassCastException; its name
 * is reported as long.
 */
package com.google.appinventor.components.runtime;

final class LongTypeConverter extends TypeConverter {

    LongTypeConverter() {
    }

    @Override
    public Object convert(Object c) {
        return cast(c);
    }

    public Long cast(Object c) {
        return (Long) c;
    }

    @Override
    public String toString() {
        return "long";
    }

}
