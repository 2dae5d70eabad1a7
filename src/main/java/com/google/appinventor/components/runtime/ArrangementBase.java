package com.google.appinventor.components.runtime;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;

/**
 * Base class for arrangement components that lay out their child components.
 *
 */
public abstract class ArrangementBase extends AndroidViewComponent implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener, ComponentContainer, OnClearListener {
    final Layout layout;
    // touch tracking (used primarily for drag event dispatching)
    private final float[] touchStartX = MultiTouchComponent.createCoordinateArray(8);
    private final float[] touchStartY = MultiTouchComponent.createCoordinateArray(8);
    private final float[] lastTouchX = MultiTouchComponent.createCoordinateArray(8);
    private final float[] lastTouchY = MultiTouchComponent.createCoordinateArray(8);
    /**
     * Each flag is replaced by the result of its last dispatch. Once an event goes unhandled, it
     * is not dispatched again outside the REPL.
     */
    private boolean touchDownEnabled = true;
    private boolean touchUpEnabled = true;
    private boolean touchMovingEnabled = true;
    private Drawable defaultBackground;
    Drawable backgroundDrawable;
    private int bgColor;
    String backgroundImage = "";
    /**
     * One-shot flag kept per thread. When true, the next $add on that thread is skipped and the
     * flag is reset. Null counts as unset.
     */
    ThreadLocal<Boolean> suppressAdd = new ThreadLocal<>();
    /**
     * Mirrors the components added to the layout, in order of addition.
     */
    ArrayList<AndroidViewComponent> children = new ArrayList<>();
    private boolean clickable;

    @SuppressWarnings("unused")
    protected ArrangementBase(ComponentContainer container) {
        super(container);
        // This constructor always throws. Subclasses must pass a Layout.
        throw new UnsupportedOperationException();
    }

    protected ArrangementBase(ComponentContainer container, Layout layout) {
        super(container);
        this.layout = layout;
        // Captured before BackgroundColor(0), which calls applyBackground and needs this drawable
        // to restore the default look.
        defaultBackground = layout.getLayoutManager().getBackground();
        BackgroundColor(0);
        $form().registerForOnClear(this);
        ViewGroup view = layout.getLayoutManager();
        // With an AddedToContainer handler, the event is posted to the view's queue. Without one,
        // setup waits for form initialization.
        if ($form().canDispatchEvent(this, "AddedToContainer")) {
            view.post(new AddedToContainerHandler(this));
        } else {
            $form().registerForOnInitialize(new ContainerInitHandler(this, view));
        }
        Clickable(true);
    }

    void applyBackground() {
        // Precedence: the image drawable, then a nonzero color, then the layout's original
        // background.
        if (backgroundDrawable == null) {
            // A color of 0 means the layout's default background
            if (bgColor == 0) {
                ViewUtil.setBackgroundDrawable(layout.getLayoutManager(), defaultBackground);
            } else {
                ViewUtil.setBackgroundDrawable(layout.getLayoutManager(), null);
                layout.getLayoutManager().setBackgroundColor(bgColor);
            }
        } else {
            ViewUtil.setBackgroundDrawable(layout.getLayoutManager(), backgroundDrawable);
        }
    }

