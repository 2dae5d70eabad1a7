/*
 * Converts colours between packed RGB integers, HSL and HSV triples and hex strings, and also
 * makes random colours and judges darkness. HSL and HSV inputs take hue 0 to 360 with the other
 * two 0 to 100, and values out of range raise YailRuntimeError. The conversions to RGB return
 * 0xRRGGBB with no alpha bits. parse and toHex put alpha last for '#' and bare strings, while
 * parse reads it first after &H or 0x.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.Random;

/**
 * 颜色相关的静态工具类
 */
public class ColorUtil {
  /**
   * One generator is shared by all random calls.
   */
  private static Random randomGenerator = new Random();
  /**
   * toHex takes leading zeros from this eight-zero string.
   */
  private static String hexPadding = "00000000";

  /**
   * 将色调转换为红、绿或蓝
   */
  private static float hueToChannel(float v1, float v2, float hue){
      // Wraps the hue once into 0 to 1, then follows the curve: rising over the first sixth, flat
      // at v2 to one half, falling to two thirds, and v1 after that.
      if(hue < 0){
          hue += 1;
      }
      if(hue > 1){
          hue -= 1;
      }
      if((6 * hue) < 1){
          return v1 + (v2 - v1) * 6 * hue;
      }
      if((2 * hue) < 1){
          return v2;
      }
      if((3 * hue) < 2){
          return v1 + (0.66666667f - hue) * ((v2 - v1) * 6);
      }
      return v1;
  }

  /**
   * 将HSL颜色转换为RGB
   */
  public static int hsl2rgb(float hue, float saturation, float luminance) {
    if ((hue < 0) || (hue > 360) ||
        (saturation < 0) || (saturation > 100) ||
        (luminance < 0) || (luminance > 100)) {
      throw new YailRuntimeError("输入不是有效的HSL(0~360, 0~100, 0~100)值："
          + hue + ", " + saturation + ", " + luminance, "参数错误");
    }
    // 将色相，饱和度，亮度换算到[0,1]范围
    float h = hue / 360;
    float s = saturation / 100;
    float l = luminance / 100;

    float red, green, blue;
    float v1, v2; // 插补器

    // Example: l = 0.5, s = 1 gives v2 = 1 and v1 = 0. Hue 0 then yields red 1, green 0 and blue 0
    // (the blue hue wraps to 2/3 and gets v1), packing to 0xFF0000.
    v2 = ((l < 0.5) ? (l * (1 + s)) : ((l + s) - (s * l)));
    v1 = (2 * l) - v2;
    // The channels sit a third of the hue circle apart; the clamps keep float rounding from
    // leaving 0 to 1.
    red = Math.max(0, hueToChannel(v1, v2, h + 0.33333334f));
    green = Math.max(0, hueToChannel(v1, v2, h));
    blue = Math.max(0, hueToChannel(v1, v2, h - 0.33333334f));
    return packRgb(Math.min(red, 1f), Math.min(green, 1f), Math.min(blue, 1f));
  }

  /**
   * 将HSV颜色转换为RGB颜色
   */
  public static int hsv2rgb(float hue, float saturation, float value) {
    if ((hue < 0) || (hue > 360) ||
        (saturation < 0) || (saturation > 100) ||
        (value < 0) || (value > 100)) {
      throw new YailRuntimeError("输入不是有效的HSV(0~360, 0~100, 0~100)值："
          + hue + ", " + saturation + ", " + value, "参数错误");
    }
    // Hue 360 is hue 0.
    float h = (hue % 360) / 360;
    float s = saturation / 100;
    float v = value / 100;

    // Example: hue 120, saturation 100, value 100 gives h*6 just over 2, domain 2, f near 0, p = 0
    // and t near 0, so r = 0, g = 1, b = 0, i.e. 0x00FF00.
    float r, g, b;

    // 计算出我们要检查的色域
    int domain = (int) (h * 6);

    // 0到1范围内的小数
    float f = h * 6 - domain;

    // p is the lowest channel, and q and t fall and rise across the sector by the fraction f.
    float p = v * (1f - s);
    float q = v * (1f - f * s);
    float t = v * (1f - (1 - f) * s);

    switch (domain) {
      case 0:
        r = v;
        g = t;
        b = p;
        break;
      case 1:
        r = q;
        g = v;
        b = p;
        break;
      case 2:
        r = p;
        g = v;
        b = t;
        break;
      case 3:
        r = p;
        g = q;
        b = v;
        break;
      case 4:
        r = t;
        g = p;
        b = v;
        break;
      case 5:
        r = v;
        g = p;
        b = q;
        break;
      default:
        throw new YailRuntimeError("输入不是有效的HSV值："
            + h + ", " + s + ", " + v, "参数错误");
    }

    return packRgb(r, g, b);
  }

