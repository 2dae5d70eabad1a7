/*
 * Runnable that hands image bytes to the animation view. It starts playback only when the form
 * allows an AnimationStart event for the component and startOnLoaded is set.
 */
package com.google.appinventor.components.runtime;

class ImageBytesTask implements Runnable {
    final PictureBytesCallback holder;
    final byte[] bytes;
    
    ImageBytesTask(PictureBytesCallback holder, byte[] bytes) {
        this.holder = holder;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        holder.animationImage.animationView.setBytes(bytes);
        if (((AnimationImage) holder.animationImage).container.$form().canDispatchEvent(holder.animationImage, "AnimationStart")) {
            // 图片可以播放，开始播放
            if (holder.animationImage.startOnLoaded) {
                holder.animationImage.animationView.start();
            }
        }
    }
}
