/*
 * Turns raw reply bytes into a String, always decoding them as UTF-8.
 */
package com.google.appinventor.components.runtime;

import java.nio.charset.StandardCharsets;

/**
 * Text in replies is UTF-8.
 */
final class TextCodec {
  private TextCodec() {
  }

  static String decode(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
