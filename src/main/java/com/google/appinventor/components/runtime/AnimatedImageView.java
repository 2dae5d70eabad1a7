/*
 * Displays either an animated GIF or a single still picture decoded from raw bytes. setBytes fills
 * two parallel lists, frames and delays, by parsing the GIF itself or by decoding one bitmap.
 * Playback then posts one delayed runnable per frame; each run calls refresh, which advances the
 * frame, counts finished loops and either schedules the next frame or stops and tells the loop
 * listener. The number of loops comes from the app when loopCount is zero or more, and otherwise
 * from the picture. stop must cancel the pending runnable so that no stale callback keeps
 * advancing frames.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画图像视图：播放 GIF 的各帧，或显示一张静态图片。
 * The GIF is decoded here (frames, delays, loop count), so playback does not rest on the
 * platform's Movie class.
 */
class AnimatedImageView extends ImageView {
  /** Told when playback starts. */
  interface AnimationStartListener {
    void onAnimationStart();
  }

  /** Told when playback ends because the loops are done. */
  interface OnLoopListener {
    void onLoopsFinished();
  }

  private AnimationStartListener startListener;
  private OnLoopListener loopListener;
  /**
   * The bytes exactly as last set; getBytes hands back an empty array instead of null.
   */
  private byte[] bytes;
  /**
   * frames and delays stay the same length: delays.get(i) is how many milliseconds frame i stays
   * on screen.
   */
  private final List<Bitmap> frames = new ArrayList<>();
  private final List<Integer> delays = new ArrayList<>();
  /** Loops the picture itself asks for: 0 forever. */
  private int pictureLoops = 1;
  /** Loops set by the app: -1 as the picture says, 0 forever. */
  private int loopCount = -1;
  private int frameIndex;
  /**
   * Counts loops completed since the last start, which resets it to zero.
   */
  private int loopsDone;
  private boolean playing;
  /**
   * The runnable posted for the next frame, kept so that stop can remove it from the queue.
   */
  private DeferredInvokeRunnable pending;

  AnimatedImageView(ComponentContainer container) {
    super(container.$context());
  }

  void setListener(AnimationStartListener listener) {
    startListener = listener;
  }

  void setListener(OnLoopListener listener) {
    loopListener = listener;
  }

  /** Shows a GIF's first frame or a still picture; null or unreadable bytes show nothing. */
  void setBytes(byte[] data) {
    // Stopping first keeps a pending frame callback from stepping through the frames of the new
    // picture.
    stop();
    bytes = data;
    frames.clear();
    delays.clear();
    frameIndex = 0;
    pictureLoops = 1;
    // More than six bytes are required because the decoder starts reading at offset 6; the first
    // three bytes must spell GIF.
    if (data != null && data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
      // The decoder appends straight into frames and delays and may overwrite pictureLoops.
      new GifDecoder(data).decode();
    } else if (data != null && data.length > 0) {
      Bitmap still = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (still != null) {
        frames.add(still);
        // A still picture has one frame with delay 0, so getDuration returns 0 and start ignores
        // it because there are fewer than two frames.
        delays.add(0);
      }
    }
    setImageBitmap(frames.isEmpty() ? null : frames.get(0));
  }

  byte[] getBytes() {
    return bytes == null ? new byte[0] : bytes;
  }

  String encodeBase64() {
    return Base64.encodeToString(getBytes(), Base64.NO_WRAP);
  }

  Bitmap getBitmap() {
    return frames.isEmpty() ? null : frames.get(frameIndex);
  }

  /** The length of one loop in milliseconds; 0 for a still picture. */
  int getDuration() {
    int total = 0;
    for (int delay : delays) {
      total += delay;
    }
    return total;
  }

  int getLoopCount() {
    return loopCount;
  }

  void setLoopCount(int loopCount) {
    this.loopCount = loopCount;
  }

  boolean isPlaying() {
    return playing;
  }

  void start() {
    // A still picture or empty content has nothing to animate, so there is no start event and no
    // scheduling.
    if (playing || frames.size() < 2) {
      return;
    }
    playing = true;
    loopsDone = 0;
    if (startListener != null) {
      startListener.onAnimationStart();
    }
    scheduleNextFrame();
  }

  void stop() {
    playing = false;
    if (pending != null) {
      removeCallbacks(pending);
      pending = null;
    }
  }

  void release() {
    stop();
    bytes = null;
    frames.clear();
    delays.clear();
    frameIndex = 0;
  }

  /** Shows the frame playing at that time of the loop. */
  void seekTo(int timeMillis) {
    if (frames.isEmpty()) {
      return;
    }
    int start = 0;
    int index = 0;
    // Walks the cumulative delays: with delays 100, 100, 100 and a time of 150, frame 0 ends at
    // 100, which is at most 150, so the walk moves on; frame 1 ends at 200, so frame 1 is shown.
    // Any time past the loop lands on the last frame.
    while (index < frames.size() - 1 && start + delays.get(index) <= timeMillis) {
      start += delays.get(index);
      index++;
    }
    frameIndex = index;
    setImageBitmap(frames.get(frameIndex));
  }

