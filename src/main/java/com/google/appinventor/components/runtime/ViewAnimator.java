/*
 * Turns settings made through the Set methods into Android property animations for one or more
 * components. Each Set call adds or replaces one entry in the group being filled, and
 * AddViewAnimations closes that group and opens the next, so the groups form an ordered script. A
 * start method builds one AnimatorSet per non-empty group against its view through I. play then
 * chains those sets one after another, wires the events, and records the chain in animators so
 * Pause, Resume and Cancel can reach it. Finally it resets the script and the repeat settings.
 * Sizes, scroll amounts, translations and X, Y and centre positions are multiplied by the screen
 * density before they are stored.
 */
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
    /**
     * Each element is a list of Object[] entries, {key, value} for an absolute target or {key,
     * value, null} for a relative one; AddViewAnimations puts a viewAnimationKey entry into each
     * group it opens.
     */
    private final ArrayList animationGroups = new ArrayList(); // 保存多个动画组
    /**
     * The group that Set calls write to; AddViewAnimations appends it to animationGroups, so it is
     * the last group there.
     */
    private ArrayList currentAnimations; // 当前动画
    /**
     * The repeat flags are set only by valid SetRepeatCount and SetRepeatMode calls and cleared by
     * resetAnimations, so repeat settings apply to the next start only, to every group of it.
     */
    private boolean repeatCountSet;
    private int repeatCount;
    private boolean repeatModeSet;
    private int repeatMode;
    /**
     * Multiplies caller values into pixels, e.g. density 2 and SetX(50) stores 100; alpha,
     * rotation, scale and Z are stored unscaled.
     */
    private float density; // 密度 相对大小
    /**
     * These keys are told apart only by identity (entries are compared with ==), so each must stay
     * a distinct object.
     */
    private static Object centerXKey = new byte[0]; // 动画属性键
    private static Object centerYKey = new byte[0];
    private static Object viewAnimationKey = new byte[0];
    private static Object interpolatorKey = new byte[0];
    private static Object durationKey = new byte[0];
    private static Object startDelayKey = new byte[0];
    /**
     * Both flags are written only by the event methods below, not by the start, pause or cancel
     * calls.
     */
    private boolean animationPaused;
    private boolean animationRunning;
    // The running animations: each whole start (all its groups in order) to the component of
    // its first group.
    java.util.Map animators = new java.util.HashMap();
    // Each animated view to the group animating it, for clearing them with the screen.
    final java.util.Map<View, AnimationSpec> propertyMap = new java.util.HashMap<>();
  /**
   * 初始化
   */
  public ViewAnimator(ComponentContainer container)
  {
    super(container.$form());
    density = (float)form.deviceDensity();
    // Opens the first group so Set calls made before any AddViewAnimations have a
    // currentAnimations to write to.
    AddViewAnimations(0, 0L);
  }

  /**
   * 重置动画属性
   */
  private void resetAnimations() {
    // Clearing the repeat flags here makes a repeat count or mode last for one start only.
    repeatCountSet = false;
    repeatModeSet = false;
    animationGroups.clear();
    currentAnimations = null;
    // Leaves a fresh group with its viewAnimationKey entry, just as after construction.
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
      // A group holds at most one entry per key, so a later call replaces an earlier one:
      // SetAlpha(0.5) then SetAlphaBy(0.2) leaves only the relative entry, and stopping at the
      // first match is enough.
      Object anim[] = (Object[])i.next();
      if (anim[0] != key) { continue; }
      i.remove();
      break;
    }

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
   *
   * Builds a group's animators for the view, all played together. Meta entries set the duration
   * (SetDuration, else the group's own, else the spec's fallback), the start delay and the
   * interpolator; the centre keys move the view so that its centre lands on the value; a relative
   * entry adds its value to the view's value at build time. The repeat settings apply to every
   * animator of the group.
   */
  private AnimationSpec I(
      AnimationSpec animationSpec, AndroidViewComponent view) {
    View target = view.getView();
    java.util.List<android.animation.Animator> parts = new ArrayList<>();
    // The fallback is 0 from StartViewAnimations and the caller's groupDuration from
    // StartViewsAnimations.
    long duration = animationSpec.defaultDuration;
    long groupDuration = 0;
    long delay = 0;
    android.animation.TimeInterpolator interpolator = null;
    for (Object entry : animationSpec.entries) {
      Object[] anim = (Object[]) entry;
      Object key = anim[0];
      boolean relative = anim.length == 3;
      if (key == viewAnimationKey) {
        // The viewAnimationKey value is {index, duration}; only the duration is used here.
        groupDuration = (Long) ((Object[]) anim[1])[1];
      } else if (key == durationKey) {
        duration = (Long) anim[1];
        // Clearing groupDuration lets SetDuration win over the group's own duration when, as
        // usual, the viewAnimationKey entry comes earlier in the list.
        groupDuration = 0;
      } else if (key == startDelayKey) {
        delay = (Long) anim[1];
      } else if (key == interpolatorKey) {
        interpolator = interpolator((Integer) anim[1]);
      } else if (key == centerXKey) {
        // Converts a centre into a left edge using the width at build time, e.g. a centre of 200
        // px on a 100 px wide view animates X to 150.
        parts.add(android.animation.ObjectAnimator.ofFloat(target, View.X, (Float) anim[1] - target.getWidth() / 2f));
      } else if (key == centerYKey) {
        parts.add(android.animation.ObjectAnimator.ofFloat(target, View.Y, (Float) anim[1] - target.getHeight() / 2f));
      } else if (anim[1] instanceof Float) {
        android.util.Property<View, Float> property = (android.util.Property<View, Float>) key;
        // A relative target adds the view's value read now, e.g. rotation 30 with
        // SetRotationBy(45) animates to 75. The base is read when the start method runs, before
        // any earlier group of the same run has played.
        float value = (Float) anim[1] + (relative ? property.get(target) : 0f);
        parts.add(android.animation.ObjectAnimator.ofFloat(target, property, value));
      } else {
        android.util.Property<View, Integer> property = (android.util.Property<View, Integer>) key;
        int value = (Integer) anim[1] + (relative ? property.get(target) : 0);
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofInt(target, property, value);
        // ArgbEvaluator blends each colour channel separately; plain int interpolation of the
        // packed value would pass through unrelated colours.
        if (key == BackgroundColorProperty.BACKGROUND_COLOR) {
          animator.setEvaluator(new android.animation.ArgbEvaluator());
        }
        parts.add(animator);
      }
    }
    // Example: a group opened with AddViewAnimations(0, 500) and no SetDuration lasts 500 ms, and
    // adding SetDuration(300) makes it 300 ms.
    if (groupDuration > 0) {
      duration = groupDuration;
    }
    for (android.animation.Animator part : parts) {
      // The cast holds because every part is an ObjectAnimator, a ValueAnimator subclass.
      android.animation.ValueAnimator valueAnimator = (android.animation.ValueAnimator) part;
      if (repeatCountSet) {
        valueAnimator.setRepeatCount(repeatCount);
      }
      if (repeatModeSet) {
        valueAnimator.setRepeatMode(repeatMode);
      }
    }
    android.animation.AnimatorSet set = new android.animation.AnimatorSet();
    set.playTogether(parts);
    // With no duration the set leaves each child at its own default length.
    if (duration > 0) {
      set.setDuration(duration);
    }
    set.setStartDelay(delay);
    if (interpolator != null) {
      set.setInterpolator(interpolator);
    }
    // play reads the component and the built set back from the spec.
    animationSpec.component = view;
    animationSpec.animator = set;
    return animationSpec;
  }

  /**
   * Interpolator codes: 0 accelerate-decelerate (the platform's default), 1 linear, 2 accelerate,
   * 3 decelerate, 4 bounce, 5 overshoot, 6 anticipate, 7 anticipate-overshoot.
   */
  private static android.animation.TimeInterpolator interpolator(int code) {
    switch (code) {
      case 1: return new android.view.animation.LinearInterpolator();
      case 2: return new android.view.animation.AccelerateInterpolator();
      case 3: return new android.view.animation.DecelerateInterpolator();
      case 4: return new android.view.animation.BounceInterpolator();
      case 5: return new android.view.animation.OvershootInterpolator();
      case 6: return new android.view.animation.AnticipateInterpolator();
      case 7: return new android.view.animation.AnticipateOvershootInterpolator();
      // Code 0 and every code outside 1 to 7, negatives included, land here.
      default: return new android.view.animation.AccelerateDecelerateInterpolator();
    }
  }

  /**
   * Plays the groups in order, each group's animators together, and raises the events: Start
   * and End once for the whole run (End with false when it was cancelled), Update and Repeat for
   * each group's view, Paused and Resume for the first view. The groups are then taken, so the
   * next start begins with a fresh group.
   */
  private void play(final java.util.List<AnimationSpec> specs) {
    // With no animated group nothing starts and no event fires, but the script is still cleared.
    if (specs.isEmpty()) {
      resetAnimations();
      return;
    }
    // Registration happens only while no view is tracked, i.e. for the first start after every
    // earlier run has ended.
    if (propertyMap.isEmpty()) {
      form.registerForOnClear(new ViewAnimatorClearListener(this));
    }
    // Start, Pause and Resume report the first group's component and End reports the last one's.
    final AndroidViewComponent first = specs.get(0).component;
    final AndroidViewComponent last = specs.get(specs.size() - 1).component;
    final android.animation.AnimatorSet sequence = new android.animation.AnimatorSet();
    java.util.List<android.animation.Animator> groups = new ArrayList<>();
    for (final AnimationSpec spec : specs) {
      groups.add(spec.animator);
      // Keyed by view, so a second group on the same view replaces the first in the map.
      propertyMap.put(spec.component.getView(), spec);
      AnimationSpec.track(spec.component.getView(), sequence);
      for (android.animation.Animator part : spec.animator.getChildAnimations()) {
        final android.animation.ValueAnimator valueAnimator = (android.animation.ValueAnimator) part;
        valueAnimator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(android.animation.ValueAnimator animation) {
            // Only each group's first child raises Update and Repeat, giving one event per frame
            // or repeat per group rather than one per property; progress is that child's own
            // fraction from 0 to 1.
            if (animation == spec.animator.getChildAnimations().get(0)) {
              OnAnimationUpdate(spec.component, animation.getAnimatedFraction());
            }
          }
        });
        valueAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
          @Override
          public void onAnimationRepeat(android.animation.Animator animation) {
            if (animation == spec.animator.getChildAnimations().get(0)) {
              OnAnimationRepeat(spec.component);
            }
          }
        });
      }
    }
    sequence.playSequentially(groups);
    android.animation.AnimatorListenerAdapter events = new android.animation.AnimatorListenerAdapter() {
      // The animation framework calls onAnimationCancel before onAnimationEnd, so the flag is set
      // in time for End to report false.
      private boolean cancelled;

      @Override
      public void onAnimationStart(android.animation.Animator animation) {
        OnAnimationStart(first);
      }

      @Override
      public void onAnimationCancel(android.animation.Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(android.animation.Animator animation) {
        // Dropping the chain here keeps Pause, Resume and Cancel from touching a finished run.
        animators.remove(sequence);
        for (AnimationSpec spec : specs) {
          propertyMap.remove(spec.component.getView());
        }
        OnAnimationEnd(last, !cancelled);
      }

      @Override
      public void onAnimationPause(android.animation.Animator animation) {
        OnAnimationPaused(first);
      }

      @Override
      public void onAnimationResume(android.animation.Animator animation) {
        OnAnimationResume(first);
      }
    };
    sequence.addListener(events);
    // Pause and resume callbacks come only through a pause listener, so the same adapter is added
    // twice.
    sequence.addPauseListener(events);
    animators.put(sequence, first);
    // The groups already live in the built sets, so the script is cleared before start; Set calls
    // from now on build the next run even while this one plays.
    resetAnimations();
    sequence.start();
  }

  /** The groups that hold animations, each with its entries. */
  private java.util.List<java.util.List<Object[]>> groupsWithAnimations() {
    java.util.List<java.util.List<Object[]>> groups = new ArrayList<>();
    for (Object group : animationGroups) {
      java.util.List<Object[]> entries = (java.util.List<Object[]>) group;
      // A group needs more than the single entry AddViewAnimations put in it to have anything to
      // animate.
      if (entries.size() > 1) {
        groups.add(entries);
      }
    }
    return groups;
  }

  /**
   * 添加控件动画
   */
  @SimpleFunction
  public void AddViewAnimations(int index, long duration) {
    // 如果动画组最后一组没有内容 该组会移除
    if ((currentAnimations != null) && (currentAnimations.size() == 0)) {
      animationGroups.remove(animationGroups.size() - 1);
    }
    // Earlier groups stay in animationGroups and play before this one.
    currentAnimations = new ArrayList();
    animationGroups.add(currentAnimations);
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
  public void CancelViewAnimator() {
    // Works on a copy because cancelling ends the chain, and its onAnimationEnd removes it from
    // animators during the loop.
    for (Object sequence : new ArrayList(animators.keySet())) {
      ((android.animation.Animator) sequence).cancel();
    }
  }

  /**
   * 当动画结束时触发
   */
  @SimpleEvent
  public void OnAnimationEnd(AndroidViewComponent component, boolean status)
  {
    // Both flags are cleared whether the run finished or was cancelled.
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
    // Returns the dispatcher's result; the update listener in play ignores it.
    return EventDispatcher.dispatchEvent(this, "OnAnimationUpdate", component, progress);
  }

  /**
   * 暂停播放的块
   */
  public void PauseViewAnimator() {
    for (Object sequence : new ArrayList(animators.keySet())) {
      ((android.animation.Animator) sequence).pause();
    }
  }

  /**
   * 恢复播放的块
   */
  public void ResumeViewAnimator() {
    for (Object sequence : new ArrayList(animators.keySet())) {
      ((android.animation.Animator) sequence).resume();
    }
  }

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
    // Density is applied here and half the view's width is subtracted later in I.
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
    // Zero and negative durations are ignored, keeping any earlier SetDuration in the group.
    if (duration > 0) {
      addAnimation(durationKey, Long.valueOf(duration));
    }
  }

  /**
   * 设置控件高度
   */
  @SimpleProperty
  public void SetHeight(int height) {
    // The cast truncates, e.g. density 1.5 and height 15 give 22.5 and store 22.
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
    // -1 is ValueAnimator's infinite repeat; 0 and other negatives are ignored and keep any
    // earlier setting.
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
    // Any other mode is ignored and keeps any earlier setting.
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
    // A delay of 0 is accepted, so it can override an earlier positive delay in the same group.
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
    // View.Z exists only from API 21, so on older devices the call does nothing; Z is not scaled
    // by density.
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
  public void StartViewAnimations(AndroidViewComponent view) {
    java.util.List<AnimationSpec> specs = new ArrayList<>();
    for (java.util.List<Object[]> group : groupsWithAnimations()) {
      // Every group is built against the same view and plays in script order.
      specs.add(I(new AnimationSpec(group, 0), view));
    }
    play(specs);
  }

  /**
   * 开始多个控件的动画
   */
  public void StartViewsAnimations(YailList views, int index, long groupDuration) {
    // Plainest reading: a group made with AddViewAnimations(k, ...) animates the k-th view of the
    // list (counted from 1); a group with index 0, such as the first one, animates the view at
    // position index. groupDuration is the duration of groups that give none.
    java.util.List<AnimationSpec> specs = new ArrayList<>();
    for (java.util.List<Object[]> group : groupsWithAnimations()) {
      // The first entry's value is the {index, duration} array from AddViewAnimations.
      int position = (Integer) ((Object[]) group.get(0)[1])[0];
      // Example: a group opened with AddViewAnimations(2, 0) reads views.getObject(1), and one
      // opened with index 0 reads views.getObject(index - 1).
      AndroidViewComponent view = (AndroidViewComponent) views.getObject((position > 0 ? position : index) - 1);
      specs.add(I(new AnimationSpec(group, groupDuration), view));
    }
    play(specs);
  }
}
