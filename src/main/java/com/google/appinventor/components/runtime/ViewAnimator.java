package com.google.appinventor.components.runtime;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 组件可以控制所拥有之控件的动画效果。
 */
public final class ViewAnimator extends AndroidNonvisibleComponent
{
    private final ArrayList animationGroups = new ArrayList(); // 保存多个动画组
    private ArrayList currentAnimations; // 当前动画
    private boolean repeatCountSet;
    private int repeatCount;
    private boolean repeatModeSet;
    private int repeatMode;
    private float density; // 密度 相对大小
    /**
     * These keys are matched by reference in addAnimationStep, so each must stay a distinct
     * instance. Empty arrays give unique identities without carrying any data.
     */
    private static Object centerXKey = new byte[0]; // 动画属性键
    private static Object centerYKey = new byte[0];
    private static Object viewAnimationKey = new byte[0];
    private static Object interpolatorKey = new byte[0];
    private static Object durationKey = new byte[0];
    private static Object startDelayKey = new byte[0];
    private boolean animationPaused;
    private boolean animationRunning;
    java.util.Map animators;
  /**
   * 初始化
   */
  public ViewAnimator(ComponentContainer container)
  {
    super(container.$form());
    density = (float)form.deviceDensity();
    // Opens the first group so that setters called before any AddViewAnimations have a list to
    // write into. Without it, currentAnimations would be null in addAnimationStep.
    AddViewAnimations(0, 0L);
  }

  /**
   * 重置动画属性
   */
  private void resetAnimations() {
    repeatCountSet = false;
    repeatModeSet = false;
    animationGroups.clear();
    currentAnimations = null;
    // currentAnimations is set to null before this call so that AddViewAnimations does not try to
    // remove the last entry of the list just cleared. On an empty list that remove would throw.
    AddViewAnimations(0, 0L);
  }

  /**
   * 添加动画
   */
  @SuppressWarnings("unchecked")
  private void addAnimation(Object key, Object value) {
    addAnimationStep(false, key, value);
  }

  /**
   * 添加动画步骤
   */
  @SuppressWarnings("unchecked")
  private void addAnimationStep(boolean relative, Object key, Object value)
  {
    // 从列表中删除旧的相同key
    for (Iterator i = currentAnimations.iterator(); i.hasNext();)
    {
      // Each entry is an Object array whose slot 0 is the key. Absolute entries have length 2, and
      // relative ones carry a third null slot.
      Object anim[] = (Object[])i.next();
      // Keys match by identity, not equals. A group never holds two entries for one key, so the
      // loop stops after the first removal.
      if (anim[0] != key) { continue; }
      i.remove();
      break;
    }

    // The interpolator always sits first in its group. Every other key is appended, so setting a
    // key again moves it to the end of the order.
    if (key == interpolatorKey) { // 如果为插值器 队列第一位
      currentAnimations.add(0, new Object[] { key, value });
    } else if (relative) { // 判断是否添为相对值
      currentAnimations.add(new Object[] { key, value, null });
    } else {
      currentAnimations.add(new Object[] { key, value });
    }
  }

  /**
   * 添加相对值的动画属性
   */
  private void addRelativeAnimation(Object key, Object value) {
      addAnimationStep(true, key, value);
  }

  /**
   * 创建动画的函数
   */
  private native AnimationSpec I(
      AnimationSpec animationSpec, AndroidViewComponent view);

  /**
   * 添加控件动画
   */
  @SimpleFunction
  public void AddViewAnimations(int index, long duration) {
    // 如果动画组最后一组没有内容 该组会移除
    if ((currentAnimations != null) && (currentAnimations.size() == 0)) {
      animationGroups.remove(animationGroups.size() - 1);
    }
    currentAnimations = new ArrayList();
    animationGroups.add(currentAnimations);
    // A new group always starts with a view-animation entry holding the index and duration, so a
    // group built here is never empty.
    addAnimation(viewAnimationKey, new Object[] { Integer.valueOf(index), Long.valueOf(duration)});
  }