  /**
   * Alpha is ignored. The weighted brightness must reach 192 to count as light, so white (255) is
   * light and mid grey 128 is dark.
   */
  public static boolean isDark(int argb) {
    int red = (argb >> 16) & 0xff;
    int green = (argb >> 8) & 0xff;
    int blue = (argb) & 0xff;
    double yiq = (0.587 * green) + (0.299 * red) + (0.114 * blue);
    return yiq < 192;
  }

  // 组合为不含透明度的 rgb 整数
  private static int packRgb(float red, float green, float blue) {
    // Adding 0.5 before truncating rounds each channel, e.g. 0.5 * 255 = 127.5 becomes 128.
    return ((int) ((red * 255) + 0.5) << 16) |
        ((int) ((green * 255) + 0.5) << 8) |
        ((int) ((blue * 255) + 0.5));
  }

  /**
   * 解析16进制字符串为argb的long表示
   */
  public static long parse(String argb) {
    boolean isARGB = false;
    if (argb.charAt(0) == '#') {
      argb = argb.substring(1);
    } else {
      // Prefixed strings put alpha first, e.g. "&H80112233" gives alpha 80 and rgb 112233, while
      // "#11223380" gives the same colour with alpha last.
      if (argb.startsWith("&H") || argb.startsWith("&h") || argb.startsWith("0x") || argb.startsWith("0X")) {
        isARGB = true;
        argb = argb.substring(2);
      }
    }

    String rgb;  // 6位字符串
    String alpha; // 透明度字符串 2位
    if (argb.length() == 8) {
      rgb = isARGB ? argb.substring(2) : argb.substring(0, 6);
      alpha = isARGB ? argb.substring(0, 2) : argb.substring(6);
    } else {
      // Anything not 8 digits is taken as opaque RGB, and it still fails below unless it is
      // exactly 6 digits.
      alpha = "FF";
      rgb = argb;
    }

    if (rgb.length() == 6) {
      try {
        int r = Integer.parseInt(rgb.substring(0, 2), 16); // radix表示要解析的字符串表示形式的基数
        int g = Integer.parseInt(rgb.substring(2, 4), 16);
        int b = Integer.parseInt(rgb.substring(4, 6), 16);
        long a = Long.parseLong(alpha, 16);
        // a is a long, so alpha FF shifted into bit 31 stays positive, e.g. "#112233" returns
        // 0xFF112233 as a positive long.
        return (a << 24) | (r << 16) | (g << 8) | b;

      } catch (Exception e) {
        // 忽略
      }
    }

    // Wrong lengths and non-hex digits, caught above, both end here.
    throw new YailRuntimeError( "不是有效的16进制颜色代码：" + argb, "参数错误");
  }

  /**
   * 生成随机颜色
   *
   * 注：默认不透明 除非指定了半透明
   */
  public static long random(boolean transparent) {
    // Each channel is drawn from 100 to 254, and a translucent alpha from 128 to 229.
    long rgb = ((randomGenerator.nextInt(155) + 100) << 16) |
        ((randomGenerator.nextInt(155) + 100) << 8) |
        (randomGenerator.nextInt(155) + 100);
    long alpha = transparent ? (randomGenerator.nextInt(102) + 128) : 255;

    return (alpha << 24) | rgb;
  }