    @Override
    public final void $add(AndroidViewComponent component) {

        // A set suppressAdd flag skips this one add and is then cleared
        if (suppressAdd.get() != null && suppressAdd.get()) {
            suppressAdd.set(false);
        } else {
            layout.add(component);
            children.add(component);
        }
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    /**
     * Default AddedToContainer event handler.
     */
    @SimpleEvent
    public void AddedToContainer() {
        EventDispatcher.dispatchEvent(this, "AddedToContainer");
    }

    /**
     * Returns the arrangement's background color as an alpha-red-green-blue integer.
     *
     * @return background RGB color with alpha
     */
    @Override
    @SimpleProperty
    public int BackgroundColor() {
        return bgColor;
    }

    /**
     * Specifies the arrangement's background color as an alpha-red-green-blue integer.
     *
     * @param argb background RGB color with alpha
     */
    @DesignerProperty(
            defaultValue = "&H00000000",
            editorType = "color")
    @SimpleProperty
    public void BackgroundColor(int argb) {
        this.bgColor = argb;
        applyBackground();
    }

    /**
     * Returns the path of an image to display in the arrangement.
     *
     * @return the arrangement's background image asset path
     */
    @SimpleProperty
    public String BackgroundImage() {
        return backgroundImage;
    }

    /**
     * Specifies the path of an image to display in the arrangement.
     *
     * @param path the arrangement's background image asset path
     */
    @SimpleProperty()
    @DesignerProperty(
            editorType = "asset")
    @UsesPermissions
    public void BackgroundImage(String path) {
        // Check permission for the file.
        if (MediaUtil.isExternalFile(path) && container.$form().isDeniedPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // backgroundImage is left unchanged until the permission handler calls back.
            container.$form().askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    new BackgroundImagePermissionHandler(this, path));
        } else {
            // A reload is skipped only when the path is unchanged and a drawable is present. That
            // drawable may come from the Base64 or bytes setters, which leave backgroundImage
            // unchanged.
            if (backgroundImage.equals(path) && backgroundDrawable != null) {
                return;
            }
            // Null is stored as "". An empty path drops the drawable and falls back to the color
            // or the default background.
            backgroundImage = (path == null) ?
                    "" : path;
            if (backgroundImage.length() > 0) {
                // Loading is asynchronous, and the callback applies the drawable.
                MediaUtil.getBitmapDrawableAsync(container.$form(), backgroundImage,
                        new BackgroundLoadCallback(this));
            } else {
                backgroundDrawable = null;
                applyBackground();
            }
        }
    }

    /**
     * Specifies the path from base64of an image to display in the arrangement.
     *
     * @param backgroundImageBase64 the arrangement's background image base64
     */
    @SimpleProperty
    public void BackgroundImageinBase64(String backgroundImageBase64) {
        // Only the first 50 characters are searched for the end of the prefix
        int i = ((backgroundImageBase64.length() > 50) ?
                backgroundImageBase64.substring(0, 50) : backgroundImageBase64).indexOf(',');
        if (i >= 0) {
            backgroundImageBase64 = backgroundImageBase64.substring(i + 1);
        }
        backgroundDrawable = MediaUtil.getBitmapDrawable(container.$form(),
                Base64.decode(backgroundImageBase64, 0));
        applyBackground();
    }

    /**
     * Specifies the path from bytes of an image to display in the arrangement.
     *
     * @param yailBackgroundImage the arrangement's background image bytes
     */
    @SimpleProperty
    public void BackgroundImageinBytes(YailList yailBackgroundImage) {
        backgroundDrawable = MediaUtil.getBitmapDrawable(container.$form(),
                yailBackgroundImage.toByteArray());
        applyBackground();
    }

    /**
     * Return children of the arrangement.
     */
    @SuppressWarnings("unused")
    @SimpleProperty
    public YailList ChildrenList() {
        return children.isEmpty() ?
                YailList.makeEmptyList() : YailList.makeList(children);
    }

    /**
     * Delete all children of the arrangement.
     */
    @SuppressWarnings("unused")
    @SimpleFunction
    public void ClearChildren() {
        // Iterates over a copy, because deleteChild removes entries from children.
        for (AndroidViewComponent component : children.toArray(
                new AndroidViewComponent[children.size()])) {
            deleteChild(component);
        }
    }

    /**
     * Default Click event handler.
     */
    @SimpleEvent
    public final void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    /**
     * Sets if the container is Clickable. (Default is "True")
     */
    @DesignerProperty(defaultValue = "True",
            editorType = "boolean")
    @SimpleProperty
    public void Clickable(boolean clickable) {
        this.clickable = clickable;
        ViewGroup view = layout.getLayoutManager();
        // Passing false detaches the touch, click and long-click listeners, so no touch events
        // reach this arrangement.
        view.setOnTouchListener(clickable ? this : null);
        view.setOnLongClickListener(clickable ? this : null);
        view.setOnClickListener(clickable ? this : null);
        view.setLongClickable(clickable);
        view.setClickable(clickable);
    }