  private void scheduleNextFrame() {
    pending = new DeferredInvokeRunnable(this);
    // A floor of 10 ms stops frames with zero delay from re-posting at once in a tight loop.
    postDelayed(pending, Math.max(delays.get(frameIndex), 10));
  }

  /** Moves on to the next frame; after the last loop, playback ends. */
  void refresh() {
    if (!playing) {
      return;
    }
    frameIndex++;
    if (frameIndex == frames.size()) {
      loopsDone++;
      // An app value of -1 defers to the picture's own count; a result of 0 never satisfies loops
      // > 0, so playback repeats forever.
      int loops = loopCount < 0 ? pictureLoops : loopCount;
      // For example, with three frames and 2 loops, the second time the index reaches 3 gives
      // loopsDone 2, and playback stops.
      if (loops > 0 && loopsDone >= loops) {
        // Steps back so that the last frame stays shown and getBitmap does not index past the
        // list.
        frameIndex--;
        stop();
        if (loopListener != null) {
          loopListener.onLoopsFinished();
        }
        return;
      }
      frameIndex = 0;
    }
    setImageBitmap(frames.get(frameIndex));
    scheduleNextFrame();
  }

  @Override
  public void setScaleType(ScaleType scaleType) {
    // No scale type means the default: the whole picture, in proportion.
    super.setScaleType(scaleType == null ? ScaleType.FIT_CENTER : scaleType);
  }

  /** Reads the frames of GIF data: colour tables, delays, transparency, disposal, interlacing. */
  private final class GifDecoder {
    private final byte[] data;
    private int pos;

    GifDecoder(byte[] data) {
      this.data = data;
    }

    /**
     * Reads one unsigned byte and advances the shared cursor pos; every reader below moves through
     * the data only this way.
     */
    private int u8() {
      return data[pos++] & 0xFF;
    }

    private int u16() {
      // Little-endian: the bytes 0x10 and 0x02 give 0x0210, which is 528.
      return u8() | u8() << 8;
    }

    private int[] colorTable(int flags) {
      // The low three bits n of the flags give 2 << n entries: 0 gives 2 entries and 7 gives 256.
      int[] table = new int[2 << (flags & 7)];
      for (int i = 0; i < table.length; i++) {
        // Each entry is three bytes, red, green then blue, made fully opaque.
        table[i] = 0xFF000000 | u8() << 16 | u8() << 8 | u8();
      }
      return table;
    }

    private byte[] subBlocks() {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      // Data comes as length-prefixed chunks, and a zero length ends them; the chunks are joined
      // into one array.
      for (int size = u8(); size > 0; size = u8()) {
        out.write(data, pos, size);
        pos += size;
      }
      return out.toByteArray();
    }

    void decode() {
      // Skips the six header bytes already checked by setBytes.
      pos = 6;
      int width = u16();
      int height = u16();
      int flags = u8();
      // Skips the two bytes that follow the flags, which nothing here uses.
      pos += 2;
      int[] globalColors = (flags & 0x80) != 0 ? colorTable(flags) : null;
      // screen is the composited picture carried across frames; each image is drawn over what
      // earlier frames left in it.
      int[] screen = new int[width * height];
      // These defaults hold for an image that no control extension precedes, and they are reset
      // after each image.
      int delay = 100;
      int transparent = -1;
      int disposal = 0;
      while (pos < data.length) {
        int block = u8();
        if (block == 0x3B) {
          break;
        } else if (block == 0x21) {
          int label = u8();
          byte[] body = subBlocks();
          if (label == 0xF9 && body.length >= 4) {
            // Disposal comes from bits 2 to 4 of the first byte; the delay is stored in hundredths
            // of a second, so the bytes 5 and 0 give 50 ms.
            disposal = (body[0] >> 2) & 7;
            delay = ((body[1] & 0xFF) | (body[2] & 0xFF) << 8) * 10;
            transparent = (body[0] & 1) != 0 ? body[3] & 0xFF : -1;
          } else if (label == 0xFF && body.length >= 14 && new String(body, 0, 11).equals("NETSCAPE2.0")) {
            // The loop count is little-endian in bytes 12 and 13; 0 makes pictureLoops mean
            // forever.
            pictureLoops = (body[12] & 0xFF) | (body[13] & 0xFF) << 8;
          }
        } else if (block == 0x2C) {
          int left = u16();
          int top = u16();
          int w = u16();
          int h = u16();
          int imageFlags = u8();
          // A local colour table replaces the global one for this image only; with neither one,
          // colors is null and no pixel is painted.
          int[] colors = (imageFlags & 0x80) != 0 ? colorTable(imageFlags) : globalColors;
          int minCodeSize = u8();
          byte[] indices = lzw(subBlocks(), minCodeSize, w * h);
          // With disposal 3 the screen must go back to how it was before this image, so it is
          // copied before drawing.
          int[] previous = disposal == 3 ? screen.clone() : null;
          boolean interlaced = (imageFlags & 0x40) != 0;
          for (int row = 0; row < h; row++) {
            int y = top + (interlaced ? interlacedRow(row, h) : row);
            for (int x = 0; x < w; x++) {
              int index = indices[row * w + x] & 0xFF;
              // A transparent index leaves the earlier pixel visible, and pixels outside the
              // logical screen or the table are dropped.
              if (index != transparent && y < height && left + x < width && colors != null && index < colors.length) {
                screen[y * width + left + x] = colors[index];
              }
            }
          }
          // The bitmap gets a copy because screen keeps changing for later frames.
          frames.add(Bitmap.createBitmap(screen.clone(), width, height, Bitmap.Config.ARGB_8888));
          delays.add(delay);
          // With disposal 2 the image's rectangle is cleared to 0, fully transparent, but only
          // after this frame has been captured.
          if (disposal == 2) {
            for (int row = top; row < Math.min(top + h, height); row++) {
              for (int x = left; x < Math.min(left + w, width); x++) {
                screen[row * width + x] = 0;
              }
            }
          } else if (disposal == 3) {
            screen = previous;
          }
          delay = 100;
          transparent = -1;
          disposal = 0;
        } else {
          // An unknown block ends decoding; the frames read so far are kept.
          break;
        }
      }
    }

