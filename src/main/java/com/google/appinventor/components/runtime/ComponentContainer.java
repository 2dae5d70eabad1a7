package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * 可以容纳可见组件的容器：屏幕和布局
 */
public interface ComponentContainer {
  Activity $context();

  Form $form();

  void $add(AndroidViewComponent component);

  void setChildWidth(AndroidViewComponent component, int width);

  void setChildHeight(AndroidViewComponent component, int height);

  int Width();

  int Height();

  /** The colour behind the children, as ARGB. */
  int BackgroundColor();
}
