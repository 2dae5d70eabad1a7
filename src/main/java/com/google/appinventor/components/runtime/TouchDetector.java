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

  /** Hands the event to the matching hook, then keeps a copy as the last event. */
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        onPointerDown(event.getActionIndex(), event);
        break;
      case MotionEvent.ACTION_MOVE:
        if (lastEvent != null) {
          onTouchMove(event);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        onPointerUp(event.getActionIndex(), event);
        break;
      default:
        break;
    }
    if (lastEvent != null) {
      lastEvent.recycle();
    }
    lastEvent = MotionEvent.obtain(event);
    return true;
  }

  protected void onTouchMove(MotionEvent event) {
  }

  protected abstract void onPointerDown(int pointerIndex, MotionEvent event);

  protected abstract void onPointerUp(int pointerIndex, MotionEvent event);
}
