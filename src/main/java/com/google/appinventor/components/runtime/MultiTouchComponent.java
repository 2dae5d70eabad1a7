package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * Tracks up to 8 pointers by id. Start and current coordinates are kept per pointer, with -1
 * meaning no down has been recorded for that id.
 */
abstract class MultiTouchComponent extends
        AndroidViewComponent implements View.OnFocusChangeListener,
        View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    private boolean clickable;

    /**
     * Indexed by pointer id 0 to 7; higher ids never reach these arrays.
     */
    private final float[] startX = createCoordinateArray(8);
    private final float[] startY = createCoordinateArray(8);
    private final float[] currentX = createCoordinateArray(8);
    private final float[] currentY = createCoordinateArray(8);

    // True if TouchDown events should be raised
    private boolean touchDownEnabled = true;
    // True if TouchUp events should be raised
    private boolean touchUpEnabled = true;
    // True if TouchMoving events should be raised
    private boolean touchMovingEnabled = true;

    // Constructor

    MultiTouchComponent(ComponentContainer container) {
        super(container);
    }

    // Events

    /**
     * 单击事件在用户单击时触发：
     *
     */
    @SimpleEvent
    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    /**
     * This property specifies if this component should be clickable.
     *
     * @param enabled {@code true} if the widget should be clickable, {@code false} otherwise.
     */
    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty
    public void Clickable(boolean enabled) {
        // One flag drives focus, touch, click and long-click listeners together, so turning it off
        // also stops all touch events.
        this.clickable = enabled;
        View view = getView();

        View.OnFocusChangeListener focusListener = clickable ? this : null;
        view.setOnFocusChangeListener(focusListener);

        View.OnTouchListener touchListener = clickable ? this : null;
        view.setOnTouchListener(touchListener);

        View.OnClickListener clickListener = clickable ? this : null;
        view.setOnClickListener(clickListener);

        view.setClickable(clickable);

        // When supportsLongClick returns false, the long-click listener and long-clickable state
        // are left as they were.
        if (supportsLongClick()) {
            View.OnLongClickListener longClickListener = clickable ? this : null;
            view.setOnLongClickListener(longClickListener);

            // 告知视图它是否可长按。
            view.setLongClickable(this.clickable);
        }

        view.setFocusable(clickable);
    }

    /**
     * Indicates whether the component should be clickable.
     *
     * @return {@code true} if the component is clickable, {@code false} otherwise.
     */
    @SimpleProperty
    public boolean Clickable() {
        return this.clickable;
    }

    /**
     * 长按事件在用户长按时触发。
     *
     * @return {@code true} if the LongClick event was handled, {@code false} otherwise.
     */
    @SimpleEvent
    public boolean LongClick() {
        return EventDispatcher.dispatchEvent(this, "LongClick");
    }

    /**
     * TouchDown事件在用户触摸时触发。
     * <p>
     * 事件处理程序可以返回“true”以指示事件已处理且不应传播，或返回“false”以指示事件未处理且应传播。
     * 处理程序返回“false”后，不再触发此事件（REPL 中除外）。
     *
     * @param touchIndex 触摸的索引（跟踪触摸事件）
     * @param x          触摸点的 x 坐标
     * @param y          触摸点的 y 坐标
     * @return event处理程序的返回代码。
     */
    @SimpleEvent
    public boolean TouchDown(int touchIndex, float x, float y) {
        boolean isDefaultHandled = false;
        // Once a handler returns false, TouchDown stops dispatching for good, except in the REPL,
        // which always dispatches. Pointer id 0 is shown as touch 1.
        if (AppInventorApplication.repl || touchDownEnabled) {
            isDefaultHandled = EventDispatcher.dispatchEvent(this, "TouchDown", touchIndex + 1, x, y);
            touchDownEnabled = isDefaultHandled;
        }
        return isDefaultHandled;
    }

    /**
     * TouchMoving事件在用户在屏幕上移动触摸时触发。
     * <p>
     * 事件处理程序可以返回“true”以指示事件已处理且不应传播，或返回“false”以指示事件未处理且应传播。
     * 处理程序返回“false”后，不再触发此事件（REPL 中除外）。
     *
     * @param touchIndex 触摸的索引（跟踪触摸事件）
     * @param startX     x-coordinate where the touch started
     * @param startY     y-coordinate where the touch started
     * @param previousX  previous x-coordinate of the touch
     * @param previousY  previous y-coordinate of the touch
     * @param currentX   x-coordinate of event
     * @param currentY   y-coordinate of event
     * @return event处理程序的返回代码。
     */
    @SimpleEvent
    public final boolean TouchMoving(int touchIndex,
                                     float startX,
                                     float startY,
                                     float previousX,
                                     float previousY,
                                     float currentX,
                                     float currentY) {
        boolean isDefaultHandled = false;
        // Same rule as TouchDown: a false return disables further TouchMoving events outside the
        // REPL.
        if (AppInventorApplication.repl || touchMovingEnabled) {
            isDefaultHandled = EventDispatcher.dispatchEvent(this, "TouchMoving", touchIndex + 1,
                    startX, startY, previousX, previousY, currentX, currentY);
            touchMovingEnabled = isDefaultHandled;
        }
        return isDefaultHandled;
    }

    /**
     * TouchUp事件在用户触摸并刚刚释放屏幕时触发。
     * <p>
     * 事件处理程序可以返回“true”以指示事件已处理且不应传播，或返回“false”以指示事件未处理且应传播
     * 处理程序返回“false”后，不再触发此事件（REPL 中除外）。
     *
     * @param touchIndex 触摸的索引（跟踪触摸事件）
     * @param x          触摸点的 x 坐标
     * @param y          触摸点的 y 坐标
     * @return event处理程序的返回代码。
     */
    @SimpleEvent
    public boolean TouchUp(int touchIndex, float x, float y) {
        boolean isDefaultHandled = false;
        // Same rule as TouchDown: a false return disables further TouchUp events outside the REPL.
        if (AppInventorApplication.repl || touchUpEnabled) {
            isDefaultHandled = EventDispatcher.dispatchEvent(this, "TouchUp", touchIndex + 1, x, y);
            touchUpEnabled = isDefaultHandled;
        }
        return isDefaultHandled;
    }

    // Methods

    /**
     * The click method that calls the Click event.
     */
    public void click() {
        Click();
    }

    /**
     * Whether a long click listener is registered when the component is clickable.
     */
    boolean supportsLongClick() {
        return true;
    }

    /**
     * The long click method that calls the LongClick event.
     *
     * @return {@code true} if the event is handled successfully,
     * {@code false} otherwise.
     */
    public boolean longClick() {
        return LongClick();
    }

    /**
     * The onClick method corresponding to the click event.
     *
     * @param view the view that receives the click event.
     */
    @Override
    public final void onClick(View view) {
        this.click();
    }

    /**
     * 执行{@code AndroidViewComponent}所需的清理操作
     * when it is being deleted.
     */
    @Override
    public void onDelete() {
        super.onDelete();
        // Clickable(false) detaches every listener from the view after the base cleanup.
        Clickable(false);
    }

    /**
     * The method corresponding to a focus change.
     *
     * @param view     the view that changes focus.
     * @param hasFocus {@code true} if the view receives focus,
     *                 {@code false} otherwise.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    /**
     * The long click method corresponding to the long click event.
     *
     * @param view the view that triggers the long click event.
     * @return {@code true} if the event is handled successfully,
     * {@code false} otherwise.
     */
    @Override
    public final boolean onLongClick(View view) {
        return longClick();
    }

    /**
     * Raises the touch events for pointers with an id below 8 and forwards the
     * motion event to the container; other pointers are consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The action index picks the pointer that changed; for moves, every pointer is examined in
        // the loop below.
        int index = event.getActionIndex();
        int touchIndex = event.getPointerId(index);
        if (touchIndex < 8) {
            boolean isDefaultHandled = false;
            float pixelsPerDp = container.$form().deviceDensity();
            float xDp = event.getX(index);
            float yDp = event.getY(index);
            // xDp and yDp hold raw view pixels; x and y are divided by the density and clamped at
            // 0, so 300 px at density 2.0 gives 150.
            float x = Math.max(0.0f, xDp / pixelsPerDp);
            float y = Math.max(0.0f, yDp / pixelsPerDp);


            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: {
                    if (AppInventorApplication.repl || touchMovingEnabled) {
                        int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; i++) {
                            int pointerId = event.getPointerId(i);
                            if (pointerId < 8) {
                                // Only pointers with a recorded down are reported as moving.
                                if (startX[pointerId] != -1.0f && startY[pointerId] != -1.0f) {
                                    dispatchTouchMove(pointerId, event.getX(i), event.getY(i));
                                }
                            }
                        }
                    }
                    // A move counts as handled whenever moving events stay enabled, whatever the
                    // handlers returned.
                    isDefaultHandled = touchMovingEnabled;
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP: {
                    // Cancel is treated as an up. The bounds test uses raw pixels against the
                    // view's size, so a release outside the view raises no event.
                    if (isInsideView(xDp, yDp)) {
                        isDefaultHandled = TouchUp(touchIndex, x, y);
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // Start and current are set on every down before the bounds test, so a down
                    // outside the view still arms move tracking.
                    currentX[touchIndex] = startX[touchIndex] = x;
                    currentY[touchIndex] = startY[touchIndex] = y;
                    if (isInsideView(xDp, yDp)) {
                        isDefaultHandled = TouchDown(touchIndex, x, y);
                    }
                    break;
                }
            }

            // The container gets the inverse of handled; returning false lets the view go on to
            // its own handling such as clicks.
            ArrangementBase.forwardTouchEvent(view, event, !isDefaultHandled, container);
            return false;
        }
        // Pointers with id 8 or more are consumed here, neither raised nor forwarded.
        return true;
    }

    private boolean isInsideView(float x, float y) {
        return x >= 0 && y >= 0 && x <= getView().getWidth() && y <= getView().getHeight();
    }

    private void dispatchTouchMove(int touchIndex, float xDp, float yDp) {
        // A move outside the view is dropped without updating current, so the next previous
        // position is the last one inside.
        if (isInsideView(xDp, yDp)) {
            float pixelsPerDp = container.$form().deviceDensity();
            float x = Math.max(0.0f, xDp / pixelsPerDp);
            float y = Math.max(0.0f, yDp / pixelsPerDp);
            // The stored current position becomes previous; it is overwritten only after dispatch.
            TouchMoving(touchIndex,
                    startX[touchIndex],
                    startY[touchIndex],
                    currentX[touchIndex],
                    currentY[touchIndex],
                    x,
                    y);
            currentX[touchIndex] = x;
            currentY[touchIndex] = y;
        }
    }

    /**
     * Fills the array with -1, the marker for no recorded touch.
     */
    static float[] createCoordinateArray(int length) {
        float[] coordinates = new float[length];
        for (int i = 0; i < length; i++) {
            coordinates[i] = -1.0f;
        }
        return coordinates;
    }
}
