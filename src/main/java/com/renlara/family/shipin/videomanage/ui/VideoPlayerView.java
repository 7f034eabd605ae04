/*
 * A FrameLayout that fills itself with one TextureView and hands it to its own VideoPlayer. The
 * public methods only forward to that player, so the view is both the surface and the control
 * point for a single video.
 */
package com.renlara.family.shipin.videomanage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.renlara.family.media.VideoPlayer;

/**
 * 视频画面：里面一个 TextureView，由 VideoPlayer 播放。play(地址) 开始播放，stop() 停止。
 */
public class VideoPlayerView extends FrameLayout {
    /**
     * Created with the view and never replaced; every method here forwards to this single
     * instance.
     */
    private final VideoPlayer videoPlayer = new VideoPlayer();

    public VideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        TextureView textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Done in both constructors so the TextureView is attached before any play call.
        videoPlayer.setTextureView(textureView);
    }

    public void setOnStateChangeListener(VideoPlayer.OnStateChangeListener listener) {
        videoPlayer.setOnStateChangeListener(listener);
    }

    /**
     * 从头播放 url
     */
    public void play(String url) {
        videoPlayer.reset();
        videoPlayer.setDataSource(url);
        videoPlayer.prepare();
    }

    public void stop() {
        videoPlayer.stop();
    }

    public void release() {
        videoPlayer.release();
    }
}