  /**
   * 动画是否暂停标志
   * @return true-暂停状态 false-非暂停状态
   */
  @SimpleProperty
  public boolean AnimationPaused()
  {
    return animationPaused;
  }

  /**
   * 动画是否正在播放标志
   * @return true-正在播放 false-停止状态
   */
  @SimpleProperty
  public boolean AnimationRunning()
  {
    return animationRunning;
  }

  /**
   * 停止动画块
   */
  public native void CancelViewAnimator();

  /**
   * 当动画结束时触发
   */
  @SimpleEvent
  public void OnAnimationEnd(AndroidViewComponent component, boolean status)
  {
    // Ending clears both flags, so later queries report neither running nor paused.
    animationRunning = false;
    animationPaused = false;
    EventDispatcher.dispatchEvent(this, "OnAnimationEnd", component, status);
  }

  /**
   * 当动画暂停时触发
   */
  @SimpleEvent
  public void OnAnimationPaused(AndroidViewComponent component)
  {
    animationPaused = true;
    EventDispatcher.dispatchEvent(this, "OnAnimationPaused", component);
  }

  /**
   * 当动画重复时触发
   */
  @SimpleEvent
  public void OnAnimationRepeat(AndroidViewComponent component)
  {
    EventDispatcher.dispatchEvent(this, "OnAnimationRepeat", component);
  }

  /**
   * 当动画恢复时触发
   */
  @SimpleEvent
  public void OnAnimationResume(AndroidViewComponent component)
  {
    animationPaused = false;
    EventDispatcher.dispatchEvent(this, "OnAnimationResume", component);
  }

  /**
   * 当开始动画时触发
   */
  @SimpleEvent
  public void OnAnimationStart(AndroidViewComponent component)
  {
    animationRunning = true;
    animationPaused = false;
    EventDispatcher.dispatchEvent(this, "OnAnimationStart", component);
  }

  /**
   * 当动画更新时触发
   */
  @SimpleEvent
  public boolean OnAnimationUpdate(AndroidViewComponent component, float progress)
  {
    // The dispatch result is handed back to the caller unchanged.
    return EventDispatcher.dispatchEvent(this, "OnAnimationUpdate", component, progress);
  }

  /**
   * 暂停播放的块
   */
  public native void PauseViewAnimator();

  /**
   * 恢复播放的块
   */
  public native void ResumeViewAnimator();

  /**
   * 设置透明度
   */
  @SimpleProperty
  public void SetAlpha(float alpha) {
    addAnimation(View.ALPHA, Float.valueOf(alpha));
  }

  /**
   * 设置基于当前透明度的透明度动画
   */
  @SimpleProperty
  public void SetAlphaBy(float alpha) {
    addRelativeAnimation(View.ALPHA , Float.valueOf(alpha));
  }

  /**
   * 设置背景颜色
   */
  @SimpleProperty
  public void SetBackgroundColor(int argb) {
    addAnimation(BackgroundColorProperty.BACKGROUND_COLOR, Integer.valueOf(argb));
  }

  /**
   * 设置中心点的X坐标
   */
  @SimpleProperty
  public void SetCenterX(float ax) {
    // Coordinates are multiplied by density; for example, 10 at density 2.0 is stored as 20.0.
    addAnimation(centerXKey, Float.valueOf(density * ax));
  }

  /**
   * 设置中心点的Y坐标
   */
  @SimpleProperty
  public void SetCenterY(float ay) {
    addAnimation(centerYKey, Float.valueOf(density * ay));
  }

  /**
   * 添加动画播放总时长
   */
  @SimpleProperty
  public void SetDuration(long duration) {
    // Zero and negative durations are ignored, and any earlier duration in the group stays.
    if (duration > 0) {
      addAnimation(durationKey, Long.valueOf(duration));
    }
  }

  /**
   * 设置控件高度
   */
  @SimpleProperty
  public void SetHeight(int height) {
    // The cast truncates toward zero: 15 at density 1.5 is 22.5, which is stored as 22. The width,
    // scroll and By variants behave the same way.
    addAnimation(SizeProperty.HEIGHT, Integer.valueOf((int)(height * density)));
  }

