/*
 * Drives ViewAnimator on a Button's view with the choreographer paused, so frames run only as run
 * advances the main looper in 10 ms steps. Each test queues one or more animation groups, starts
 * them, runs the clock well past their durations, then checks the view's final properties and the
 * start, end, pause and resume events. Translations reach the view multiplied by the device
 * density.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.util.YailList;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorTest {
  private ViewAnimator animator;
  private Button button;
  private View view;
  private float density;
  private EventLog log;

  @Before
  public void create() {
    // animation frames run as the test advances the clock, not all at once
    ShadowChoreographer.setPaused(true);
    Form form = EventLog.screen();
    animator = new ViewAnimator(form);
    button = new Button(form);
    view = button.getView();
    density = form.deviceDensity();
    log = EventLog.bind(form, "animator", animator, "OnAnimationStart", "OnAnimationEnd",
        "OnAnimationPaused", "OnAnimationResume");
    // Binding the button gives it the name used in the animator's events, as in
    // OnAnimationStart(button).
    EventLog.bind(form, "button", button);
  }

  /** Advances the clock in frame steps; an animation begins on the first frame after its start. */
  private static void run(int millis) {
    for (int t = 0; t < millis; t += 10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
  }

  @Test
  public void groupMovesAndFadesToItsTargets() {
    animator.SetTranslationX(50);
    animator.SetAlpha(0.5f);
    animator.SetDuration(200);
    animator.StartViewAnimations(button);
    // Twice the 200 ms duration leaves room for the frame on which the animation begins.
    run(400);
    assertEquals(50 * density, view.getTranslationX(), 0.01);
    assertEquals(0.5f, view.getAlpha(), 0.01);
    // true in the end event marks a completed run; a cancel reports false.
    assertEquals(Arrays.asList("OnAnimationStart(button)", "OnAnimationEnd(button, true)"), log.events);
    assertFalse(animator.AnimationRunning());
  }

  @Test
  public void groupsPlayInOrder() {
    animator.SetTranslationX(10);
    animator.SetDuration(100);
    // This closes the first group; settings made after it form a second group, which plays once
    // the first ends.
    animator.AddViewAnimations(0, 100);
    animator.SetTranslationYBy(20);
    animator.StartViewAnimations(button);
    run(140);
    assertEquals(10 * density, view.getTranslationX(), 0.01);
    // At 140 ms the 100 ms first group has finished and the second is still under way.
    assertTrue(view.getTranslationY() < 20 * density);
    run(300);
    assertEquals(20 * density, view.getTranslationY(), 0.01);
    // the start took the groups: a new start animates nothing more
    animator.StartViewAnimations(button);
    assertEquals(2, log.events.size());
  }

  @Test
  public void pauseResumeAndCancel() {
    animator.SetRotation(90);
    animator.SetDuration(1000);
    animator.StartViewAnimations(button);
    run(100);
    animator.PauseViewAnimator();
    assertTrue(animator.AnimationPaused());
    animator.ResumeViewAnimator();
    assertFalse(animator.AnimationPaused());
    run(100);
    animator.CancelViewAnimator();
    // Cancelling about 200 ms into a 1000 ms turn leaves the rotation short of 90 and reports the
    // end with false.
    assertTrue(view.getRotation() < 90);
    assertEquals(Arrays.asList("OnAnimationStart(button)", "OnAnimationPaused(button)",
        "OnAnimationResume(button)", "OnAnimationEnd(button, false)"), log.events);
  }

  @Test
  public void severalViewsFollowTheirGroups() {
    Button other = new Button(button.$form());
    animator.SetTranslationX(30);
    animator.SetDuration(50);
    animator.AddViewAnimations(2, 50);
    animator.SetTranslationX(40);
    animator.StartViewsAnimations(YailList.makeList(
        new Object[] { button, other }), 1, 100);
    run(400);
    // Each view ends at its own group's target, the button at 30 and the other at 40, both scaled
    // by density.
    assertEquals(30 * density, view.getTranslationX(), 0.01);
    assertEquals(40 * density, other.getView().getTranslationX(), 0.01);
  }
}
