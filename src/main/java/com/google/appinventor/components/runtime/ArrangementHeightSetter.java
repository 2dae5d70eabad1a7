/*
 * Applies a resolved height to one child view: onSizeResolved uses the horizontal-layout helper
 * when the arrangement's orientation is 0, and the vertical-layout helper otherwise.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.ViewUtil;

/**
 * 组件高度设置回调类 - 用于排列组件设置子项高度
 */
class ArrangementHeightSetter implements ArrangementBase.SizeCallback {
	final HVArrangement arrangement;
	/** 需要设置高度的视图组件 */
	final AndroidViewComponent component;
	
	ArrangementHeightSetter(HVArrangement arrangement, AndroidViewComponent component) {
		this.arrangement = arrangement;
		this.component = component;
	}

	@Override
	public void onSizeResolved(int height) {
		// Any orientation value other than 0 takes the vertical branch, not only one specific
		// code.
		if (arrangement.orientation == 0) {
			// 水平排列
			ViewUtil.setChildHeightForHorizontalLayout(component.getView(), height);
		} else {
			// 垂直排列
			ViewUtil.setChildHeightForVerticalLayout(component.getView(), height);
		}
	}
}
