/*
 * Abstract step that maps one reply value to an object of a single Java type.
 */
package com.google.appinventor.components.runtime;

/**
 * Casts a reply value to one Java type.
 */
abstract class TypeConverter {
  public abstract Object convert(Object input);
}
