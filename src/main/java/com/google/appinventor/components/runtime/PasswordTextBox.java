/*
 * A text box backed by a plain EditText whose input type is switched to password text, so typed
 * characters are masked.
 */
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

/**
 * 密码输入框：输入的文字不显示出来
 */
public class PasswordTextBox extends TextBoxBase {
  public PasswordTextBox(ComponentContainer container) {
    super(container, new EditText(container.$context()));
    view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }
}
