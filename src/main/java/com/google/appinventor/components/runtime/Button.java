/*
 * A button whose click, received through ButtonBase, is dispatched as the Click event to the app's
 * blocks.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleEvent;

/**
 * 按钮：被点击时触发 Click 事件
 */
public class Button extends ButtonBase {
  public Button(ComponentContainer container) {
    super(container);
  }

  @Override
  public void click() {
    Click();
  }

  @SimpleEvent
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
