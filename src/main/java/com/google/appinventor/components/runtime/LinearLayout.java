/*
 * Wraps an Android LinearLayout: orientation 0 becomes HORIZONTAL and any other value VERTICAL.
 * Children are appended in call order with WRAP_CONTENT width and height, and the gravity setters
 * pass straight through to the wrapped view.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 线性布局：水平（0）或垂直（1）依次摆放子组件
 */
public class LinearLayout implements Layout {
  private final android.widget.LinearLayout layoutManager;

  LinearLayout(Context context, int orientation) {
    layoutManager = new android.widget.LinearLayout(context);
    layoutManager.setOrientation(orientation == 0
        ? android.widget.LinearLayout.HORIZONTAL : android.widget.LinearLayout.VERTICAL);
  }

  @Override
  public ViewGroup getLayoutManager() {
    return layoutManager;
  }

  @Override
  public void add(AndroidViewComponent component) {
    // Each added view gets fresh wrap-content params, which replace any params it had before.
    layoutManager.addView(component.getView(), new android.widget.LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void remove(AndroidViewComponent component) {
    layoutManager.removeView(component.getView());
  }

  public void setHorizontalGravity(int gravity) {
    layoutManager.setHorizontalGravity(gravity);
  }

  public void setVerticalGravity(int gravity) {
    layoutManager.setVerticalGravity(gravity);
  }
}
