package com.google.appinventor.components.runtime;

/**
 * Turns a raw reply value (bytes, numbers, lists of them) into what the blocks use.
 */
abstract class DataConverter {
  public abstract Object convert(Object input);
}
