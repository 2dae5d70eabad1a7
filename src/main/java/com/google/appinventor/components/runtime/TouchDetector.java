/*
 * Base for gesture trackers. Subclasses must handle a pointer going down or up at a given index of
 * a MotionEvent, and may override the empty onTouchMove. Nothing in this class assigns lastEvent,
 * so keeping it current is left to subclasses.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a touch gesture: pointers going down and up, and moves, each compared with the event
 * before it.
 */
public abstract class TouchDetector {
  protected final Context context;
  /** The event before the one being handled. */
  protected MotionEvent lastEvent;

  public TouchDetector(Context context) {
    this.context = context;
  }

  protected void onTouchMove(MotionEvent event) {
  }

  protected abstract void onPointerDown(int pointerIndex, MotionEvent event);

  protected abstract void onPointerUp(int pointerIndex, MotionEvent event);
}
