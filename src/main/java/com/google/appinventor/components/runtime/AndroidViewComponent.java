/*
 * Base for visible components, linking each one to the container that holds it and to that
 * container's screen. Size setters do not touch the view themselves; they pass a coded length to
 * the container, where a percent of the screen is encoded as a value at or below
 * LENGTH_PERCENT_TAG. The size getters read the laid-out view and convert its pixels back to
 * density-independent pixels. Column and row are plain stored values for grid-like containers.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 可见组件的基类：放在一个容器里，有一个视图
 */
public abstract class AndroidViewComponent implements Component {
  /** Width and height: automatic, fill parent; at or below -1000 a percent of the screen. */
  public static final int LENGTH_PREFERRED = -1;
  public static final int LENGTH_FILL_PARENT = -2;
  /**
   * A percent p is stored as LENGTH_PERCENT_TAG - p, so 50 percent becomes -1050, which can never
   * collide with the -1 and -2 codes.
   */
  public static final int LENGTH_PERCENT_TAG = -1000;

  protected final ComponentContainer container;
  /**
   * Column and row both start at -1 until a value is set.
   */
  private int column = -1;
  private int row = -1;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public Form $form() {
    return container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    // Events go to the screen that owns the container, the same object $form returns.
    return container.$form();
  }

  @SimpleProperty
  public void Visible(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden component also gives up its space in the layout.
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** The width on screen, in density-independent pixels. */
  @SimpleProperty
  public int Width() {
    // Before layout the view's width is 0, so this returns 0; for example, 300 pixels on a screen
    // of density 2.0 gives 150.
    return (int) (getView().getWidth() / container.$form().deviceDensity());
  }

  @SimpleProperty
  public void Width(int width) {
    container.setChildWidth(this, width);
  }

  @SimpleProperty
  public void WidthPercent(int percent) {
    // For example, WidthPercent(30) passes -1030 to Width, and from there the container receives
    // the coded value.
    Width(LENGTH_PERCENT_TAG - percent);
  }

  @SimpleProperty
  public int Height() {
    return (int) (getView().getHeight() / container.$form().deviceDensity());
  }

  @SimpleProperty
  public void Height(int height) {
    container.setChildHeight(this, height);
  }

  @SimpleProperty
  public void HeightPercent(int percent) {
    Height(LENGTH_PERCENT_TAG - percent);
  }

  /** An arrangement tells the width it gave; nothing here keeps it. */
  public void setLastWidth(int width) {
  }

  public void setLastHeight(int height) {
  }

  @SimpleProperty
  public int Column() {
    return column;
  }

  @SimpleProperty
  public void Column(int column) {
    this.column = column;
  }

  @SimpleProperty
  public int Row() {
    return row;
  }

  @SimpleProperty
  public void Row(int row) {
    this.row = row;
  }

  /** Called when the component is removed from its screen; subclasses release what they hold. */
  public void onDelete() {
  }
}
