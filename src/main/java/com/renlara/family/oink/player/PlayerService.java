/*
 * A started Service that registers on the default EventBus while it exists and turns each
 * PlayEvent into a call on the shared MusicPlayer. The subscriber runs on the main thread, so all
 * player calls come from there.
 */
package com.renlara.family.oink.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.renlara.family.oink.event.PlayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背景音乐服务（AppContent 启动）：接收 EventBus 上的 PlayEvent，交给 MusicPlayer 播放、暂停、继续、停止。
 */
public class PlayerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        MusicPlayer player = MusicPlayer.getPlayer();
        switch (playEvent.getAction()) {
            case PLAY:
                player.setQueue(this, playEvent.getQueue());
                break;
            case PAUSE:
                player.pause();
                break;
            case RESTART:
                player.restart(this);
                break;
            case STOP:
                player.stop();
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started and stopped.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistering before release means no event can reach the player after its MediaPlayer
        // is freed. The singleton itself stays and builds a new MediaPlayer on the next play.
        EventBus.getDefault().unregister(this);
        MusicPlayer.getPlayer().release();
        super.onDestroy();
    }
}
