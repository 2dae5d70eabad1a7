/*
 * Holds the EditText that text input components share, and exposes its text, hint and background
 * colour as block properties. The subclass supplies the EditText, and the constructor stores it
 * before registering the component with its container.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.EditText;

import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 文本输入框的基类：用户可以输入的一行文字
 */
public abstract class TextBoxBase extends AndroidViewComponent {
  protected final EditText view;
  /**
   * Kept here because the getter returns this field, not a value read back from the view. It is 0
   * until the setter runs.
   */
  private int backgroundColor;

  protected TextBoxBase(ComponentContainer container, EditText view) {
    super(container);
    this.view = view;
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @SimpleProperty
  public String Text() {
    return view.getText().toString();
  }

  @SimpleProperty
  public void Text(String text) {
    view.setText(text);
  }

  @SimpleProperty
  public void Hint(String hint) {
    view.setHint(hint);
  }

  @SimpleProperty
  public int BackgroundColor() {
    return backgroundColor;
  }

  @SimpleProperty
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    view.setBackgroundColor(argb);
  }
}