    /**
     * Returns if the container is Clickable.
     */
    @SimpleProperty
    public boolean Clickable() {
        return clickable;
    }

    /**
     * Will ensure that a large child (e.g. an image component) will not be able to draw outside the
     * boundaries of the arrangement. Is "True" by default.
     */
    @DesignerProperty(defaultValue  = "True",
            editorType = "boolean")
    @SimpleProperty
    public void ClipChildren(boolean underText) {
        // The one flag controls both child clipping and padding clipping. The getter reports only
        // clipChildren.
        ViewGroup view = layout.getLayoutManager();
        view.setClipChildren(underText);
        view.setClipToPadding(underText);
    }

    /**
     * Will ensure that a large child (e.g. an image comp0onent) will not be able to draw outside
     * the bounds of the arrangement
     */
    @SimpleProperty
    public boolean ClipChildren() {
        return layout.getLayoutManager().getClipChildren();
    }

    /**
     * This is called when one of the children gets removed from the arrangement.
     */
    void removeChild(AndroidViewComponent component) {
        layout.remove(component);
        children.remove(component);
    }

    void applyHeight(AndroidViewComponent component, int height, int retry, SizeCallback callback) {
        // Deal with percent height necessary.
        if (height <= -1000) {
            int arHeight = $form().Height();
            // A form height between -999 and 0 is treated as not yet known. The call is reposted
            // after 30 ms while retries remain; otherwise the value falls back to -1.
            if (arHeight > -1000 && arHeight <= 0) {
                // Layout height not set yet, so defer this chore
                if (retry > 0) {
                    container.$form().handlerPostDelayed(
                            new HeightDeferredHandler(this, component, height, retry, callback), 30);
                    return;
                } else {
                    // fill parent
                    height = -1;
                }
            } else {
                height = (arHeight * -(height + 1000)) / 100;
            }
        }
        component.setLastHeight(height);
        callback.onSizeResolved(height);
    }

    void applyWidth(AndroidViewComponent component, int width, int retry, SizeCallback callback) {
        // Deal with percent width necessary.
        if (width <= -1000) {
            // Uses the same percentage encoding and retry rule as applyHeight, applied to the form
            // width.
            int arWidth = $form().Width();
            if (arWidth > -1000 && arWidth <= 0) {
                // Layout width not set yet, so defer this chore
                if (retry > 0) {
                    container.$form().handlerPostDelayed(
                            new WidthDeferredHandler(this, component, width, retry, callback), 30);
                    return;
                } else {
                    // fill parent
                    width = -1;
                }
            } else {
                width = (arWidth * -(width + 1000)) / 100;
            }
        }
        component.setLastWidth(width);
        callback.onSizeResolved(width);
    }

    /**
     * Returns the path of the arrangement's background image.
     *
     * @return the arrangement's background image asset path
     */
    @Deprecated
    @SimpleProperty
    public String Image() {
        return BackgroundImage();
    }

    /**
     * Specifies the path of an image to display in the arrangement.
     *
     * @param path the arrangement's background image asset path
     */
    @Deprecated
    @SimpleProperty
    @DesignerProperty(
            editorType = "string")
    public void Image(String path) {
        BackgroundImage(path);
    }

    /**
     * Default LongClick event handler.
     */
    @SimpleEvent
    public final boolean LongClick() {
        return EventDispatcher.dispatchEvent(this, "LongClick");
    }

