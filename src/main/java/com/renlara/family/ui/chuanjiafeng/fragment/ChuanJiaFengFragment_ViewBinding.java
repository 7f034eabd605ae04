/*
 * Connects a ChuanJiaFengFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, checks it against the type of the matching fragment field and stores
 * it there. It also hooks thirteen of those views to the fragment's single onViewClicked(View)
 * handler. The clickable views are kept again in this object's own fields because unbind still
 * needs them after it has cleared the fragment's fields. The constructor runs once when the layout
 * exists and unbind once when the views go away; a second unbind throws.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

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
import com.renlara.family.utils.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one fragment view and cannot be reused after unbind, because target is then
 * null.
 */
public class ChuanJiaFengFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which also marks this binding as
   * spent.
   */
  private ChuanJiaFengFragment target;

  /**
   * Each of these private View fields holds a clickable view apart from the fragment field that
   * points to the same view, so unbind can still remove its click listener after the fragment
   * fields are nulled.
   */
  private View rlJiashiView;

  private View rlFenxiangView;

  private View imageJiaxunView;

  private View imageJiaguisView;

  private View imageChengyuanView;

  private View imageDashijiView;

  private View imageLaozhaopianView;

  private View imageJiashuView;

  private View rlCaidanView;

  private View imageCaidanView;

  private View tvDashijiMoreView;

  private View tvLaozhaopianMoreView;

  private View zhizuojinpingView;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of another class makes the constructor throw, and the fields bound before that point stay set.
   */
  public ChuanJiaFengFragment_ViewBinding(ChuanJiaFengFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; at any moment it holds the view just looked up.
    View view;
    // The descriptive text names the field and the handler, and Butterknife uses it to build the
    // error when rl_jiashi is not found.
    view = Utils.findRequiredView(source, R.id.rl_jiashi, "field 'rlJiashi' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares
    // rl_jiashi as another class.
    target.rlJiashi = Utils.castView(view, R.id.rl_jiashi, "field 'rlJiashi'", RelativeLayout.class);
    rlJiashiView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once; this holds
    // across all its instances, not just this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes into the same onViewClicked with the clicked view passed in,
        // so the fragment has to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang' and method 'onViewClicked'");
    target.rlFenxiang = Utils.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'", RelativeLayout.class);
    rlFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // type check in one call and leaves no copy in this object.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imageTouxiang = Utils.findRequiredViewAsType(source, R.id.image_touxiang, "field 'imageTouxiang'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFimleName = Utils.findRequiredViewAsType(source, R.id.tv_fimle_name, "field 'tvFimleName'", TextView.class);
    target.tvFimleBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_fimle_biaoqian, "field 'tvFimleBiaoqian'", TextView.class);
    target.tvChengyuan = Utils.findRequiredViewAsType(source, R.id.tv_chengyuan, "field 'tvChengyuan'", TextView.class);
    // llChengyuan, llJiagui and llDashiji are bound as RelativeLayout, so the layout must declare
    // those ids with that class or this cast throws.
    target.llChengyuan = Utils.findRequiredViewAsType(source, R.id.ll_chengyuan, "field 'llChengyuan'", RelativeLayout.class);
    target.chengyuanRecyclerview = Utils.findRequiredViewAsType(source, R.id.chengyuan_recyclerview, "field 'chengyuanRecyclerview'", RecyclerView.class);
    target.tvJiaxunneirong = Utils.findRequiredViewAsType(source, R.id.tv_jiaxunneirong, "field 'tvJiaxunneirong'", TextView.class);
    target.tvJiagui = Utils.findRequiredViewAsType(source, R.id.tv_jiagui, "field 'tvJiagui'", TextView.class);
    target.llJiagui = Utils.findRequiredViewAsType(source, R.id.ll_jiagui, "field 'llJiagui'", RelativeLayout.class);
    target.jiaguiRecyclerview = Utils.findRequiredViewAsType(source, R.id.jiagui_recyclerview, "field 'jiaguiRecyclerview'", RecyclerView.class);
    target.tvDashiji = Utils.findRequiredViewAsType(source, R.id.tv_dashiji, "field 'tvDashiji'", TextView.class);
    target.llDashiji = Utils.findRequiredViewAsType(source, R.id.ll_dashiji, "field 'llDashiji'", RelativeLayout.class);
    target.dashijiRecyclerview = Utils.findRequiredViewAsType(source, R.id.dashiji_recyclerview, "field 'dashijiRecyclerview'", RecyclerView.class);
    target.tvLaozhaopian = Utils.findRequiredViewAsType(source, R.id.tv_laozhaopian, "field 'tvLaozhaopian'", TextView.class);
    target.laozhaopianRecyclerview = Utils.findRequiredViewAsType(source, R.id.laozhaopian_recyclerview, "field 'laozhaopianRecyclerview'", RecyclerView.class);
    // The image views from here on follow the same four steps as rl_jiashi: look up, cast into the
    // fragment field, keep in the private field, attach the debounced click.
    view = Utils.findRequiredView(source, R.id.image_jiaxun, "field 'imageJiaxun' and method 'onViewClicked'");
    target.imageJiaxun = Utils.castView(view, R.id.image_jiaxun, "field 'imageJiaxun'", ImageView.class);
    imageJiaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_jiaguis, "field 'imageJiaguis' and method 'onViewClicked'");
    target.imageJiaguis = Utils.castView(view, R.id.image_jiaguis, "field 'imageJiaguis'", ImageView.class);
    imageJiaguisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_chengyuan, "field 'imageChengyuan' and method 'onViewClicked'");
    target.imageChengyuan = Utils.castView(view, R.id.image_chengyuan, "field 'imageChengyuan'", ImageView.class);
    imageChengyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_dashiji, "field 'imageDashiji' and method 'onViewClicked'");
    target.imageDashiji = Utils.castView(view, R.id.image_dashiji, "field 'imageDashiji'", ImageView.class);
    imageDashijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_laozhaopian, "field 'imageLaozhaopian' and method 'onViewClicked'");
    target.imageLaozhaopian = Utils.castView(view, R.id.image_laozhaopian, "field 'imageLaozhaopian'", ImageView.class);
    imageLaozhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_jiashu, "field 'imageJiashu' and method 'onViewClicked'");
    target.imageJiashu = Utils.castView(view, R.id.image_jiashu, "field 'imageJiashu'", ImageView.class);
    imageJiashuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_caidan, "field 'rlCaidan' and method 'onViewClicked'");
    target.rlCaidan = Utils.castView(view, R.id.rl_caidan, "field 'rlCaidan'", RelativeLayout.class);
    rlCaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_caidan, "field 'imageCaidan' and method 'onViewClicked'");
    target.imageCaidan = Utils.castView(view, R.id.image_caidan, "field 'imageCaidan'", ImageView.class);
    imageCaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dashiji_more, "field 'tvDashijiMore' and method 'onViewClicked'");
    target.tvDashijiMore = Utils.castView(view, R.id.tv_dashiji_more, "field 'tvDashijiMore'", TextView.class);
    tvDashijiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_laozhaopian_more, "field 'tvLaozhaopianMore' and method 'onViewClicked'");
    target.tvLaozhaopianMore = Utils.castView(view, R.id.tv_laozhaopian_more, "field 'tvLaozhaopianMore'", TextView.class);
    tvLaozhaopianMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhizuojinping is bound as an ImageView and is the last of the thirteen views given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.zhizuojinping, "field 'zhizuojinping' and method 'onViewClicked'");
    target.zhizuojinping = Utils.castView(view, R.id.zhizuojinping, "field 'zhizuojinping'", ImageView.class);
    zhizuojinpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers are checked as LinearLayout, unlike the RelativeLayout containers bound
    // earlier, and a mismatch with the layout throws in the same way.
    target.llJiaxun = Utils.findRequiredViewAsType(source, R.id.ll_jiaxun, "field 'llJiaxun'", LinearLayout.class);
    target.lljiagui = Utils.findRequiredViewAsType(source, R.id.lljiagui, "field 'lljiagui'", LinearLayout.class);
    target.llJiaguiboom = Utils.findRequiredViewAsType(source, R.id.ll_jiaguiboom, "field 'llJiaguiboom'", LinearLayout.class);
    target.llDashijis = Utils.findRequiredViewAsType(source, R.id.ll_dashijis, "field 'llDashijis'", LinearLayout.class);
    target.llDashijiboom = Utils.findRequiredViewAsType(source, R.id.ll_dashijiboom, "field 'llDashijiboom'", LinearLayout.class);
    target.lllaozhaopian = Utils.findRequiredViewAsType(source, R.id.lllaozhaopian, "field 'lllaozhaopian'", LinearLayout.class);
    target.llboom = Utils.findRequiredViewAsType(source, R.id.llboom, "field 'llboom'", LinearLayout.class);
    // The refresh layout is only looked up here; no listener or header is set on it in this class.
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method keep
    // writing to the fragment after the binding is marked cleared.
    ChuanJiaFengFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree; code that
    // reads them after unbind gets null.
    target.rlJiashi = null;
    target.rlFenxiang = null;
    target.rlTitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvFimleName = null;
    target.tvFimleBiaoqian = null;
    target.tvChengyuan = null;
    target.llChengyuan = null;
    target.chengyuanRecyclerview = null;
    target.tvJiaxunneirong = null;
    target.tvJiagui = null;
    target.llJiagui = null;
    target.jiaguiRecyclerview = null;
    target.tvDashiji = null;
    target.llDashiji = null;
    target.dashijiRecyclerview = null;
    target.tvLaozhaopian = null;
    target.laozhaopianRecyclerview = null;
    target.imageJiaxun = null;
    target.imageJiaguis = null;
    target.imageChengyuan = null;
    target.imageDashiji = null;
    target.imageLaozhaopian = null;
    target.imageJiashu = null;
    target.rlCaidan = null;
    target.imageCaidan = null;
    target.tvDashijiMore = null;
    target.tvLaozhaopianMore = null;
    target.zhizuojinping = null;
    target.llJiaxun = null;
    target.lljiagui = null;
    target.llJiaguiboom = null;
    target.llDashijis = null;
    target.llDashijiboom = null;
    target.lllaozhaopian = null;
    target.llboom = null;
    target.smartfreshlayout = null;

    // The anonymous listeners capture target, so while they stay attached a view that outlives the
    // fragment keeps the fragment reachable; removing them breaks that link.
    rlJiashiView.setOnClickListener(null);
    rlJiashiView = null;
    rlFenxiangView.setOnClickListener(null);
    rlFenxiangView = null;
    imageJiaxunView.setOnClickListener(null);
    imageJiaxunView = null;
    imageJiaguisView.setOnClickListener(null);
    imageJiaguisView = null;
    imageChengyuanView.setOnClickListener(null);
    imageChengyuanView = null;
    imageDashijiView.setOnClickListener(null);
    imageDashijiView = null;
    imageLaozhaopianView.setOnClickListener(null);
    imageLaozhaopianView = null;
    imageJiashuView.setOnClickListener(null);
    imageJiashuView = null;
    rlCaidanView.setOnClickListener(null);
    rlCaidanView = null;
    imageCaidanView.setOnClickListener(null);
    imageCaidanView = null;
    tvDashijiMoreView.setOnClickListener(null);
    tvDashijiMoreView = null;
    tvLaozhaopianMoreView.setOnClickListener(null);
    tvLaozhaopianMoreView = null;
    // The private view fields are nulled only after their listeners are removed, which leaves this
    // object holding no views.
    zhizuojinpingView.setOnClickListener(null);
    zhizuojinpingView = null;
  }
}
