/*
 * Two singleton properties for animating a view's width or height. Reading takes the laid-out
 * size; writing stores the value in the layout parameters and sets them back so the view lays out
 * again.
 */
package com.google.appinventor.components.runtime;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view's width or height in pixels as an animatable property, through its layout parameters.
 */
final class SizeProperty extends Property<View, Integer> {
  static final SizeProperty WIDTH = new SizeProperty("width");
  static final SizeProperty HEIGHT = new SizeProperty("height");

  private SizeProperty(String name) {
    super(Integer.class, name);
  }

  @Override
  public Integer get(View view) {
    // Returns the laid-out size, not the layout parameter, so a value such as MATCH_PARENT is
    // never returned, and the result is 0 before layout.
    return this == WIDTH ? view.getWidth() : view.getHeight();
  }

  @Override
  public void set(View view, Integer pixels) {
    // The view must already have layout parameters; otherwise this is null and the assignment
    // throws.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (this == WIDTH) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