    /**
     * Called when the user starts a touch anywhere on the arrangement. Alternatives to this include
     * event handlers for Click, TouchMoving, and TouchUp.
     *
     * @param touchDown   Boolean if finger is placed down or lifted up
     * @param pointerId   Integer pointer Id
     * @param xPos        X coordinate of touch
     * @param yPos        Y coordinate of touch
     */
    @SimpleEvent
    public final boolean TouchDown(boolean touchDown, int pointerId, float xPos, float yPos) {
        boolean handled = false;
        if (AppInventorApplication.isRepl() || touchDownEnabled) {
            handled = EventDispatcher.dispatchEvent(this,
                    "TouchDown", touchDown, pointerId + 1, xPos, yPos);
            // An unhandled dispatch turns TouchDown off for the rest of the run, except in the
            // REPL.
            touchDownEnabled = handled;
        }
        return handled;
    }

    /**
     * Called while a touch moves across the arrangement.
     *
     * @param touchDown    Boolean if finger is placed down or lifted up
     * @param pointerId    Integer pointer Id
     * @param startX       Starting X coordinate of touch
     * @param startY       Starting Y coordinate of touch
     * @param prevX        Previous X coordinate of touch
     * @param prevY        Previous Y coordinate of touch
     * @param curX         Current X coordinate of touch
     * @param curY         Current Y coordinate of touch
     */
    @SimpleEvent
    public final boolean TouchMoving(boolean touchDown, int pointerId,
                                     float startX, float startY, float prevX, float prevY,
                                     float curX, float curY) {
        boolean handled = false;
        if (AppInventorApplication.isRepl() || touchMovingEnabled) {
            handled = EventDispatcher.dispatchEvent(this,
                    "TouchMoving", touchDown, pointerId + 1,
                    startX, startY, prevX, prevY, curX, curY);
            touchMovingEnabled = handled;
        }
        return handled;
    }

    /**
     * Similar to the TouchDown event, but for when the touch ends.
     *
     * @param touchDown    Boolean if finger is placed down or lifted up
     * @param pointerId    Integer pointer Id
     * @param xPos         X coordinate of touch
     * @param yPos         Y coordinate of touch
     */
    @SimpleEvent
    public final boolean TouchUp(boolean touchDown, int pointerId, float xPos, float yPos) {
        boolean handled = false;
        if (AppInventorApplication.isRepl() || touchUpEnabled) {
            handled = EventDispatcher.dispatchEvent(this,
                    "TouchUp", touchDown, pointerId + 1, xPos, yPos);
            touchUpEnabled = handled;
        }
        return handled;
    }

    @Override
    public ViewGroup getView() {
        return layout.getLayoutManager();
    }

    @Override
    public void onClear() {
        onDelete();
    }

    @Override
    public final void onClick(View view) {
        Click();
    }

    @SuppressWarnings("Override")
    @Override
    public final void onDelete() {
        // Children are deleted before the listeners are detached. ClearChildren removes each
        // nested arrangement's children first.
        super.onDelete();
        ClearChildren();
        Clickable(false);
    }

    @Override
    public final boolean onLongClick(View view) {
        return LongClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // handleTouch always returns false here, so the view's own click and long-click handling
        // still runs.
        return handleTouch(true, event);
    }

    /**
     * Deletes a child component, recursively deleting all of its children.
     *
     * @param component arrangement or component
     */
    final void deleteChild(AndroidViewComponent component) {
        // If it is an Arrangement, it will delete its children before being removed
        if (component instanceof ArrangementBase) {
            ((ArrangementBase) component).ClearChildren();
        }
        // Delete the component from the form
        $form().deleteComponent(component);
        // Remove the child from this arrangement's layout and children list
        removeChild(component);
    }

    static void forwardTouchEvent(View layout, MotionEvent event, boolean trackStartTouch,
                                  ComponentContainer parent) {
        // Only arrangements receive forwarded touch events.
        if (parent instanceof ArrangementBase) {
            // Convert EVENT point to use the coordinate system of the parent.
            MotionEvent parentEvent = MotionEvent.obtain(event);
            float[] point = new float[]{parentEvent.getX(), parentEvent.getY()};
            // The point is mapped through this view's transformation matrix, then moved by the
            // view's place in the parent, before the parent handles it.
            layout.getMatrix().mapPoints(point);
            parentEvent.setLocation(point[0] + layout.getLeft(), point[1] + layout.getTop());
            ((ArrangementBase) parent).handleTouch(trackStartTouch, parentEvent);
        }
    }

