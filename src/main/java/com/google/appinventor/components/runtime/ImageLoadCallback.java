/*
 * Handles the outcome of an asynchronous load for one Image. Success stores the drawable, and
 * failure logs the path and clears it. Both paths clear pendingLoad and refresh the appearance.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.Log;

/**
 * 异步图片加载回调类 - 处理加载结果并更新UI
 */
class ImageLoadCallback implements AsyncCallbackPair {
    final Image image;
    
    ImageLoadCallback(Image image) {
        this.image = image;
    }

    /**
     * 设置已解码的Bitmap图片
     * @param bitmap 已解码的BitmapDrawable
     */
    public void setDrawable(BitmapDrawable bitmap) {
        image.bitmapDrawable = bitmap;
        image.pendingLoad = null;
        image.updateAppearance();
    }

    @Override
    public void onFailure(String message) {
        Log.e("Image", "Unable to load " + image.picturePath + "\t" + message);
        image.bitmapDrawable = null;
        image.pendingLoad = null;
        image.updateAppearance();
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a BitmapDrawable; any other type throws ClassCastException here.
        setDrawable((BitmapDrawable) result);
    }
}