    /** The image row stored at position n of an interlaced image of height h. */
    private int interlacedRow(int n, int h) {
      int[][] passes = { { 0, 8 }, { 4, 8 }, { 2, 4 }, { 1, 2 } };
      for (int[] pass : passes) {
        // Counts the rows in each pass, in order. For h = 10 the passes hold 2, 1, 2 and 5 rows,
        // so n = 3 skips the first two passes with n becoming 0 and returns row 2.
        int rows = (h - pass[0] + pass[1] - 1) / pass[1];
        if (n < rows) {
          return pass[0] + n * pass[1];
        }
        n -= rows;
      }
      return 0;
    }

    /** Variable-length LZW codes, least significant bit first, into colour indices. */
    private byte[] lzw(byte[] codes, int minCodeSize, int pixels) {
      byte[] out = new byte[pixels];
      // The clear and end codes follow the literal codes: minCodeSize 2 gives clear 4, end 5, and
      // 6 as the first new code.
      int clear = 1 << minCodeSize;
      int end = clear + 1;
      int[] prefix = new int[4096];
      byte[] suffix = new byte[4096];
      byte[] first = new byte[4096];
      byte[] stack = new byte[4097];
      for (int i = 0; i < clear; i++) {
        suffix[i] = (byte) i;
        first[i] = (byte) i;
      }
      // Codes start one bit wider than the literal size.
      int codeSize = minCodeSize + 1;
      int next = end + 1;
      int previous = -1;
      int bits = 0;
      int buffer = 0;
      int written = 0;
      for (int i = 0; i < codes.length && written < pixels; ) {
        while (bits < codeSize && i < codes.length) {
          // Bytes are packed into the buffer least significant bit first, so each code is taken
          // from the low bits.
          buffer |= (codes[i++] & 0xFF) << bits;
          bits += 8;
        }
        if (bits < codeSize) {
          break;
        }
        int code = buffer & ((1 << codeSize) - 1);
        buffer >>>= codeSize;
        bits -= codeSize;
        // A clear code resets the width and the table, and the next code has no predecessor to
        // extend.
        if (code == clear) {
          codeSize = minCodeSize + 1;
          next = end + 1;
          previous = -1;
          continue;
        }
        if (code == end) {
          break;
        }
        int top = 0;
        int walk = code;
        // A code not yet in the table stands for the previous string plus that string's first
        // byte, so that byte is pushed first and the walk starts from the previous code.
        if (previous >= 0 && code >= next) {
          stack[top++] = first[previous];
          walk = previous;
        }
        // Follows prefix links back to a literal, pushing suffixes in reverse order; popping the
        // stack writes the string forward.
        while (walk >= clear) {
          stack[top++] = suffix[walk];
          walk = prefix[walk];
        }
        stack[top++] = suffix[walk];
        // The last byte pushed is the string's first byte, which goes into the new table entry.
        byte head = stack[top - 1];
        // Output stops at the pixel count even if the string is longer.
        while (top > 0 && written < pixels) {
          out[written++] = stack[--top];
        }
        // The new entry is the previous string plus this string's first byte; the table holds at
        // most 4096 entries.
        if (previous >= 0 && next < 4096) {
          prefix[next] = previous;
          suffix[next] = head;
          first[next] = first[previous];
          next++;
          // The width grows when the next free code needs one more bit, up to 12 bits.
          if (next == 1 << codeSize && codeSize < 12) {
            codeSize++;
          }
        }
        previous = code;
      }
      return out;
    }
  }
}
