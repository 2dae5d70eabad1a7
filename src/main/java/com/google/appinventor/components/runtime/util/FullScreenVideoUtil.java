/*
 * Plays a video in full screen, continuing from the state the calling player handed over in a
 * Bundle. startDialog loads the source, seeks to the saved position and starts only if the video
 * was playing. The static getters let other code reach the view, the bundle and the player through
 * a util instance.
 */
package com.google.appinventor.components.runtime.util;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.Form;

/**
 * 全屏视频：在全屏对话框里接着播放一段视频
 */
public class FullScreenVideoUtil {
  /** The player the video came from: paused by the screen, and told when full screen ends. */
  public interface Player {
    void pause();

    void fullScreenKilled(Bundle state);
  }

  private final VideoView videoView;
  private final Bundle data;
  private final Player player;

  /** data: SourceKey (the video), PositionKey (where it was) and PlayingKey (whether it played). */
  public FullScreenVideoUtil(Form form, Player player, Bundle data) {
    this.videoView = new VideoView(form);
    this.player = player;
    this.data = data;
  }

  public static VideoView getVideoView(FullScreenVideoUtil util) {
    return util.videoView;
  }

  public static Bundle getData(FullScreenVideoUtil util) {
    return util.data;
  }

  public static Player getPlayer(FullScreenVideoUtil util) {
    return util.player;
  }

  /** The dialog has started: the video goes on where it was. */
  public void startDialog() {
    videoView.setVideoURI(Uri.parse(data.getString("SourceKey")));
    // getInt gives 0 when PositionKey is absent, so playback then starts at the beginning.
    videoView.seekTo(data.getInt("PositionKey"));
    // getBoolean gives false when PlayingKey is absent, so the video then stays paused at the
    // position.
    if (data.getBoolean("PlayingKey")) {
      videoView.start();
    }
  }
}
