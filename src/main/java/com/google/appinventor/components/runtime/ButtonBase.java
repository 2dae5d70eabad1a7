/*
 * Base for buttons: it builds the platform button, listens for its clicks and passes them to the
 * subclass's click. Colour and shape are stored, and every change rebuilds the background from
 * both, so the order of setting them does not matter. A background image is loaded asynchronously
 * and, for shared storage, only after the read permission is granted.
 */
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.Log;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;

/**
 * 按钮的基类：文字、背景颜色和形状
 */
public abstract class ButtonBase extends AndroidViewComponent implements View.OnClickListener {
  /** Shapes: the platform's own, rounded, rectangle, oval. */
  static final int SHAPE_DEFAULT = 0;
  static final int SHAPE_ROUNDED = 1;
  static final int SHAPE_RECT = 2;
  static final int SHAPE_OVAL = 3;
  private static final float ROUNDED_CORNERS_RADIUS = 10f;

  protected final android.widget.Button view;
  private final Drawable defaultBackground;
  private int backgroundColor;
  private int shape = SHAPE_DEFAULT;

  protected ButtonBase(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    // The platform's own background is kept so that the default shape with no colour can restore
    // it.
    defaultBackground = view.getBackground();
    view.setOnClickListener(this);
    // Registers with the container only after the view exists, since the container may ask for it.
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void onClick(View v) {
    click();
  }

  /** What a click does. */
  public abstract void click();

  @SimpleProperty
  public void Text(String text) {
    view.setText(text);
  }

  @SimpleProperty
  public int BackgroundColor() {
    return backgroundColor;
  }

  @SimpleProperty
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateAppearance();
  }

  @SimpleProperty
  public void Shape(int shape) {
    this.shape = shape;
    updateAppearance();
  }

  /** Shows a picture as the button's background; reading shared storage needs permission. */
  void BackgroundImage(String path) {
    // Only external files need the permission; when it is missing, the handler is expected to call
    // this method again with the same path.
    if (MediaUtil.isExternalFile(path)
        && container.$form().isDeniedPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
      container.$form().askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
          new ButtonBackgroundPermissionHandler(this, path));
      return;
    }
    MediaUtil.getBitmapDrawableAsync(container.$form(), path, new AsyncCallbackPair() {
      @Override
      public void onFailure(String message) {
        Log.e("ButtonBase", "Unable to load " + message);
      }

      @Override
      public void onSuccess(Object drawable) {
        ViewUtil.setBackgroundDrawable(view, (Drawable) drawable);
      }
    });
  }

  private void updateAppearance() {
    // A colour of 0 with the default shape means no customization, so the platform look comes
    // back.
    if (shape == SHAPE_DEFAULT && backgroundColor == 0) {
      ViewUtil.setBackgroundDrawable(view, defaultBackground);
      return;
    }
    GradientDrawable drawable = new GradientDrawable();
    // SHAPE_RECT needs no branch: a new GradientDrawable is already a rectangle.
    drawable.setColor(backgroundColor);
    if (shape == SHAPE_ROUNDED) {
      // The radius scales with density: 10 at density 2.0 gives 20 pixels.
      drawable.setCornerRadius(ROUNDED_CORNERS_RADIUS * $form().deviceDensity());
    } else if (shape == SHAPE_OVAL) {
      drawable.setShape(GradientDrawable.OVAL);
    }
    ViewUtil.setBackgroundDrawable(view, drawable);
  }
}
