/*
 * Wraps a TextView that is added to its container, and each property setter writes straight to
 * that view.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.AlignmentSetter;

/**
 * 标签：显示一段文字
 */
public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @SimpleProperty
  public void Text(String text) {
    view.setText(text);
  }

  @SimpleProperty
  public void FontSize(float size) {
    // setTextSize with one argument uses scaled sp units.
    view.setTextSize(size);
  }

  @SimpleProperty
  public void TextColor(int argb) {
    // argb is a packed 32-bit colour with alpha in the top byte.
    view.setTextColor(argb);
  }

  /** 0 left, 1 centre, 2 right. */
  @SimpleProperty
  public void TextAlignment(int alignment) {
    AlignmentSetter.setAlignment(view, alignment, false);
  }
}