    private void dispatchTouchMove(boolean touchDown,
                                   int pointerId, float xAbsolute, float yAbsolute) {
        // The bounds check uses pixels. The values are converted to density-independent units only
        // after it passes.
        if (!isInsideView(xAbsolute, yAbsolute)) {
            return;
        }
        final float density = container.$form().deviceDensity();
        xAbsolute = Math.max(0.0f, xAbsolute / density);
        yAbsolute = Math.max(0.0f, yAbsolute / density);
        TouchMoving(touchDown, pointerId,
                touchStartX[pointerId], touchStartY[pointerId],
                lastTouchX[pointerId], lastTouchY[pointerId],
                xAbsolute, yAbsolute);
        // Stored after dispatch, so the next move reports this position as the previous one.
        lastTouchX[pointerId] = xAbsolute;
        lastTouchY[pointerId] = yAbsolute;

    }

    private boolean isInsideView(float xAbsolute, float yAbsolute) {
        // Expects pixel coordinates. Points on the edges count as inside.
        return xAbsolute >= 0 && yAbsolute >= 0
                && xAbsolute <= getView().getWidth()
                && yAbsolute <= getView().getHeight();
    }

    private boolean handleTouch(boolean inParent, MotionEvent event) {
        boolean retval = false;
        if (clickable && (AppInventorApplication.isRepl() || touchDownEnabled
                || touchMovingEnabled || touchUpEnabled)) {
            int pointerIndex = event.getActionIndex();
            int pointerId = event.getPointerId(pointerIndex);
            // Only the first 8 pointers are tracked; others are consumed here
            if (pointerId >= 8) {
                // Pointers 8 and above are consumed here and not forwarded to the parent.
                return true;
            }
            final float density = container.$form().deviceDensity();
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            // Pixels are divided by density, and negative values are clamped to 0.
            float xAbsolute = Math.max(0.0f, x / density);
            float yAbsolute = Math.max(0.0f, y / density);

            // Whether the event was handled here; the parent only tracks the touch start if not.
            boolean didAnything = false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The start and last positions are recorded even when the touch lands outside
                    // the view.
                    touchStartX[pointerId] = xAbsolute;
                    touchStartY[pointerId] = yAbsolute;
                    lastTouchX[pointerId] = xAbsolute;
                    lastTouchY[pointerId] = yAbsolute;
                    if (isInsideView(x, y)) {
                        didAnything = TouchDown(inParent, pointerId, xAbsolute, yAbsolute);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    if (isInsideView(x, y)) {
                        didAnything = TouchUp(inParent, pointerId, xAbsolute, yAbsolute);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (AppInventorApplication.isRepl() || touchMovingEnabled) {
                        int len = event.getPointerCount();
                        for (int i = 0; i < len; i++) {
                            // Every active pointer is checked, not only the one at the action
                            // index.
                            int id = event.getPointerId(i);
                            if (id >= 8
                                    || touchStartX[id] == -1.0f || touchStartY[id] == -1.0f) {
                                continue;
                            }
                            dispatchTouchMove(inParent,
                                    id, event.getX(i), event.getY(i));
                        }
                    }
                    // A move counts as handled whenever TouchMoving is enabled, even if no pointer
                    // was dispatched.
                    didAnything = touchMovingEnabled;
                    break;
            }
            // The parent tracks the touch start only when nothing here handled the event and this
            // call came from this view's own listener.
            forwardTouchEvent(getView(), event, !didAnything && inParent, container);
        } else {
            // When clicks are off or all touch events are disabled, the event is passed up
            // unchanged.
            forwardTouchEvent(layout.getLayoutManager(), event, inParent, container);
        }
        return retval;
    }

    interface SizeCallback {
        void onSizeResolved(int size);
    }
}