  /**
   * 将argb值转为一个三元素数组 表示hsl值
   *
   */
  public static float[] rgb2hsl(int argb) {
    float red = ((argb & 0x00ff0000) >> 16) / 255f;
    float green = ((argb & 0x0000ff00) >> 8) / 255f;
    float blue = (argb & 0x000000ff) / 255f;

    float min = Math.min(red, Math.min(green, blue));
    float max = Math.max(red, Math.max(green, blue));

    float h, s, l;
    // Lightness is a percentage truncated to two decimals, e.g. white gives 2 * 5000 / 100 = 100.
    l = ((int) ((min + max) * 5000)) / 100f;

    if (max != min) {
      // hk is the hue in sixths of the circle and h = hk * 60 degrees. Pure red has blue as min,
      // so hk = 1 - 1 = 0; pure green has red as min, so hk = 3 - 1 = 2 and h = 120.
      float hk = red == min ? 3 : blue == min ? 1 : 5;
      hk -= (red == min ? (green - blue) : blue == min ? (red - green) : (blue - red)) / (max - min);
      h = ((int) (hk * 6000)) / 100f;
      float sk = (max - min) * 10000;
      // l is already a percentage here, so 50 is the halfway point between the two saturation
      // formulas.
      if (l <= 50) {
        sk /= max + min;
      } else {
        sk /= 2 - max - min;
      }
      s = ((int) sk) / 100f;
    } else {
      h = 0;
      s = 0;
    }

    return new float[] {h, s, l};
  }

  /**
   * 返回Argb转为HSV表示
   */
  public static float[] rgb2hsv(int argb) {
    float red = ((argb & 0x00ff0000) >> 16) / 255f;
    float green = ((argb & 0x0000ff00) >> 8) / 255f;
    float blue = (argb & 0x000000ff) / 255f;

    float min = Math.min(red, Math.min(green, blue));
    float max = Math.max(red, Math.max(green, blue));

    float h, s, v;

    v = max;
    // Value is the largest channel as a percentage truncated to two decimals.
    v = ((int) (v * 10000)) / 100f;

    if (min != max) {
      float hk = red == min ? 3 : blue == min ? 1 : 5;
      hk -= (red == min ? (green - blue) : blue == min ? (red - green) : (blue - red)) / (max - min);
      h = ((int) (hk * 6000)) / 100f;
      float sk = (max - min) * 10000;
      // Saturation is the spread divided by the largest channel, scaled to a percentage.
      sk /= max;
      s = ((int) sk) / 100f;
    } else {
      h = 0;
      s = 0;
    }

    return new float[] {h, s, v};
  }

  /**
   * 将argb颜色值表示为Color块十六进制
   */
  public static String toHex(long argb) {
    String hex = Long.toHexString(argb).toUpperCase();
    StringBuilder sb = new StringBuilder();
    // A short hex string is padded with zeros, so "123456" becomes "00123456" and keeps its alpha
    // of 0. A negative long gives 16 digits, of which only the low 8 are kept.
    if(hex.length() < 8){ // 位数不够8位的 高位用 hexPadding 补齐
        sb.append(hexPadding.substring(0, 8 - hex.length()));
        sb.append(hex);
    }else if(hex.length() > 8){
      sb.append(hex.substring(hex.length() - 8));
    }else{ // ==8
      sb.append(hex);
    }
    // 将透明度从开头移到末尾
    if(sb.charAt(0) == 'F' && sb.charAt(1) == 'F'){ // 如果透明度等于255的话 直接移除透明度
        sb.delete(0,2);
    }else{
        // Example: 0x80112233 becomes "#11223380", which parse reads back to the same value.
        sb.append(sb.substring(0, 2)).delete(0,2);
    }
    sb.insert(0, '#');
    return sb.toString();
  }
}
