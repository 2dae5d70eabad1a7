/*
 * add and remove put a component's view into, and take it out of, the ViewGroup that
 * getLayoutManager returns.
 */
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * 布局：排列组件如何摆放其子组件的视图
 */
interface Layout {
  ViewGroup getLayoutManager();

  void add(AndroidViewComponent component);

  void remove(AndroidViewComponent component);
}
