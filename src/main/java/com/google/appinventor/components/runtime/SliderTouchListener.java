/*
 * Swallows touches on the vertical slider while touchEnabled is false; returning false otherwise
 * lets the slider handle them.
 */
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.View;

class SliderTouchListener implements View.OnTouchListener {
  final VerticalSlider slider;

  SliderTouchListener(VerticalSlider slider) {
    this.slider = slider;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
     return !this.slider.touchEnabled; // 不可用时拦截触摸事件
  }
}
