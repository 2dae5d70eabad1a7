/*
 * A Runnable that pauses the player obtained from a given FullScreenVideoUtil when it is run.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.FullScreenVideoUtil;

// 暂停全屏视频。
public class FullScreenVideoPauser implements Runnable {
    // The FullScreenVideoUtil 包含要停止的视频
    final FullScreenVideoUtil video;

    /**
     * Creates a new FullScreenVideoPauser runnable.
     */

    public FullScreenVideoPauser(FullScreenVideoUtil video) {
        this.video = video;
    }

    // Runnable
    @Override
    public void run() {
        // The player is looked up when run executes, so the pause applies to whichever player
        // getPlayer returns at that moment.
        FullScreenVideoUtil.getPlayer(video).pause();
    }
}
