/*
 * Factory for an empty HashSet whose element type is inferred at the call site.
 */
package com.google.appinventor.components.runtime.collect;

import java.util.HashSet;

/**
 * 集合工具
 */
public final class Sets {
  private Sets() {
  }

  public static <E> HashSet<E> newHashSet() {
    return new HashSet<E>();
  }
}
