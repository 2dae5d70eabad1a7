/*
 * Maps numeric alignment codes to Gravity flags on labels and LinearLayout arrangements. The
 * nine-cell codes run 1 to 9 across each row from top left to bottom right. The label methods
 * return a code for the alignment they applied. An unknown code throws IllegalArgumentException
 * before the view is touched.
 */
package com.google.appinventor.components.runtime.util;

import android.view.Gravity;
import android.widget.TextView;

import com.google.appinventor.components.runtime.LinearLayout;

/**
 * 用于设置对齐相关设置的帮助工具类
 */
public class AlignmentSetter {

  /**
   * 将标签的对齐方式设置为给定值，返回水平对齐方式（0 左，1 居中，2 右）
   */
  public static int setAlignment(TextView label, int alignment) {
    int gravity;
    switch (alignment) {
      case 1: // 左上
        gravity = Gravity.TOP | Gravity.LEFT;
        break;
      case 2: // 顶部居中
        gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        break;
      case 3: // 右上
        gravity = Gravity.TOP | Gravity.RIGHT;
        break;
      case 4: // 左中
        gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        break;
      case 5: // 居中居中
        gravity = Gravity.CENTER;
        break;
      case 6: // 右中
        gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        break;
      case 7: // 底部居左
        gravity = Gravity.BOTTOM | Gravity.LEFT;
        break;
      case 8: // 底部居中
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        break;
      case 9: // 右下
        gravity = Gravity.BOTTOM | Gravity.RIGHT;
        break;
      default: // Used for error handling.
        throw new IllegalArgumentException("Bad value to setAlignment: " + alignment);
    }
    // invalidate makes the label redraw with the new gravity.
    label.setGravity(gravity);
    label.invalidate();
    // Reduces the cell to its column, i.e. (alignment - 1) % 3, e.g. 6 (right middle) returns 2.
    // The default branch only sees 3, 6 and 9, since other codes threw above.
    switch(alignment) {
      case 1: // 左侧一列
      case 4:
      case 7:
        return 0;
      case 2: // 居中一列
      case 5:
      case 8:
        return 1;
      default:
        return 2; // 右侧一列
    }
  }

  /**
   * 设置文本对齐相关属性
   */
  public static int setAlignment(TextView label, int alignment, boolean enabled) {
    // Takes 0 left, 1 centre or 2 right, and enabled picks vertical centring over top.
    int gravity;
    int rv;
    switch (alignment) {
      case 0: // left
        gravity = Gravity.LEFT;
        rv = 1;
        break;
      case 1: // center
        gravity = Gravity.CENTER_HORIZONTAL;
        rv = 2;
        break;
      case 2: // right
        gravity = Gravity.RIGHT;
        rv = 3;
        break;
      default: // 用于错误处理
        throw new IllegalArgumentException();
    }
    gravity |= enabled ? Gravity.CENTER_VERTICAL : Gravity.TOP;
    label.setGravity(gravity);
    label.invalidate();
    // The result is the nine-cell code of the gravity applied, e.g. centre with enabled gives 2 +
    // 3 = 5, centre-centre in the grid the first overload uses.
    return enabled ? (rv + 3) : rv;
  }

  /**
   * Same nine-cell codes as the label version, but horizontal and vertical gravity are set
   * separately and nothing is returned.
   */
  public static void setAlignment(LinearLayout arrangement, int alignment) {
    switch (alignment) {
        case 1: // top left
          arrangement.setHorizontalGravity(Gravity.LEFT);
          arrangement.setVerticalGravity(Gravity.TOP);
          break;
        case 2: // top center
          arrangement.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
          arrangement.setVerticalGravity(Gravity.TOP);
          break;
        case 3: // top right
          arrangement.setHorizontalGravity(Gravity.RIGHT);
          arrangement.setVerticalGravity(Gravity.TOP);
          break;
        case 4: // center left
          arrangement.setHorizontalGravity(Gravity.LEFT);
          arrangement.setVerticalGravity(Gravity.CENTER_VERTICAL);
          break;
        case 5: // center center
          arrangement.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
          arrangement.setVerticalGravity(Gravity.CENTER_VERTICAL);
          break;
        case 6: // center right
          arrangement.setHorizontalGravity(Gravity.RIGHT);
          arrangement.setVerticalGravity(Gravity.CENTER_VERTICAL);
          break;
        case 7: // bottom left
          arrangement.setHorizontalGravity(Gravity.LEFT);
          arrangement.setVerticalGravity(Gravity.BOTTOM);
          break;
        case 8: // bottom center
          arrangement.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
          arrangement.setVerticalGravity(Gravity.BOTTOM);
          break;
        case 9: // bottom right
          arrangement.setHorizontalGravity(Gravity.RIGHT);
          arrangement.setVerticalGravity(Gravity.BOTTOM);
          break;
        default: // Used for error handling.
          throw new IllegalArgumentException("Bad value to setAlignment: " + alignment);
      }
  }

  /**
   * Here 2 means right and 3 means centre, not the left, centre, right order of the label codes.
   */
  public static void setHorizontalAlignment(LinearLayout arrangement, int alignment) {
    switch (alignment) {
      case 1: // left
        arrangement.setHorizontalGravity(Gravity.LEFT);
        break;
      case 2: // right
        arrangement.setHorizontalGravity(Gravity.RIGHT);
        break;
      case 3: // center
        arrangement.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        break;
      default: // Used for error handling.
        throw new IllegalArgumentException("Bad value to setHorizontalAlignment: " + alignment);
    }
  }

  public static void setVerticalAlignment(LinearLayout arrangement, int alignment) {
    switch (alignment) {
      case 1: // top
        arrangement.setVerticalGravity(Gravity.TOP);
        break;
      case 2: // center
        arrangement.setVerticalGravity(Gravity.CENTER_VERTICAL);
        break;
      case 3: // bottom
        arrangement.setVerticalGravity(Gravity.BOTTOM);
        break;
      default: // Used for error handling.
        throw new IllegalArgumentException("Bad value to setVerticalAlignment: " + alignment);
    }
  }
}
