package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.FileFilter;

/**
 * A filter that accepts files that do not start with a certain prefix.
 */
final class PrefixFileFilter implements FileFilter {

  /** The prefix to filter against. */
  final String prefix;

  /**
   * Filters using {@code prefix}.
   *
   * @param prefix the prefix to filter against
   */
  PrefixFileFilter(String prefix) {
    this.prefix = prefix;
  }

  /**
   * 如果 {@code file}的名称不以 {@code prefix} 开头，则返回 true。
   */
  @Override
  public boolean accept(File file) {
    // The match is case-sensitive. An empty prefix matches every name, so nothing would be
    // accepted.
    return !file.getName().startsWith(prefix);
  }
}
