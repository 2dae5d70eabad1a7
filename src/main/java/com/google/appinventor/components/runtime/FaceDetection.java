/*
 * Detects faces in a picture taken from an Image component, a Canvas or Base64 text. DetectFaces
 * gets a bitmap from the argument and the size it is shown at. detectFacesInBitmap turns that size
 * into scale factors and starts a FaceDetectionThread with the bitmap, the face limit and the
 * scales. OnFaceDetection hands results to the UI thread through a runnable.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.YailList;

public class FaceDetection extends AndroidNonvisibleComponent {
	/**
	 * Passed to each new detection as it is, with no range check.
	 */
	private int maxFaces = 5;

	public FaceDetection(ComponentContainer container) {
		super(container.$form());
	}

	private void detectFacesInBitmap(Bitmap bitmap, int maxFaces, int viewWidth, int viewHeight) {
		// Float division gives the displayed size relative to the bitmap: a 200-pixel-wide view of
		// an 800-pixel bitmap gives 0.25. Integer division would give 0.
		float scaleWidth = viewWidth * 1.0f / bitmap.getWidth();
		float scaleHeight = viewHeight * 1.0f / bitmap.getHeight();

		// Detection runs on its own thread, so DetectFaces returns before any results arrive.
		new FaceDetectionThread(this, bitmap, maxFaces, scaleWidth, scaleHeight).start();
	}

	@SimpleFunction
	public void DetectFaces(Object image) {
		// Images or canvases without a bitmap, text that is not a Base64 picture, and any other
		// argument type, are silently ignored.
		if (image instanceof Image) {
			Image imageView = (Image) image;
			if (imageView.bitmapDrawable != null) {
				detectFacesInBitmap(
						imageView.bitmapDrawable.getBitmap(),
						maxFaces,
						imageView.Width(),
						imageView.Height()
				);
			}
		} else if (image instanceof String) {
			String value = (String) image;

			BitmapDrawable drawable;
			try {
				// Base64.decode throws IllegalArgumentException on malformed input. That is caught
				// and treated like an undecodable image: nothing happens.
				drawable = MediaUtil.getBitmapDrawable(form, Base64.decode(value, Base64.DEFAULT));
			} catch (IllegalArgumentException e) {
				drawable = null;
			}
			if (drawable == null) {
				return;
			}
			Bitmap bitmap = drawable.getBitmap();

			// The bitmap's own size is used as the view size, so both scale factors come out as
			// 1.0.
			detectFacesInBitmap(
					bitmap,
					maxFaces,
					bitmap.getWidth(),
					bitmap.getHeight()
			);
		} else if (image instanceof Canvas) {
			Canvas canvas = (Canvas) image;

			// A Canvas without a background bitmap is skipped, as is an Image with none.
			if (canvas.getView().bitmapDrawable != null) {
				detectFacesInBitmap(
						canvas.getView().bitmapDrawable.getBitmap(),
						maxFaces,
						canvas.Width(),
						canvas.Height()
				);
			}
		}
	}

	@DesignerProperty(defaultValue = "5",
			editorType = "integer")
	@SimpleProperty
	public void MaxFaces(int value) {
		this.maxFaces = value;
	}

	@SimpleEvent
	public void OnFaceDetection(YailList faces) {
		// The event is dispatched from the UI thread, since callers such as the detection thread
		// may not be on it.
		form.runOnUiThread(new FaceDetectionResultRunnable(this, faces));
	}
}
