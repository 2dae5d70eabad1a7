/*
 * Passes orientation 0 to HVArrangement, which builds a horizontal LinearLayout.
 */
package com.google.appinventor.components.runtime;

/**
 * 水平布局：从左到右排列子组件
 */
public class HorizontalArrangement extends HVArrangement {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, 0);
  }
}
