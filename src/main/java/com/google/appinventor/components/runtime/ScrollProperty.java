/*
 * Two singleton properties that an animator can drive. Each instance checks by identity whether it
 * is the X one, then reads or writes the view's scroll offset on that axis.
 */
package com.google.appinventor.components.runtime;

import android.util.Property;
import android.view.View;

/**
 * How far a view's content is scrolled, across or down, as an animatable property.
 */
final class ScrollProperty extends Property<View, Integer> {
  static final ScrollProperty SCROLL_X = new ScrollProperty("scrollX");
  static final ScrollProperty SCROLL_Y = new ScrollProperty("scrollY");

  private ScrollProperty(String name) {
    super(Integer.class, name);
  }

  @Override
  public Integer get(View view) {
    // Any instance other than SCROLL_X acts on Y. The private constructor keeps these two the only
    // instances.
    return this == SCROLL_X ? view.getScrollX() : view.getScrollY();
  }

  @Override
  public void set(View view, Integer pixels) {
    // A null pixels value fails when it is unboxed into the int setter.
    if (this == SCROLL_X) {
      view.setScrollX(pixels);
    } else {
      view.setScrollY(pixels);
    }
  }
}
