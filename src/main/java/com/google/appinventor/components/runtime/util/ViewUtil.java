/*
 * Sets a child view's width, height, image and background inside a LinearLayout parent. Sizes come
 * as designer lengths, which pixels turns into layout values. They are written into LinearLayout
 * params, so an existing weight or margin survives. In the layout's main direction, fill parent
 * becomes a weight share instead of MATCH_PARENT.
 */
package com.google.appinventor.components.runtime.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 视图工具：子组件的宽高和背景
 */
public final class ViewUtil {
  private ViewUtil() {
  }

  /** Pixels of a designer length: -1 automatic, -2 fill parent, else dp times the density. */
  private static int pixels(View view, int length) {
    if (length == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (length == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    // The result is truncated: 3 dp at density 1.5 is 4.5 and gives 4 px, while 100 dp at density
    // 2 gives 200.
    return (int) (length * view.getContext().getResources().getDisplayMetrics().density);
  }

  private static LinearLayout.LayoutParams params(View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof LinearLayout.LayoutParams) {
      return (LinearLayout.LayoutParams) params;
    }
    // Other or absent params are replaced by LinearLayout params that keep only the width and
    // height, defaulting to wrap content.
    return new LinearLayout.LayoutParams(params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width,
        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
  }

  /** In a row, fill parent takes the free width by weight. */
  public static void setChildWidthForHorizontalLayout(View view, int width) {
    LinearLayout.LayoutParams params = params(view);
    if (width == -2) {
      // Width 0 with weight 1 makes siblings that also fill parent split the free width equally.
      params.width = 0;
      params.weight = 1;
    } else {
      params.width = pixels(view, width);
      // Clears any weight left by an earlier fill parent, which would otherwise keep stretching
      // the view.
      params.weight = 0;
    }
    view.setLayoutParams(params);
  }

  public static void setChildHeightForHorizontalLayout(View view, int height) {
    LinearLayout.LayoutParams params = params(view);
    // Across a row, fill parent needs no weight and becomes MATCH_PARENT.
    params.height = pixels(view, height);
    view.setLayoutParams(params);
  }

  public static void setChildWidthForVerticalLayout(View view, int width) {
    LinearLayout.LayoutParams params = params(view);
    params.width = pixels(view, width);
    view.setLayoutParams(params);
  }

  /** In a column, fill parent takes the free height by weight. */
  public static void setChildHeightForVerticalLayout(View view, int height) {
    LinearLayout.LayoutParams params = params(view);
    if (height == -2) {
      params.height = 0;
      params.weight = 1;
    } else {
      params.height = pixels(view, height);
      params.weight = 0;
    }
    view.setLayoutParams(params);
  }

  /** Shows the drawable in the image view, with the scale type when one is given. */
  public static void setImage(ImageView view, Drawable drawable, ImageView.ScaleType scaleType) {
    view.setImageDrawable(drawable);
    if (scaleType != null) {
      view.setScaleType(scaleType);
    }
  }

  public static void setBackgroundDrawable(View view, Drawable drawable) {
    view.setBackground(drawable);
    // Asks for a redraw so the new background shows.
    view.invalidate();
  }
}
