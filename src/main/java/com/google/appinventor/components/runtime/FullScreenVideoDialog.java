/*
 * Dialog that hosts full-screen video for a FullScreenVideoUtil. On back press it puts the video
 * view's current position and playing flag, plus the SourceKey string from the util's data bundle,
 * into a new Bundle. It passes that Bundle to the player's fullScreenKilled before the default
 * back handling runs. On start it notifies the util through startDialog.
 */
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.appinventor.components.runtime.util.FullScreenVideoUtil;

/**
 * 全屏视频对话框类
 * 用于在全屏模式下显示视频播放界面
 * 
 * 主要功能：
 * 1. 管理全屏视频播放界面
 * 2. 处理返回键事件，保存视频状态
 * 3. 控制对话框生命周期
 */
public class FullScreenVideoDialog extends Dialog {

    /**
     * Passed to the static FullScreenVideoUtil accessors to reach the video view, data bundle and
     * player.
     */
    final FullScreenVideoUtil videoUtil;


    /**
     * 构造函数
     * 
     * @param videoUtil 视频工具类实例
     * @param context 上下文
     * @param theme 主题资源ID
     */
    public FullScreenVideoDialog(FullScreenVideoUtil videoUtil, Context context, int theme) {
        super(context, theme);
        this.videoUtil = videoUtil;
    }

    /**
     * 处理返回键事件
     * 在退出全屏模式前保存视频状态信息
     */
    @Override
    public void onBackPressed() {
        // 1. 创建Bundle保存视频状态
        Bundle state = new Bundle();
        
        // 2. 保存当前播放位置
        state.putInt("PositionKey", FullScreenVideoUtil.getVideoView(videoUtil).getCurrentPosition());
        
        // 3. 保存播放状态（是否正在播放）
        state.putBoolean("PlayingKey", FullScreenVideoUtil.getVideoView(videoUtil).isPlaying());
        
        // 4. 保存视频源信息
        state.putString("SourceKey", FullScreenVideoUtil.getData(videoUtil).getString("SourceKey"));
        
        // 5. 通知播放器全屏模式已关闭，并传递状态信息
        FullScreenVideoUtil.getPlayer(videoUtil).fullScreenKilled(state);
        
        // 6. 调用父类方法完成关闭操作
        super.onBackPressed();
    }

    /**
     * 对话框启动时调用
     * 通知视频工具类对话框已启动
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base start logic, so the util is told only once the dialog itself has
        // started.
        videoUtil.startDialog();
    }
}
