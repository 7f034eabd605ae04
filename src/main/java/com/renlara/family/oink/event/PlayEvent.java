/*
 * Plain command object posted on EventBus; PlayerService reads the action and, for PLAY only, the
 * song queue.
 */
package com.renlara.family.oink.event;

import com.renlara.family.oink.model.Song;

import java.util.List;

/**
 * 发给 PlayerService 的播放指令（EventBus）：PLAY 播放 queue 中的歌曲，PAUSE 暂停，
 * RESTART 从暂停处继续（已停止时重新播放当前歌曲），STOP 停止。
 */
public class PlayEvent {

    public enum Action {
        PLAY, PAUSE, RESTART, STOP
    }

    private Action mAction;
    /**
     * Handed to MusicPlayer.setQueue, which copies the entries into its own list; null is accepted
     * and empties the player's list.
     */
    private List<Song> mQueue;

    public Action getAction() {
        return mAction;
    }

    public void setAction(Action action) {
        mAction = action;
    }

    public List<Song> getQueue() {
        return mQueue;
    }

    public void setQueue(List<Song> queue) {
        mQueue = queue;
    }
}
