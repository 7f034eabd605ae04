/*
 * Looks up twelve views of YouDianHengPingFragment in the inflated layout and assigns them to its
 * fields, failing at once if an id is missing or has another view type. Taps on rl go through a
 * debouncing listener to the fragment's onViewClicked. unbind nulls all twelve fields, detaches
 * that listener and throws if it is called a second time.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds both mirrored halves of YouDianHengPingFragment. Clicks on rl (named by its numeric id in
 * the fragment, pinned in res/values/public.xml) go to onViewClicked().
 */
public class YouDianHengPingFragment_ViewBinding implements Unbinder {
  private YouDianHengPingFragment target;

  /**
   * Holds rl's view so unbind can detach its click listener after target.rl has been cleared.
   */
  private View view7f080314;

  @UiThread
  public YouDianHengPingFragment_ViewBinding(final YouDianHengPingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view cannot be cast to the given class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // rl needs both a field and a click handler, so it is found once as a plain View and then
    // cast, rather than through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    view7f080314 = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tlZuobianwenzi = Utils.findRequiredViewAsType(source, R.id.tl_zuobianwenzi, "field 'tlZuobianwenzi'", RelativeLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.tvContexts = Utils.findRequiredViewAsType(source, R.id.tv_contexts, "field 'tvContexts'", TextView.class);
    target.rlYoubianwenzi = Utils.findRequiredViewAsType(source, R.id.rl_youbianwenzi, "field 'rlYoubianwenzi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YouDianHengPingFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.image = null;
    target.imageBeijingtu = null;
    target.tvName = null;
    target.rl = null;
    target.recyclerview = null;
    target.tvContext = null;
    target.tlZuobianwenzi = null;
    target.tvNames = null;
    target.images = null;
    target.recyclerviews = null;
    target.tvContexts = null;
    target.rlYoubianwenzi = null;

    // Without this the anonymous listener would keep the fragment reachable through the view.
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
  }
}
