/*
 * Adapts a MediaUtil.BitmapReceiver to the AsyncCallbackPair interface: a success is passed on as
 * a bitmap through onBitmap, a failure as a message through onError.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.MediaUtil;

public final class BitmapCallback implements AsyncCallbackPair {

    final MediaUtil.BitmapReceiver callback;
    public BitmapCallback(MediaUtil.BitmapReceiver callback) {
        this.callback = callback;
    }

    public void deliverBitmap(BitmapDrawable result) {
        callback.onBitmap(result);
    }

    @Override
    public void onFailure(String message) {
        callback.onError(message);
    }

    @Override
    public void onSuccess(Object message) {
        // The success payload must be a BitmapDrawable; any other type throws ClassCastException
        // here before the receiver is called.
        deliverBitmap((BitmapDrawable) message);
    }
}
