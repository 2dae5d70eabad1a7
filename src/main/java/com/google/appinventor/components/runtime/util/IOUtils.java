/*
 * Stream helpers: readStreamClosed collects a whole stream into a byte array.
 */
package com.google.appinventor.components.runtime.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流的读写工具
 */
public final class IOUtils {
  private IOUtils() {
  }

  /** Reads the stream to its end and closes it. */
  public static byte[] readStreamClosed(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Reads in chunks of 8192 bytes; for example, a 20000-byte stream takes three reads before
      // read returns -1.
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } finally {
      // Closes the stream even when a read throws.
      in.close();
    }
  }
}
