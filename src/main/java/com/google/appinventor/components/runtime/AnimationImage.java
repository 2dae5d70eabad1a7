package com.google.appinventor.components.runtime;

import android.Manifest;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.google.appinventor.components.runtime.util.YailList;

/**
 * Removing the component, or clearing the form, stops playback and detaches both animation
 * listeners.
 */
public final class AnimationImage extends MultiTouchComponent implements OnClearListener {
    final AnimatedImageView animationView;
    private String pictureSource = "";
    private boolean scalePictureToFit = false;
    boolean startOnLoaded = true;

    /**
     * Creates a new AnimationImage component.
     *
     * @param container the container that holds this component.
     */

    public AnimationImage(ComponentContainer container) {
        super(container);
        animationView = new AnimatedImageView(container);
        // setListener is overloaded by listener type, so the start and stop handlers are both
        // kept.
        animationView.setListener(new AnimationStartAdapter(this));
        animationView.setListener(new AnimationStopHandler(this));
        container.$add(this);
        // Form clearing is routed to onDelete.
        container.$form().registerForOnClear(this);
        container.$form().registerForOnInitialize(new AnimationInitializeHandler(this));
        Clickable(true);
    }

    /**
     * Event raised when the animation starts.
     */
    @SimpleEvent
    public void AnimationStart() {
        EventDispatcher.dispatchEvent(this, "AnimationStart");
    }

    /**
     * Event raised when the animation stops.
     */
    @SimpleEvent
    public void AnimationStop() {
        EventDispatcher.dispatchEvent(this, "AnimationStop");
    }

    @Override
    public View getView() {
        return animationView;
    }

    @Override
    public void onClear() {
        onDelete();
    }

    @Override
    public void onDelete() {
        super.onDelete();
        // The casts pick the setListener overload when passing null.
        animationView.setListener((AnimatedImageView.AnimationStartListener) null);
        animationView.setListener((AnimatedImageView.OnLoopListener) null);
        animationView.stop();
    }

    @Deprecated
    @SimpleFunction
    public void FromBase64String(String base64) {
        PictureBase64(base64);
    }

    /**
     * Returns the alternate text description of the image.
     */
    @SimpleProperty
    public String ContentDescription() {
        CharSequence description = animationView.getContentDescription();
        return (description == null) ?
                "" : description.toString();
    }

    /**
     * Specifies an alternate text description of the image.
     */
    @DesignerProperty(editorType = "textArea")
    @SimpleProperty
    public void ContentDescription(String description) {
        animationView.setContentDescription(description);
    }

    /**
     * Return Duration
     */
    @SimpleFunction
    public int GetDuration() {
        return animationView.getDuration();
    }

    /**
     * The bytes are always replaced. Playback starts only when the caller asks for it and
     * StartOnLoaded is true.
     */
    void loadBytes(byte[] bytes, boolean startAnimation) {
        animationView.setBytes(bytes);
        // When StartOnLoaded is false, the new image is loaded but not started until Start is
        // called.
        if (startAnimation && startOnLoaded) {
            animationView.start();
        }
    }

    /**
     * Returns the loop count property
     */
    @SimpleProperty
    public int LoopCount() {
        return animationView.getLoopCount();
    }

    /**
     * Loop Count property sets the loop count of the animation.
     */
    @DesignerProperty(
            defaultValue = "-1",
            editorType = "integer")
    @SimpleProperty
    public void LoopCount(int loopCount) {
        animationView.setLoopCount(loopCount);
    }

    /**
     * Pause the component.
     */
    @SimpleFunction
    public void Pause() {
        animationView.stop();
    }

    /**
     * Returns the path of the animated image to be displayed in the component.
     *
     * @return the component's "Picture" asset path
     */
    @SimpleProperty
    public String Picture() {
        return pictureSource;
    }

