/*
 * Vertical arrangement, built by passing 1 to HVArrangement.
 */
package com.google.appinventor.components.runtime;

/**
 * 垂直布局：从上到下排列子组件
 */
public class VerticalArrangement extends HVArrangement {
  public VerticalArrangement(ComponentContainer container) {
    super(container, 1);
  }
}
