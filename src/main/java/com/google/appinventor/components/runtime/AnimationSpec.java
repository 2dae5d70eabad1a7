/*
 * Holds the entries of one animation group and, once built, the AnimatorSet playing them. A static
 * weak map links each view to its running animator, so clearAnimation can cancel it without any
 * other reference. Because the keys are weak, views that are gone drop out of the map on their
 * own. Both static methods are synchronized on the class.
 */
package com.google.appinventor.components.runtime;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One animation group of a ViewAnimator, for one view: its entries ({key, value} or, for a
 * relative change, {key, value, null}), the duration it falls back to, and, once built, its
 * animators played together.
 */
final class AnimationSpec {
  /** The animations running on each view, so that they can be cleared. */
  private static final Map<View, Animator> running = new WeakHashMap<>();

  /**
   * Each entry is an Object array: two elements for an absolute value, three with a trailing null
   * for a relative change.
   */
  final List<Object[]> entries;
  final long defaultDuration;
  AndroidViewComponent component;
  /**
   * Stays null until the group has been built.
   */
  AnimatorSet animator;

  AnimationSpec(List<Object[]> entries, long defaultDuration) {
    this.entries = entries;
    this.defaultDuration = defaultDuration;
  }

  /**
   * Only one animator is tracked per view; tracking a new one replaces the old entry without
   * cancelling it.
   */
  static synchronized void track(View view, Animator animator) {
    running.put(view, animator);
  }

  /** Stops whatever animates the view. */
  static synchronized void clearAnimation(View view) {
    Animator animator = running.remove(view);
    if (animator != null) {
      animator.cancel();
    }
    // Also clears any view animation set apart from the tracked animator.
    view.clearAnimation();
  }
}
