/*
 * Wraps one MediaPlayer in a small state machine kept in state, which decides which MediaPlayer
 * calls are made and whether playback begins once preparation ends. Frames go to a Surface built
 * from the TextureView's SurfaceTexture; it is rebuilt when the texture becomes available and
 * released when the texture is destroyed. While PLAYING, a main-looper runnable reposts itself to
 * report progress, and every move out of PLAYING removes it. The MediaPlayer is created only in
 * the constructor, so release ends use of the instance.
 */
package com.renlara.family.media;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * 视频播放器（Android MediaPlayer），画面输出到 setTextureView 给出的 TextureView。
 * 用法：reset() → setDataSource(地址) → prepare()，准备好后自动开始播放。
 * 状态变化通过 OnStateChangeListener 通知，播放中每 500ms 报一次进度（0~1）。
 */
public class VideoPlayer implements TextureView.SurfaceTextureListener {
    private static final String TAG = "VideoPlayer";
    private static final long PROGRESS_INTERVAL = 500;

    public enum State {
        IDLE, PREPARING, PLAYING, PAUSE, COMPLETE, STOP
    }

    public interface OnStateChangeListener {
        /** 第一帧画面出来了 */
        void onRenderingStart();

        void onProgressUpdate(float percent);

        void onComplete();

        void onPause();

        void onStop();

        void onReset();
    }

    private final MediaPlayer mediaPlayer;
    /**
     * Runs progress polling on the main thread, so onProgressUpdate arrives there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private State state = State.IDLE;
    private OnStateChangeListener onStateChangeListener;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling stops once the state leaves PLAYING. Example: 15000 ms into a 60000 ms
            // video reports 0.25. A duration of zero or less skips the report but keeps polling.
            if (state == State.PLAYING) {
                int duration = mediaPlayer.getDuration();
                if (duration > 0 && onStateChangeListener != null) {
                    onStateChangeListener.onProgressUpdate(mediaPlayer.getCurrentPosition() * 1.0f / duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 准备期间被停止或重置时不再播放
                if (state == State.PREPARING) {
                    start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state = State.COMPLETE;
                handler.removeCallbacks(progressRunnable);
                if (onStateChangeListener != null) {
                    onStateChangeListener.onComplete();
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onStateChangeListener != null) {
                    onStateChangeListener.onRenderingStart();
                }
                return false;
            }
        });
    }

    public void setTextureView(TextureView textureView) {
        textureView.setSurfaceTextureListener(this);
        // A texture that already exists gets its surface now instead of waiting for the available
        // callback.
        if (textureView.isAvailable()) {
            setSurface(textureView.getSurfaceTexture());
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public State getState() {
        return state;
    }

    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            Log.e(TAG, "无法播放 " + path, e);
        }
    }

    /**
     * 异步准备，准备好后开始播放
     */
    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
            // The state becomes PREPARING only if prepareAsync is accepted; otherwise it keeps its
            // old value and playback never starts.
            state = State.PREPARING;
        } catch (IllegalStateException e) {
            Log.e(TAG, "无法准备播放", e);
        }
    }

    public void start() {
        mediaPlayer.start();
        state = State.PLAYING;
        // Removing before posting keeps only one progress loop running, also when resuming from
        // PAUSE.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    public void pause() {
        if (state == State.PLAYING) {
            mediaPlayer.pause();
            state = State.PAUSE;
            handler.removeCallbacks(progressRunnable);
            if (onStateChangeListener != null) {
                onStateChangeListener.onPause();
            }
        }
    }

    public void stop() {
        // MediaPlayer.stop is used only after preparation. During preparation the player is reset
        // instead, and from IDLE or STOP no player call is made. The state still becomes STOP and
        // onStop fires in every case, so the next playback needs reset, setDataSource and prepare.
        if (state == State.PLAYING || state == State.PAUSE || state == State.COMPLETE) {
            mediaPlayer.stop();
        } else if (state == State.PREPARING) {
            mediaPlayer.reset();
        }
        state = State.STOP;
        handler.removeCallbacks(progressRunnable);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStop();
        }
    }

    /**
     * 回到空闲状态，之后可以换一个地址播放
     */
    public void reset() {
        // Allowed from any state, so this is the way back to IDLE after stop.
        mediaPlayer.reset();
        state = State.IDLE;
        handler.removeCallbacks(progressRunnable);
        if (onStateChangeListener != null) {
            onStateChangeListener.onReset();
        }
    }

    public void release() {
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        state = State.IDLE;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private void setSurface(SurfaceTexture surfaceTexture) {
        // The previous Surface is released before it is replaced, so at most one is held.
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        setSurface(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (surface != null) {
            // The player is detached before the Surface is released, so it stops drawing into it;
            // returning true lets the TextureView release the SurfaceTexture.
            mediaPlayer.setSurface(null);
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
