/*
 * Binds a GanDongShunJianHengPingFragment to the views in a root view. The constructor stores each
 * view, found by resource id, in the matching field of the target, and makes clicks on rl call
 * target.onViewClicked(). unbind() undoes both steps and can run only once per binding.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class GanDongShunJianHengPingFragment_ViewBinding implements Unbinder {
  private GanDongShunJianHengPingFragment target;

  /**
   * Kept apart from target.rl so that unbind() can still remove the click listener after the
   * target's fields are cleared.
   */
  private View rlView;

  public GanDongShunJianHengPingFragment_ViewBinding(final GanDongShunJianHengPingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must contain every one of these ids.
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlZuobian = Utils.findRequiredViewAsType(source, R.id.rl_zuobian, "field 'rlZuobian'", RelativeLayout.class);
    target.tvNameyou = Utils.findRequiredViewAsType(source, R.id.tv_nameyou, "field 'tvNameyou'", TextView.class);
    target.imageyou = Utils.findRequiredViewAsType(source, R.id.imageyou, "field 'imageyou'", ImageView.class);
    target.tvTimeyou = Utils.findRequiredViewAsType(source, R.id.tv_timeyou, "field 'tvTimeyou'", TextView.class);
    target.tvContextyou = Utils.findRequiredViewAsType(source, R.id.tv_contextyou, "field 'tvContextyou'", TextView.class);
    target.rlYoudian = Utils.findRequiredViewAsType(source, R.id.rl_youdian, "field 'rlYoudian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    // The debouncing listener drops further clicks on debounced views until the main thread has
    // finished handling the current one, so a quick double tap runs onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GanDongShunJianHengPingFragment target = this.target;
    // target is nulled before the fields, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBeijingtu = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContext = null;
    target.image = null;
    target.rlZuobian = null;
    target.tvNameyou = null;
    target.imageyou = null;
    target.tvTimeyou = null;
    target.tvContextyou = null;
    target.rlYoudian = null;
    target.rl = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
