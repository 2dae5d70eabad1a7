/*
 * Base for horizontal and vertical arrangements: the constructor builds a LinearLayout with the
 * orientation and adds itself to the container. Child sizes go through applyWidth and applyHeight
 * from ArrangementBase, which may defer while the screen size is unknown and then call back with
 * the resolved size.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.AlignmentSetter;
import com.google.appinventor.components.runtime.util.ViewUtil;

/**
 * 水平（0）或垂直（1）排列其子组件的布局
 */
public abstract class HVArrangement extends ArrangementBase {
  /** Tries of a percent size while the screen size is not known yet. */
  private static final int SIZE_RETRIES = 2;

  final int orientation;
  private final LinearLayout viewLayout;

  HVArrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.$context(), orientation));
    this.orientation = orientation;
    // The layout made in the super call is kept with its LinearLayout type so Alignment can pass
    // it to AlignmentSetter.
    viewLayout = (LinearLayout) layout;
    container.$add(this);
  }

  @Override
  public void setChildWidth(final AndroidViewComponent component, int width) {
    // The callback chooses the ViewUtil setter by orientation: 0 uses the horizontal setter and
    // any other value the vertical one.
    applyWidth(component, width, SIZE_RETRIES, new SizeCallback() {
      @Override
      public void onSizeResolved(int size) {
        if (orientation == 0) {
          ViewUtil.setChildWidthForHorizontalLayout(component.getView(), size);
        } else {
          ViewUtil.setChildWidthForVerticalLayout(component.getView(), size);
        }
      }
    });
  }

  @Override
  public void setChildHeight(AndroidViewComponent component, int height) {
    // Height uses ArrangementHeightSetter as its callback, with the same retry count as width.
    applyHeight(component, height, SIZE_RETRIES, new ArrangementHeightSetter(this, component));
  }

  /** Places the children: 1-9 read row by row across a 3x3 grid. */
  @SimpleProperty
  public void Alignment(int alignment) {
    AlignmentSetter.setAlignment(viewLayout, alignment);
  }
}