  /**
   * 设置基于控件高度的动画
   */
  @SimpleProperty
  public void SetHeightBy(int height) {
    addRelativeAnimation(SizeProperty.HEIGHT, Integer.valueOf((int)(height * density)));
  }

  /**
   * 设置插值器（动画加速器）
   */
  @SimpleProperty
  public void SetInterpolator(int interpolator) {
    addAnimation(interpolatorKey, Integer.valueOf(interpolator));
  }

  /**
   * 设置重复动画次数
   */
  @SimpleProperty
  public void SetRepeatCount(int repeatCount) {
    // Only -1 (the value of Animation.INFINITE) or a positive count is accepted. Zero and other
    // negatives leave the earlier setting unchanged.
    if ((repeatCount == -1) ||
        (repeatCount > 0)) {
      repeatCountSet = true;
      this.repeatCount = repeatCount;
    }
  }

  /**
   * 设置重复动画模式
   */
  @SimpleProperty
  public void SetRepeatMode(int repeatMode) {
    // Any value other than RESTART or REVERSE is silently ignored.
    if ((repeatMode == Animation.RESTART) ||
        (repeatMode == Animation.REVERSE)) {
      repeatModeSet = true;
      this.repeatMode = repeatMode;
    }
  }

  /**
   * 设置旋转
   */
  @SimpleProperty
  public void SetRotation(float rotation) {
    addAnimation(View.ROTATION, Float.valueOf(rotation));
  }

  /**
   * 设置基于旋转角度的旋转动画
   */
  @SimpleProperty
  public void SetRotationBy(float rotation) {
    addRelativeAnimation(View.ROTATION , Float.valueOf(rotation));
  }

  /**
   * 设置绕x轴的旋转角度
   */
  @SimpleProperty
  public void SetRotationX(float rotationX) {
    addAnimation(View.ROTATION_X, Float.valueOf(rotationX));
  }

  /**
   * 设置基于绕x轴的旋转角度的旋转动画
   */
  @SimpleProperty
  public void SetRotationXBy(float rotationX) {
    addRelativeAnimation(View.ROTATION_X, Float.valueOf(rotationX));
  }

  /**
   * 设置绕y轴的旋转角度
   */
  @SimpleProperty
  public void SetRotationY(float rotationY) {
    addAnimation(View.ROTATION_Y, Float.valueOf(rotationY));
  }

  /**
   * 设置在绕y轴的旋转角度基础上的旋转动画
   */
  @SimpleProperty
  public void SetRotationYBy(float rotationY) {
    addRelativeAnimation(View.ROTATION_Y, Float.valueOf(rotationY));
  }

  /**
   * 设置X方向的缩放比例
   */
  @SimpleProperty
  public void SetScaleX(float scaleX) {
    addAnimation(View.SCALE_X, Float.valueOf(scaleX));
  }

  /**
   * 设置在X方向缩放比例基础上的缩放动画
   */
  @SimpleProperty
  public void SetScaleXBy(float scaleX) {
    addRelativeAnimation(View.SCALE_X, Float.valueOf(scaleX));
  }

  /**
   * 设置Y方向的缩放比例
   */
  @SimpleProperty
  public void SetScaleY(float scaleY) {
    addAnimation(View.SCALE_Y, Float.valueOf(scaleY));
  }

  /**
   * 设置在Y方向缩放比例基础上的缩放动画
   */
  @SimpleProperty
  public void SetScaleYBy(float scaleY) {
    addRelativeAnimation(View.SCALE_Y, Float.valueOf(scaleY));
  }

  /**
   * 设置控件内容在X方向的滚动量
   */
  @SimpleProperty
  public void SetScrollX(int ax) {
    addAnimation(ScrollProperty.SCROLL_X, Integer.valueOf((int)(ax * density)));
  }

  /**
   * 设置基于X方向滚动量的动画
   */
  @SimpleProperty
  public void SetScrollXBy(int ax) {
    addRelativeAnimation(ScrollProperty.SCROLL_X, Integer.valueOf((int)(ax * density)));
  }

