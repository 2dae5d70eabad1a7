/*
 * A visible component that draws one background picture stretched over its own view. loadBytes
 * decodes the picture and can size the canvas to match it; getCanvasBitmap renders the current
 * view to a bitmap once layout has given it a size.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.appinventor.components.runtime.util.MediaUtil;

/**
 * 画布：显示一张背景图片的区域
 */
public class Canvas extends AndroidViewComponent {
  private final CanvasView view;

  /** The view of the canvas: its background picture, stretched over it. */
  public class CanvasView extends View {
    BitmapDrawable bitmapDrawable;

    CanvasView(Context context) {
      super(context);
    }

    /** The size of the canvas in density-independent pixels: width, then height. */
    void getSize(int[] size) {
      // Read from the outer component, so both values are 0 before layout.
      size[0] = Canvas.this.Width();
      size[1] = Canvas.this.Height();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
      super.onDraw(canvas);
      if (bitmapDrawable != null) {
        // The bounds are set on every draw, so the picture follows size changes.
        bitmapDrawable.setBounds(0, 0, getWidth(), getHeight());
        bitmapDrawable.draw(canvas);
      }
    }
  }

  public Canvas(ComponentContainer container) {
    super(container);
    view = new CanvasView(container.$context());
    container.$add(this);
  }

  @Override
  public CanvasView getView() {
    return view;
  }

  /**
   * Shows the picture in the bytes as the background; with fitToPicture the canvas takes the
   * picture's size. Bytes that hold no picture clear it.
   */
  void loadBytes(byte[] bytes, boolean fitToPicture) {
    view.bitmapDrawable = MediaUtil.getBitmapDrawable($form(), bytes);
    if (fitToPicture && view.bitmapDrawable != null) {
      // The pixel size is converted to density-independent pixels: a 600-pixel picture at density
      // 2.0 gives a width of 300.
      Width((int) (view.bitmapDrawable.getBitmap().getWidth() / $form().deviceDensity()));
      Height((int) (view.bitmapDrawable.getBitmap().getHeight() / $form().deviceDensity()));
    }
    view.invalidate();
  }

  /** What the canvas shows, at its size on screen; the background picture before layout. */
  Bitmap getCanvasBitmap() {
    // Before layout the view has no size, so the raw background picture, or null, stands in.
    if (view.getWidth() == 0 || view.getHeight() == 0) {
      return view.bitmapDrawable == null ? null : view.bitmapDrawable.getBitmap();
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    // Drawing the whole view also draws its background and any subclass drawing.
    view.draw(new android.graphics.Canvas(bitmap));
    return bitmap;
  }
}
