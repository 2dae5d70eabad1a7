/*
 * Static text helpers for the runtime: Base64, message digests and HMAC as lowercase hex or
 * Base64, regex match lists, numbered backslash placeholder substitution, string to byte list
 * conversion in a named charset, and a simple escaping of chars outside printable ASCII. The only
 * shared state is the hex digit table, which hash and hmac reach through bytesToHex. Unknown
 * charsets and algorithms become a YailRuntimeError carrying a message for the user.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Base64;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.LList;
import gnu.lists.Pair;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StringUtil {
  private static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  
  /**
   * Turns each byte into two lowercase hex chars, high nibble first; the mask after the shift
   * drops the sign bits that widening to int brings in, so byte -1 gives "ff" and an empty array
   * gives an empty string.
   */
  private static final String bytesToHex(byte[] b) {
    char[] buf = new char[b.length * 2];
    int j = 0;
    for (int i = 0; i < b.length; i++) {
      buf[j++] =
          hexDigits[(b[i] >>> 4) & 0x0F];
      buf[j++] = hexDigits[b[i] & 0x0F];
    }
    return new String(buf);
  }
  
  public static String base64Decode(String string) {
    if (string == null) {
      return "";
    }
    // Decoded bytes become a String in the platform default charset.
    return new String(Base64.decode(string, Base64.DEFAULT));
  }
  
  public static String base64Encode(String string) {
    if (string == null) {
      return "";
    }
    // NO_WRAP keeps the output on one line with no trailing newline.
    return Base64.encodeToString(string.getBytes(), Base64.NO_WRAP);
  }
  
  /**
   * Keeps printable ASCII and newline; any other char becomes "u" plus its hex code without
   * padding, so 0xe9 becomes "ue9", while unescapeUnicode decodes only runs of four hex digits.
   */
  public static String escapeUnicode(String source) {
    StringBuilder sb = new StringBuilder();
    for (char c: source.toCharArray()) {
      if ((c >= 32 && c <=126) || c == 0x0a) {
	sb.append(c);
      } else {
	sb.append("u").append(Integer.toHexString(c));
      }
    }
    return sb.toString();
  }
  
  public static String fromBytesList(YailList list, String charset) {
    try {
      return new String(list.toByteArray(), charset);
    } catch (UnsupportedEncodingException e) {
      throw new YailRuntimeError("不能识别字符编码：" + charset, "列表转文本出错");
    }
  }
  
  public static String hash(String string, String algorithm) {
    try {
      MessageDigest md = MessageDigest.getInstance(algorithm);
      md.update(string.getBytes());
      return bytesToHex(md.digest());
    } catch (NoSuchAlgorithmException e) {
      throw new YailRuntimeError("不支持算法：" + algorithm, "计算文本哈希值");
    }
  }
  
  public static String hmac(String string, String key, String algorithm, boolean encoding) {
    try {
      Mac mac = Mac.getInstance("Hmac" + algorithm.toUpperCase());
      mac.init(new SecretKeySpec(key.getBytes(), mac.getAlgorithm()));
      byte[] bytes = mac.doFinal(string.getBytes());
      if (encoding) {
	return Base64.encodeToString(bytes, Base64.NO_WRAP);
      } else {
	return bytesToHex(bytes);
      }
    } catch (NoSuchAlgorithmException e) {
      throw new YailRuntimeError("不支持算法：" + algorithm, "计算文本HMAC");
    } catch (InvalidKeyException e) {
      throw new YailRuntimeError("初始化秘钥失败：" + e.getMessage(), "计算文本HMAC");
    }
  }
  
  /**
   * Each match becomes a two-item list of its 1-based start and end-plus-one positions, so "ab" in
   * "abcab" gives [[1,3],[4,6]].
   */
  public static YailList matchesIndexList(String string, String pattern) {
    List<YailList> indices = new ArrayList<YailList>();
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(string);
    while (m.find()) {
      indices.add(YailList.makeList(new Object[] {m.start() + 1, m.end() + 1}));
    }
    return YailList.makeList(indices);
  }
  
  public static YailList matchesList(String string, String pattern) {
    List<String> matches = new ArrayList<String>();
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(string);
    while (m.find()) {
      matches.add(string.substring(m.start(), m.end()));
    }
    return YailList.makeList(matches);
  }
  
  public static String md5(String string) {
    return hash(string, "MD5");
  }
  
  /**
   * Replaces each backslash-number token with the item at that 1-based index, e.g. "\1 and \2"
   * with [a, b] gives "a and b"; tokens out of range stay as written, and if nothing was copied
   * past a token the target is returned as is.
   */
  public static String replaceList(String target, YailList replaces) {
    int sub = 0;
    StringBuilder sb = new StringBuilder();
    int size = replaces.size();
    Pattern p = Pattern.compile("\\\\\\d+");
    Matcher m = p.matcher(target);
    while (m.find()) {
      int index = Integer.parseInt(target.substring(m.start() + 1, m.end()));
      // sub marks the end of the text already copied; a token at position 0 has nothing before it
      // to copy.
      if (m.start() > 0) {
	sb.append(target.substring(sub, m.start()));
	if (index > 0 && index <= size) {
	  sb.append(replaces.getString(index - 1));
	} else {
	  sb.append(m.group());
	}
	sub = m.end();
      } else if (index > 0 && index <= size) {
	sb.append(replaces.getString(index - 1));
	sub = m.end();
      }
    }
    if (sub != 0) {
      sb.append(target.substring(sub));
      return sb.toString();
    }
    return target;
  }
  
  public static String sha1(String string) {
    return hash(string, "SHA-1");
  }
  
  public static String sha256(String string) {
    return hash(string, "SHA-256");
  }
  
  public static YailList toBytesList(String string, String charset) {
    try {
      final byte[] bytes = string.getBytes(charset);
      LList list = LList.Empty;
      // Prepending from the last byte forward leaves the list in the string's byte order.
      for (int i = bytes.length; --i >= 0;) {
        list = new Pair(Byte.valueOf(bytes[i]), list);
      }
      return new YailList(list);
    } catch (UnsupportedEncodingException e) {
      throw new YailRuntimeError("不能识别字符编码：" + charset, "列表转文本出错");
    }
  }
  
  /**
   * Replaces each "u" followed by four lowercase hex digits with the char it names and copies the
   * text between such runs, e.g. "xu4e2dy" gives "x", char 0x4e2d, "y"; any other char resets the
   * digit count.
   */
  public static String unescapeUnicode(String source) {
    StringBuilder sb = new StringBuilder();
    int state = -1;
    int pntr = 0, unicodePntr = 0;
    char[] cs = source.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      char c = cs[i];
      if (c == 'u') {
	state = 0;
	unicodePntr = i;
      } else if (state >= 0 && ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f'))) {
	state++;
	if (state == 4) {
	  if (unicodePntr > 0) {
	    sb.append(source.substring(pntr, unicodePntr));
	  }
	  pntr = i + 1;
	  sb.append(Character.toChars(Integer.valueOf(source.substring(unicodePntr + 1, pntr), 16))[0]);
	  state = -1;
	}
      } else {
	state = -1;
      }
    }
    if (pntr > 0) {
      sb.append(source.substring(pntr));
      return sb.toString();
    }
    return source;
  }
}
