/*
 * An arrangement backed by a TableArrangementLayout that starts as 2 columns by 2 rows, which
 * Columns and Rows change. Child sizes go through the base class's applyWidth and applyHeight with
 * SIZE_RETRIES. The resolved size is then set on the child's view through the horizontal-layout
 * helpers of ViewUtil.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.ViewUtil;

/**
 * 表格布局：把子组件放在它们的行和列（都从 0 数起）所指的格子里
 */
public class TableArrangement extends ArrangementBase {
  /**
   * Retry count passed with every width and height request.
   */
  private static final int SIZE_RETRIES = 2;
  private final TableArrangementLayout viewLayout;

  public TableArrangement(ComponentContainer container) {
    super(container, new TableArrangementLayout(container.$context(), 2, 2));
    // The cast holds because the constructor just passed a TableArrangementLayout to the base
    // class.
    viewLayout = (TableArrangementLayout) layout;
    // Adding itself to the container is the last step, after viewLayout is set.
    container.$add(this);
  }

  @SimpleProperty
  public void Columns(int columns) {
    viewLayout.setColumns(columns);
  }

  @SimpleProperty
  public void Rows(int rows) {
    viewLayout.setRows(rows);
  }

  @Override
  public void setChildWidth(final AndroidViewComponent component, int width) {
    applyWidth(component, width, SIZE_RETRIES, new SizeCallback() {
      @Override
      public void onSizeResolved(int size) {
        // The horizontal-layout helper sets the width in a table cell too.
        ViewUtil.setChildWidthForHorizontalLayout(component.getView(), size);
      }
    });
  }

  @Override
  public void setChildHeight(final AndroidViewComponent component, int height) {
    applyHeight(component, height, SIZE_RETRIES, new SizeCallback() {
      @Override
      public void onSizeResolved(int size) {
        // The height likewise uses the horizontal-layout helper.
        ViewUtil.setChildHeightForHorizontalLayout(component.getView(), size);
      }
    });
  }
}