  /**
   * 设置控件内容在Y方向的滚动量
   */
  @SimpleProperty
  public void SetScrollY(int ay) {
    addAnimation(ScrollProperty.SCROLL_Y, Integer.valueOf((int)(ay * density)));
  }

  /**
   * 设置基于Y方向滚动量的动画
   */
  @SimpleProperty
  public void SetScrollYBy(int ay) {
    addRelativeAnimation(ScrollProperty.SCROLL_Y, Integer.valueOf((int)(ay * density)));
  }

  /**
   * 设置动画开始播放前的延时
   */
  @SimpleProperty
  public void SetStartDelay(long delay) {
    // A zero delay is accepted; negative delays are ignored.
    if (delay >= 0) {
      addAnimation(startDelayKey, Long.valueOf(delay));
    }
  }

  /**
   * 设置控件X方向的平移量
   */
  @SimpleProperty
  public void SetTranslationX(float ax) {
    addAnimation(View.TRANSLATION_X, Float.valueOf(density * ax));
  }

  /**
   * 设置在已有X方向平移量的基础上的动画
   */
  @SimpleProperty
  public void SetTranslationXBy(float ax) {
    addRelativeAnimation(View.TRANSLATION_X , Float.valueOf(density * ax));
  }

  /**
   * 设置控件Y方向的平移量
   */
  @SimpleProperty
  public void SetTranslationY(float ay) {
    addAnimation(View.TRANSLATION_Y, Float.valueOf(density * ay));
  }

  /**
   * 设置在已有Y方向平移量的基础上的动画
   */
  @SimpleProperty
  public void SetTranslationYBy(float ay) {
    addRelativeAnimation(View.TRANSLATION_Y , Float.valueOf(density * ay));
  }

  /**
   * 设置控件宽度
   */
  @SimpleProperty
  public void SetWidth(int width) {
    addAnimation(SizeProperty.WIDTH, Integer.valueOf((int)(width * density)));
  }

  /**
   * 设置基于控件宽度的动画
   */
  @SimpleProperty
  public void SetWidthBy(int width) {
    addRelativeAnimation(SizeProperty.WIDTH, Integer.valueOf((int)(width * density)));
  }

  /**
   * 设置控件的X坐标位置
   */
  @SimpleProperty
  public void SetX(float ax) {
    addAnimation(View.X, Float.valueOf(density * ax));
  }

  /**
   * 设置基于控件X坐标位置的动画
   */
  @SimpleProperty
  public void SetXBy(float ax) {
    addRelativeAnimation(View.X , Float.valueOf(density * ax));
  }

  /**
   * 设置控件的Y坐标位置
   */
  @SimpleProperty
  public void SetY(float ay) {
    addAnimation(View.Y, Float.valueOf(density * ay));
  }

  /**
   * 设置基于控件Y坐标位置的动画
   */
  @SimpleProperty
  public void SetYBy(float ay) {
    addRelativeAnimation(View.Y, Float.valueOf(density * ay));
  }

  /**
   * 设置控件的 Z 坐标位置（安卓 5.0 及以上）
   */
  @SimpleProperty
  public void SetZ(float az) {
    // View.Z exists only from API 21, so on older devices this does nothing. Unlike X and Y, Z is
    // not scaled by density.
    if (Build.VERSION.SDK_INT >= 21) {
      addAnimation(View.Z, Float.valueOf(az));
    }
  }

  /**
   * 设置基于控件的 Z 坐标位置的动画（安卓 5.0 及以上）
   */
  @SimpleProperty
  public void SetZBy(float az) {
    if (Build.VERSION.SDK_INT >= 21) {
      addRelativeAnimation(View.Z, Float.valueOf(az));
    }
  }

  /**
   * 开始单个控件的动画
   */
  public native void StartViewAnimations(AndroidViewComponent view);

  /**
   * 开始多个控件的动画
   */
  public native void StartViewsAnimations(YailList views, int index, long groupDuration);
}
