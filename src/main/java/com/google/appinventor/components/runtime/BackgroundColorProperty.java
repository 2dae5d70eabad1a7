/*
 * Exposes a view's background colour as an Integer property, so property animators can read and
 * write it. get reports only plain colour backgrounds, and set always replaces the background with
 * a plain colour.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;

/**
 * A view's background colour as an animatable property; a background that is not a plain colour
 * reads as transparent.
 */
final class BackgroundColorProperty extends Property<View, Integer> {
  static final BackgroundColorProperty BACKGROUND_COLOR = new BackgroundColorProperty();

  private BackgroundColorProperty() {
    super(Integer.class, "backgroundColor");
  }

  @Override
  public Integer get(View view) {
    Drawable background = view.getBackground();
    // A picture or shape background reads as transparent, so an animation starting from it fades
    // in from clear.
    return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
  }

  @Override
  public void set(View view, Integer argb) {
    view.setBackgroundColor(argb);
  }
}
