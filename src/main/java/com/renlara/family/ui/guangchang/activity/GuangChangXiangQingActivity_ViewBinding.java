/*
 * Binds views of GuangChangXiangQingActivity by id from a root view into that activity's fields.
 * Six of them are wired to its single onViewClicked method: the back layout, the more icon, the
 * comment and like layouts, the et_pinlun view and the ll_dianzans layout. The constructor does
 * all the work and stops at the first missing id or wrong view type. unbind reverses it once,
 * clearing the fields and detaching those six listeners, and refuses a second call.
 */
package com.renlara.family.ui.guangchang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.CircleImageView;
import com.renlara.family.view.ExpandTextView;

public class GuangChangXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, so a later unbind can tell the bindings are already gone.
   */
  private GuangChangXiangQingActivity target;

  /**
   * These six references exist only for unbind, which must reach each clicked view to remove its
   * listener after the activity's fields are cleared.
   */
  private View rlFanhuiView;
  private View imageMoreView;
  private View llPinlunView;
  private View llDianzanView;
  private View etPinlunView;
  private View llDianzansView;

  /**
   * Searches from the window's decor view, so ids anywhere in the window content can be found.
   */
  public GuangChangXiangQingActivity_ViewBinding(GuangChangXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuangChangXiangQingActivity_ViewBinding(final GuangChangXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, and castView then checks
    // for the RelativeLayout type.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    // All six listeners forward to the same target method, which has to tell the views apart by
    // id. The debouncing base class ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The avatar field must be a CircleImageView here, so a layout that uses another image class
    // fails at bind time.
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_more, "field 'imageMore' and method 'onViewClicked'");
    target.imageMore = Utils.castView(view, R.id.image_more, "field 'imageMore'", ImageView.class);
    imageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // Each RecyclerView, including the comment and like lists further down, is looked up by its
    // own id; findRequiredViewAsType returns it already cast.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvPinlunMun = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_mun, "field 'tvPinlunMun'", TextView.class);
    target.tvPinlunShape = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_shape, "field 'tvPinlunShape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinlun, "field 'llPinlun' and method 'onViewClicked'");
    target.llPinlun = Utils.castView(view, R.id.ll_pinlun, "field 'llPinlun'", LinearLayout.class);
    llPinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDianzanMun = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_mun, "field 'tvDianzanMun'", TextView.class);
    target.tvDianzanShape = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_shape, "field 'tvDianzanShape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    llDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerviewPinlun = Utils.findRequiredViewAsType(source, R.id.recyclerview_pinlun, "field 'recyclerviewPinlun'", RecyclerView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.recyclerviewDianzan = Utils.findRequiredViewAsType(source, R.id.recyclerview_dianzan, "field 'recyclerviewDianzan'", RecyclerView.class);
    // et_pinlun is bound as a TextView and gets the shared click handler, like the layouts above.
    view = Utils.findRequiredView(source, R.id.et_pinlun, "field 'etPinlun' and method 'onViewClicked'");
    target.etPinlun = Utils.castView(view, R.id.et_pinlun, "field 'etPinlun'", TextView.class);
    etPinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzans, "field 'llDianzans' and method 'onViewClicked'");
    target.llDianzans = Utils.castView(view, R.id.ll_dianzans, "field 'llDianzans'", RelativeLayout.class);
    llDianzansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvDianzanMuns = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_muns, "field 'tvDianzanMuns'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvJiashutitle = Utils.findRequiredViewAsType(source, R.id.tv_jiashutitle, "field 'tvJiashutitle'", TextView.class);
    // Only this view must be an ExpandTextView; the other text fields accept any TextView.
    target.tvJiashucontet = Utils.findRequiredViewAsType(source, R.id.tv_jiashucontet, "field 'tvJiashucontet'", ExpandTextView.class);
    target.tvJiazuname = Utils.findRequiredViewAsType(source, R.id.tv_jiazuname, "field 'tvJiazuname'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuangChangXiangQingActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFanhui = null;
    target.rlTitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvTime = null;
    target.imageMore = null;
    target.tvContext = null;
    target.recyclerview = null;
    target.tvPinlunMun = null;
    target.tvPinlunShape = null;
    target.llPinlun = null;
    target.tvDianzanMun = null;
    target.tvDianzanShape = null;
    target.llDianzan = null;
    target.recyclerviewPinlun = null;
    target.llMore = null;
    target.recyclerviewDianzan = null;
    target.etPinlun = null;
    target.llDianzans = null;
    target.image = null;
    target.tvDianzanMuns = null;
    target.rl = null;
    target.tvJiashutitle = null;
    target.tvJiashucontet = null;
    target.tvJiazuname = null;
    target.rlName = null;

    // Listeners are removed through the saved references, because the activity's fields are
    // already null at this point.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    imageMoreView.setOnClickListener(null);
    imageMoreView = null;
    llPinlunView.setOnClickListener(null);
    llPinlunView = null;
    llDianzanView.setOnClickListener(null);
    llDianzanView = null;
    etPinlunView.setOnClickListener(null);
    etPinlunView = null;
    llDianzansView.setOnClickListener(null);
    llDianzansView = null;
  }
}
