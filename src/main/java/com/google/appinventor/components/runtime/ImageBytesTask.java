package com.google.appinventor.components.runtime;

class ImageBytesTask implements Runnable {
    final AnimationHolder holder;
    final byte[] bytes;
    
    ImageBytesTask(AnimationHolder holder, byte[] bytes) {
        this.holder = holder;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        holder.animationImage.animationView.setImageData(bytes);
        // The data is always loaded, but autostart needs both AnimationStart to be dispatchable
        // and startOnLoaded to be set.
        if (((AnimationImage) holder.animationImage).container.$form().canDispatchEvent(holder.animationImage, "AnimationStart")) {
            // 图片可以播放，开始播放
            if (holder.animationImage.startOnLoaded) {
                holder.animationImage.animationView.startAnimation();
            }
        }
    }
}
