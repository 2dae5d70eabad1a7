/*
 * A single-line text input component whose view is a new EditText built on the container's
 * context.
 */
package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * 文本输入框
 */
public class TextBox extends TextBoxBase {
  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$context()));
  }
}
