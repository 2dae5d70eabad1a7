/*
 * Shows a picture in an ImageView scaled with FIT_CENTER. Picture starts an asynchronous load
 * through MediaUtil with an ImageLoadCallback kept in pendingLoad, while loadBytes sets the
 * drawable directly. Both paths end in updateAppearance.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.MediaUtil;

/**
 * 图像框：显示一张图片
 */
public class Image extends AndroidViewComponent {
  private final ImageView view;
  BitmapDrawable bitmapDrawable;
  /**
   * Holds the callback of the latest load; it is cleared when the path is empty or when bytes are
   * loaded.
   */
  ImageLoadCallback pendingLoad;
  String picturePath = "";

  public Image(ComponentContainer container) {
    super(container);
    view = new ImageView(container.$context());
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @SimpleProperty
  public String Picture() {
    return picturePath;
  }

  /** Shows the picture at a path: an asset name, a file, or a web address. */
  @SimpleProperty
  public void Picture(String path) {
    // A null path is stored as empty, so Picture() never returns null.
    picturePath = path == null ? "" : path;
    if (picturePath.length() == 0) {
      // An empty path clears the drawable at once instead of starting a load.
      bitmapDrawable = null;
      pendingLoad = null;
      updateAppearance();
    } else {
      pendingLoad = new ImageLoadCallback(this);
      MediaUtil.getBitmapDrawableAsync($form(), picturePath, pendingLoad);
    }
  }

  /** Shows the picture in the bytes; no picture when they hold none. */
  void loadBytes(byte[] bytes) {
    // Bytes replace any path, so Picture() reads empty afterwards.
    picturePath = "";
    pendingLoad = null;
    bitmapDrawable = MediaUtil.getBitmapDrawable($form(), bytes);
    updateAppearance();
  }

  void updateAppearance() {
    // A null drawable leaves the view blank.
    view.setImageDrawable(bitmapDrawable);
  }
}
