/*
 * On form clear, stops listening for further clears, then clears the animation on every view
 * recorded in the animator's property map.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

class ViewAnimatorClearListener implements OnClearListener {
  final ViewAnimator animator;

  ViewAnimatorClearListener(ViewAnimator animator) {
    this.animator = animator;
  }

  // 清除时移除所有视图的动画
  @Override
  public void onClear() { // 当活动被清除/完成时调用此方法
    animator.form.unregisterForOnClear(this); // 清除前先删除事件监听

    // 获取并移除所有动画
    for (final View view : animator.propertyMap.keySet()) {
      AnimationSpec.clearAnimation(view);
    }
  }
}
