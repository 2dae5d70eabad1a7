/*
 * Serves as the abstract two-finger base on top of TouchDetector. On each move it records the
 * vector between two pointers in the previous event and in the current one, plus their screen
 * midpoint, for subclasses to read. It also tests whether touches fall within the system edge slop
 * of the display.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class MultiTouchView extends TouchDetector
{
  /**
   * Vector 1 runs from pointer 0 to pointer 1 in lastEvent and vector 2 does the same in the
   * current event, so comparing them gives the change between events.
   */
  protected float vectorX1;
  protected float vectorY1;
  protected float vectorX2;
  protected float vectorY2;

  protected float centerX;

  protected float centerY;

  private float lastDownX;

  private float lastDownY;

  private float maxX;

  private float maxY;

  private final float edgeSlop;

  /**
   * Shifts a pointer's view-relative X by the primary pointer's raw-minus-local offset to get a
   * screen X, and an absent pointer gives 0.
   */
  protected static float getPointerX(MotionEvent event, int pointerIndex)
  {
    float offSet=  event.getRawX() - event.getX();
    return pointerIndex < event.getPointerCount()? offSet+event.getX(pointerIndex):0;
  }

  protected static float getPointerY(MotionEvent event, int pointerIndex)
  {
    float offSet=  event.getRawY() - event.getY();
    return pointerIndex < event.getPointerCount()? offSet+event.getY(pointerIndex): 0;
  }

  public MultiTouchView(Context context)
  {
    super(context);
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    edgeSlop = configuration.getScaledEdgeSlop();
  }

@Override	protected void onTouchMove(MotionEvent event)
  {
    super.onTouchMove(event);
    // Both lastEvent and the current event must hold at least two pointers, because getX(1) and
    // getY(1) read the second one.
    final MotionEvent lastDown = this.lastEvent;
    lastDownX=-1.f; lastDownY=-1.f;
    final float downX1=lastDown.getX(0);
    final float downY1=lastDown.getY(0);
    final float downX2=lastDown.getX(1);
    final float downY2=lastDown.getY(1);
    vectorX1=downX2-downX1;//从第一个点到第二个点的x向量
    vectorY1=downY2-downY1;
    final float x1=event.getX(0);
    final float y1=event.getY(0);
    final float x2=event.getX(1);
    final float y2=event.getY(1);
    vectorX2=x2-x1;
    vectorY2=y2-y1;
    // The midpoint is in screen coordinates because getRawX is pointer 0's screen X; for example,
    // screen X values of 100 and 300 give 200.
    centerX=(event.getRawX() + getPointerX(event, 1)) / 2;
    centerY=(event.getRawY() + getPointerY(event, 1)) / 2;
  }


  protected boolean isNearEdge(MotionEvent event)
  {
    final DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // The safe area is [edgeSlop, size - edgeSlop] on each axis; for example, width 1080 with slop
    // 24 gives 24 to 1056.
    maxX = dm.widthPixels - edgeSlop;
    maxY = dm.heightPixels - edgeSlop;
    final float minX = edgeSlop;
    final float minY = edgeSlop;

    final float xPoi1 = event.getRawX();
    final float yPoi1 = event.getRawY();
    // With no second pointer these are 0, and only the first pointer is checked.
    final float xPoi2 = getPointerX(event, 1);
    final float yPoi2 = getPointerY(event, 1);

    boolean point1IsOffScreen = (xPoi1 < minX) || (yPoi1 < minY) || (xPoi1 > maxX) || (yPoi1 > maxY);
    boolean point2IsOffScreen = event.getPointerCount() > 1
        && ((xPoi2 < minX) || (yPoi2 < minY) || (xPoi2 > maxX) || (yPoi2 > maxY));

    if (point1IsOffScreen && point2IsOffScreen)
    {
        return true;
    }
    else
    {
        // One pointer outside the safe area is enough to count as near the edge.
        if (point1IsOffScreen || point2IsOffScreen)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
  }

  @Override
  protected abstract void onPointerDown(int pointerIndex, MotionEvent event);

  @Override
  protected abstract void onPointerUp(int pointerIndex, MotionEvent event);
}
