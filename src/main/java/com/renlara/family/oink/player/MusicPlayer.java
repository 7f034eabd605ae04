/*
 * Plays a list of songs one after another on a single lazily created MediaPlayer, wrapping back to
 * the first after the last. Each song is loaded with prepareAsync. The flags mPreparing, mPrepared
 * and mPlayWhenReady record that load state, so a pause or restart arriving mid-load is honoured
 * when onPrepared fires. onCompletion advances the index and calls play again, which resets the
 * player and loads the next address.
 */
package com.renlara.family.oink.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.renlara.family.oink.model.Song;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局唯一的背景音乐播放器（Android MediaPlayer），由 PlayerService 按 PlayEvent 操作。
 * 播放列表放完一首接下一首，到最后一首后从头循环。
 */
public class MusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final String TAG = "MusicPlayer";
    /**
     * Process-wide instance from getPlayer; it outlives PlayerService, which only releases its
     * MediaPlayer.
     */
    private static MusicPlayer sPlayer;

    private MediaPlayer mMediaPlayer;
    private final List<Song> mQueue = new ArrayList<>();
    private int mQueueIndex = 0;
    /** 当前歌曲正在准备（网络地址异步准备） */
    private boolean mPreparing = false;
    /** 当前歌曲已准备好，可以 start / pause */
    private boolean mPrepared = false;
    /** 准备好后是否开始播放（准备期间收到暂停则不播） */
    private boolean mPlayWhenReady = false;

    private MusicPlayer() {
    }

    public static synchronized MusicPlayer getPlayer() {
        if (sPlayer == null) {
            sPlayer = new MusicPlayer();
        }
        return sPlayer;
    }

    /**
     * 播放器本身，第一次取用时创建
     */
    public MediaPlayer getmMediaPlayer(Context context) {
        // Listeners are attached once at creation; the context argument is not used, which is why
        // onCompletion can pass null.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
        }
        return mMediaPlayer;
    }

    /**
     * 换成新的播放列表并从第一首开始播放
     */
    public void setQueue(Context context, List<Song> queue) {
        mQueue.clear();
        if (queue != null) {
            mQueue.addAll(queue);
        }
        // A new queue always restarts from the first song. With a null or empty queue, play
        // returns at once, before reset, so the current MediaPlayer state is left untouched.
        mQueueIndex = 0;
        play(context);
    }

    /**
     * 播放列表中的当前歌曲
     */
    private void play(Context context) {
        if (mQueue.isEmpty()) {
            return;
        }
        Song song = mQueue.get(mQueueIndex);
        MediaPlayer mediaPlayer = getmMediaPlayer(context);
        // reset returns the player to the idle state that setDataSource requires and stops any
        // song still playing.
        mediaPlayer.reset();
        mPrepared = false;
        mPreparing = false;
        mPlayWhenReady = true;
        try {
            mediaPlayer.setDataSource(song.getAddress());
            mPreparing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "无法播放 " + song.getAddress(), e);
        }
    }

    public void pause() {
        mPlayWhenReady = false;
        // mPrepared is checked first so isPlaying is only asked of a loaded player. It is also
        // false before the MediaPlayer exists, so the null field is never touched.
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 从暂停处继续；已停止时重新播放当前歌曲
     */
    public void restart(Context context) {
        if (mPrepared) {
            mPlayWhenReady = true;
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        } else if (mPreparing) {
            mPlayWhenReady = true;
        } else {
            play(context);
        }
    }

    public void stop() {
        mPlayWhenReady = false;
        mPrepared = false;
        mPreparing = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public void release() {
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPreparing = false;
        mPrepared = true;
        if (mPlayWhenReady) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mQueue.isEmpty()) {
            return;
        }
        // Wraps around: with three songs, index 2 becomes (2 + 1) % 3 = 0.
        mQueueIndex = (mQueueIndex + 1) % mQueue.size();
        play(null);
    }
}