    /**
     * Specifies the path of the animation to be displayed in this component.
     *
     * @param path the path of the component's "Picture" asset
     */
    @DesignerProperty(editorType = "asset")
    @SimpleProperty
    @UsesPermissions
    public void Picture(final String path) {
        // Check permission for the file
        if (MediaUtil.isExternalFile(path) && container.$form().isDeniedPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            container.$form().askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    new PicturePermissionHandler(this, path));
        } else {
            // Null is stored as "". An empty path stops playback and drops the current bytes.
            pictureSource = (path == null) ?
                    "" : path;
            if (pictureSource.length() > 0) {
                // The read is asynchronous, and the callback loads the bytes.
                MediaUtil.readMediaBytesAsync(container.$form(), pictureSource,
                        new PictureBytesCallback(this, path));
            } else {
                animationView.stop();
                animationView.setBytes((byte[]) null);
            }
        }
    }

    /**
     * Specifies the animation to be displayed in this component as a base64-encoded string,
     * optionally preceded by a prefix ending in a comma.
     */
    @SimpleProperty
    public void PictureBase64(String Base64String) {
        // Only the first 50 characters are searched for the end of the prefix
        int i = ((Base64String.length() > 50) ?
                Base64String.substring(0, 50) : Base64String).indexOf(',');
        if (i >= 0) {
            Base64String = Base64String.substring(i + 1);
        }
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException before any
        // bytes are set.
        loadBytes(Base64.decode(Base64String, 0), true);
    }

    /**
     * Specifies the content of the animation to be displayed in this component.
     *
     * @param imageBytes, bytes of the component's "Picture" asset
     */
    @SimpleProperty
    public void PictureBytes(YailList imageBytes) {
        loadBytes(imageBytes.toByteArray(), true);
    }

    /**
     * Return true if the animation is playing.
     */
    @SimpleFunction
    public boolean Playing() {
        return animationView.isPlaying();
    }

    /**
     * Specifies whether the image should be scaled to fit the AnimatedImage component. If true, and
     * the image specified by the Picture property is larger than the AnimatedImage component, it
     * will be scaled down to fill the AnimatedImage component. If the image is smaller than the
     * AnimatedImage component and ScalePictureToFit is true, then the image will be scaled up to
     * fit the AnimatedImage component.
     *
     * @param scalePictureToFit {@code true} to scale picture to fit, {@code false} otherwise.
     */
    @SimpleProperty
    @DesignerProperty(editorType = "boolean",
            defaultValue = "False")
    public void ScalePictureToFit(boolean scalePictureToFit) {
        // False passes null instead of a scale type. The flag is stored only after the view has
        // been updated.
        if (scalePictureToFit) {
            animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            animationView.setScaleType(null);
        }
        this.scalePictureToFit = scalePictureToFit;
    }

    /**
     * Indicates whether the image should be scaled to fit the size of the AnimatedImage when
     * rendered.
     */
    @SimpleProperty
    public boolean ScalePictureToFit() {
        return scalePictureToFit;
    }

    /**
     * Move animation to the specified position.
     */
    @SimpleFunction
    public void SeekTo(int timeMillis) {
        animationView.seekTo(timeMillis);
    }

    /**
     * Start the animation.
     */
    @SimpleFunction
    public void Start() {
        animationView.start();
    }

    /**
     * Specifies whether the animation should start as soon as it is loaded.
     */
    @SimpleProperty
    public void StartOnLoaded(boolean startOnLoaded) {
        // This only affects later loads through loadBytes. An animation that is already playing
        // keeps playing.
        this.startOnLoaded = startOnLoaded;
    }

    /**
     * Returns whether the animation starts as soon as it is loaded.
     */
    @DesignerProperty(defaultValue = "True", editorType = "boolean")
    @SimpleProperty
    public boolean StartOnLoaded() {
        return startOnLoaded;
    }

    /**
     * Stop the component.
     */
    @SimpleFunction
    public void Stop() {
        // Unlike Pause, Stop also releases the view's data and clears its image.
        animationView.stop();
        animationView.release();
        ViewUtil.setImage(animationView, null, null);
    }

    /**
     * Return the base64 encoding of the image.
     */
    @SimpleFunction
    public String ToBase64String() {
        return animationView.encodeBase64();
    }
    @SimpleFunction
    public YailList ToImageBytes() {
        return YailList.makeList(animationView.getBytes());
    }

    Bitmap getBitmap() {
        return animationView.getBitmap();
    }
}
