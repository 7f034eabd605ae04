/*
 * Shows a refreshable list of songs, lets the user choose one, remembers the choice in the
 * "USERYINGYUE" preferences and starts it playing by posting a PlayEvent. Every request goes
 * through presenter.indexmusic with a mode argument: 1 loads the list and 2 selects the song at
 * the given position. The presenter answers through indexmusicSuccess, indexmusicFiale or
 * unknownFalie, which update the list and switch between the no-data and network-error layouts.
 * playingIndex links the two modes by recording which row is marked, so the next selection can
 * unmark it.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlara.family.R;
import com.renlara.family.base.BaseActivity;
import com.renlara.family.callback.YingYueCallBack;
import com.renlara.family.oink.event.PlayEvent;
import com.renlara.family.oink.model.Song;
import com.renlara.family.prsenter.YingYuePrsenter;
import com.renlara.family.ui.chuanjiafeng.adapter.YingYueAdapter;
import com.renlara.family.utils.UserInFo;
import com.renlara.family.utils.WrapContentLinearLayoutManagerS;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YingYueActivity extends BaseActivity<YingYueCallBack,YingYuePrsenter> implements YingYueCallBack {


    @BindView(R.id.rl_tuichu)
    RelativeLayout rlTuichu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.ll_zanwushuju)
    LinearLayout llZanwushuju;
    @BindView(R.id.ll_wangluoyichang)
    LinearLayout llWangluoyichang;

    private YingYueAdapter yingYueAdapter;
    @Override
    protected int getResLayout() {
        return R.layout.activity_yingyue;
    }
    /**
     * Row currently marked as chosen, or -1 when none; it is set while loading the list and
     * replaced on each successful selection.
     */
    private int playingIndex = -1;
    @Override
    public YingYuePrsenter initPresenter() {
        return new YingYuePrsenter();
    }

    @Override
    protected void intView() {
        yingYueAdapter = new YingYueAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(yingYueAdapter);

        Map<String, Object> map = new HashMap<>();
        map.put("user_token", UserInFo.getToken(this));
        // Initial load in mode 1; indexmusicSuccess does not read the -1 position in that mode.
        presenter.indexmusic(map,1,-1);

        smartfreshlayout.setRefreshHeader(new ClassicsHeader(this));

        smartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                // Unlike the first load, the refresh request also sends an empty "address".
                map.put("address", "");
                presenter.indexmusic(map, 1,-1);
            }
        });

        yingYueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already marked sends no request.
                if (yingYueAdapter.getData().get(position).isIsshiyong()) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_token", UserInFo.getToken(context));
                map.put("address", yingYueAdapter.getData().get(position).getAddress());
                // The position is passed through so the success callback knows which row to mark.
                presenter.indexmusic(map, 2,position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.rl_tuichu)
    public void onViewClicked() {
        // Playback is stopped on leaving unless UserInFo.isbofangyinyue returns true.
        if (!UserInFo.isbofangyinyue(this)){
            PlayEvent playEvent = new PlayEvent();
            playEvent.setAction(PlayEvent.Action.STOP);
            EventBus.getDefault().post(playEvent);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Applies the same stop rule as onViewClicked, after the default back handling has run.
        super.onBackPressed();
        if (!UserInFo.isbofangyinyue(this)) {
            PlayEvent playEvent = new PlayEvent();
            playEvent.setAction(PlayEvent.Action.STOP);
            EventBus.getDefault().post(playEvent);
        }
    }

    @Override
    public void indexmusicSuccess(ArrayList<Song> songs,int index,int index2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("USERYINGYUE", MODE_PRIVATE);
        // Both finish calls run on every success, so the indicator stops whichever way the request
        // started.
        smartfreshlayout.finishLoadMore();
        smartfreshlayout.finishRefresh();
        llWangluoyichang.setVisibility(View.GONE);
        if (index == 1) {

            // Marks each row whose address equals the stored choice. If several rows match, all
            // are marked but playingIndex ends at the last one, and an empty stored value matches
            // only rows with an empty address.
            String geque=sharedPreferences.getString("geque","");
            playingIndex = -1;
            for (int i=0;i<songs.size();i++){
                if (songs.get(i).getAddress().equals(geque)){
                    playingIndex=i;
                    songs.get(i).setIsshiyong(true);
                }
            }

            yingYueAdapter.setNewData(songs);
            yingYueAdapter.notifyDataSetChanged();
            if (yingYueAdapter.getData().size() == 0) {
                llZanwushuju.setVisibility(View.VISIBLE);
            } else {
                llZanwushuju.setVisibility(View.GONE);
            }
        } else {

            // Mode 2 writes the choice with commit, synchronously, before reading it back to build
            // the queue. For example, with row 2 marked and row 5 chosen, row 5's address is
            // stored and marked, a one-song PLAY event is posted, row 2 is unmarked and
            // playingIndex becomes 5.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("geque", yingYueAdapter.getData().get(index2).getAddress());
            editor.commit();
            yingYueAdapter.getData().get(index2).setIsshiyong(true);
            // The payload is handed to the adapter for a partial rebind; what it does with the
            // value is up to YingYueAdapter.
            yingYueAdapter.notifyItemChanged(index2,"2222");


            PlayEvent pe = new PlayEvent();
            List<Song> queue = new ArrayList<>();
            pe.setAction(PlayEvent.Action.PLAY);
            queue.add(getSong(sharedPreferences.getString("geque", "")));
            pe.setQueue(queue);
            EventBus.getDefault().post(pe);

            if (playingIndex != -1) {
                yingYueAdapter.getData().get(playingIndex).setIsshiyong(false);
                yingYueAdapter.notifyItemChanged(playingIndex,"2222");
            }
            playingIndex = index2;
        }
    }
    /**
     * Builds a Song carrying only the address, which is all the posted queue entry holds.
     */
    private Song getSong(String address) {
        Song song = new Song();
        song.setAddress(address);
        return song;
    }

    @Override
    public void indexmusicFiale(String msg) {
        // On a reported failure the network-error layout is hidden, and the no-data layout shows
        // only when the list is still empty.
        showToast(msg);
        llWangluoyichang.setVisibility(View.GONE);
        if (yingYueAdapter.getData().size() == 0) {
            llZanwushuju.setVisibility(View.VISIBLE);
        } else {
            llZanwushuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void unknownFalie() {
        // On an unexpected failure the layouts swap roles, and the network-error one shows only
        // over an empty list.
        showToast("网络异常");
        llZanwushuju.setVisibility(View.GONE);
        if (yingYueAdapter.getData().size() == 0) {
            llWangluoyichang.setVisibility(View.VISIBLE);
        } else {
            llWangluoyichang.setVisibility(View.GONE);
        }
    }

    @Override
    public void doNext(long type) {

    }


}
