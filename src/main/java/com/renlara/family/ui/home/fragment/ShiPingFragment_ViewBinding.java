/*
 * Connects a ShiPingFragment to nine views in its layout: a DisableRecyclerView list, a video
 * player with its background, cover mask, loading spinner and progress bar, a close button, a
 * floating video container and a refresh layout. The constructor looks each one up by id inside
 * source and writes it into the fragment's field. unbind clears every one of them and drops the
 * fragment reference.
 */
package com.renlara.family.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.shipin.utils.DisableRecyclerView;
import com.renlara.family.shipin.videomanage.ui.VideoPlayerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShiPingFragment_ViewBinding implements Unbinder {
  private ShiPingFragment target;

  public ShiPingFragment_ViewBinding(ShiPingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", DisableRecyclerView.class);
    // mVideoPlayerBg is fetched as a plain View, so no type check is made for it, unlike the other
    // eight lookups.
    target.mVideoPlayerBg = Utils.findRequiredView(source, R.id.video_player_bg, "field 'mVideoPlayerBg'");
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'mVideoPlayerView'", VideoPlayerView.class);
    target.mVideoCoverMask = Utils.findRequiredViewAsType(source, R.id.video_player_mask, "field 'mVideoCoverMask'", ImageView.class);
    target.mVideoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_progress_loading, "field 'mVideoLoadingView'", ProgressBar.class);
    target.mVideoProgressBar = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, "field 'mVideoProgressBar'", ProgressBar.class);
    target.videoCloseBtn = Utils.findRequiredViewAsType(source, R.id.video_close_btn, "field 'videoCloseBtn'", ImageView.class);
    target.layoutFloatVideoContainer = Utils.findRequiredViewAsType(source, R.id.layout_float_video_container, "field 'layoutFloatVideoContainer'", FrameLayout.class);
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShiPingFragment target = this.target;
    // The null check makes unbind one-shot. target is cleared before the fields, so a repeated
    // call finds null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mVideoPlayerBg = null;
    target.mVideoPlayerView = null;
    target.mVideoCoverMask = null;
    target.mVideoLoadingView = null;
    target.mVideoProgressBar = null;
    target.videoCloseBtn = null;
    target.layoutFloatVideoContainer = null;
    target.smartfreshlayout = null;
  }
}
