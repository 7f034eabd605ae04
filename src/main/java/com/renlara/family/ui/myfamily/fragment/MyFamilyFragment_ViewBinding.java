/*
 * Binds a MyFamilyFragment to the views of its layout and later releases them. The constructor
 * finds each view by id under the given root and stores it in the fragment's matching field.
 * Fourteen of those views also get a debounced click listener that forwards to
 * target.onViewClicked, and each of them is kept in a private field here. unbind must be called
 * once, after the constructor, to null the fragment's fields and remove every listener, so the
 * listeners no longer hold the fragment.
 */
package com.renlara.family.ui.myfamily.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;
import com.renlara.family.view.CircleImageView;
import com.renlara.family.view.SDAvatarListLayout;
import com.renlara.family.view.StickyScrollView;
import com.renlara.family.view.WrapContentHeightViewPager;

public class MyFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MyFamilyFragment target;

  /**
   * Each ClickView field keeps a view that got a listener, so unbind can remove that listener.
   * This includes image_bianji, which has no field in the fragment.
   */
  private View tvJiatingbiaoqianClickView;

  private View rlXiaoxiClickView;

  private View rlShezhiClickView;

  private View rlDiandiandianClickView;

  private View imageTouxiangClickView;

  private View tvNameClickView;

  private View tvNichengClickView;

  private View llQianmingClickView;

  private View rlWodedingtaiClickView;

  private View rlWodeyinxiangClickView;

  private View rlWodeguanzhuClickView;

  private View rlWodefensiClickView;

  private View rlImageChengyuanClickView;

  private View imageBianjiClickView;

  /**
   * source is the root to search, and every id below must exist in it with the stated type.
   * Otherwise the findRequired and castView helpers throw IllegalStateException, naming the field
   * or method given in the description string, and no view after that one is bound.
   */
  public MyFamilyFragment_ViewBinding(final MyFamilyFragment target, View source) {
    this.target = target;

    // A view that takes no clicks is found and cast in one step and gets no ClickView field.
    target.imageChengyuan = Utils.findRequiredViewAsType(source, R.id.image_chengyuan, "field 'imageChengyuan'", SDAvatarListLayout.class);
    // view is reused for each clickable view. It is found untyped first so the same object can be
    // cast into the fragment field and also receive the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jiatingbiaoqian, "field 'tvJiatingbiaoqian' and method 'onViewClicked'");
    target.tvJiatingbiaoqian = Utils.castView(view, R.id.tv_jiatingbiaoqian, "field 'tvJiatingbiaoqian'", TextView.class);
    tvJiatingbiaoqianClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's debounce is
    // reset, so a quick double tap calls onViewClicked only once. All fourteen listeners forward
    // to the same onViewClicked, which must tell the clicked view apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, here the tv_jiatingbiaoqian TextView.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoxi, "field 'rlXiaoxi' and method 'onViewClicked'");
    target.rlXiaoxi = Utils.castView(view, R.id.rl_xiaoxi, "field 'rlXiaoxi'", RelativeLayout.class);
    rlXiaoxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shezhi, "field 'rlShezhi' and method 'onViewClicked'");
    target.rlShezhi = Utils.castView(view, R.id.rl_shezhi, "field 'rlShezhi'", RelativeLayout.class);
    rlShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diandiandian, "field 'rlDiandiandian' and method 'onViewClicked'");
    target.rlDiandiandian = Utils.castView(view, R.id.rl_diandiandian, "field 'rlDiandiandian'", RelativeLayout.class);
    rlDiandiandianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_touxiang, "field 'imageTouxiang' and method 'onViewClicked'");
    target.imageTouxiang = Utils.castView(view, R.id.image_touxiang, "field 'imageTouxiang'", CircleImageView.class);
    imageTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nicheng, "field 'tvNicheng' and method 'onViewClicked'");
    target.tvNicheng = Utils.castView(view, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    tvNichengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQianming gets no listener; the ll_qianming view bound next is the one that does.
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qianming, "field 'llQianming' and method 'onViewClicked'");
    target.llQianming = Utils.castView(view, R.id.ll_qianming, "field 'llQianming'", LinearLayout.class);
    llQianmingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views are bound before the clickable rl_wodedingtai. If ids are missing,
    // binding order decides which one is reported first.
    target.tvWodedongtaiNum = Utils.findRequiredViewAsType(source, R.id.tv_wodedongtai_num, "field 'tvWodedongtaiNum'", TextView.class);
    target.tvWodedongtaiNew = Utils.findRequiredViewAsType(source, R.id.tv_wodedongtai_new, "field 'tvWodedongtaiNew'", TextView.class);
    target.tvWodedongtai = Utils.findRequiredViewAsType(source, R.id.tv_wodedongtai, "field 'tvWodedongtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wodedingtai, "field 'rlWodedingtai' and method 'onViewClicked'");
    target.rlWodedingtai = Utils.castView(view, R.id.rl_wodedingtai, "field 'rlWodedingtai'", RelativeLayout.class);
    rlWodedingtaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWodeyinxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_wodeyinxiang_num, "field 'tvWodeyinxiangNum'", TextView.class);
    target.tvWodeyinxiangNew = Utils.findRequiredViewAsType(source, R.id.tv_wodeyinxiang_new, "field 'tvWodeyinxiangNew'", TextView.class);
    target.tvWodeyinxiang = Utils.findRequiredViewAsType(source, R.id.tv_wodeyinxiang, "field 'tvWodeyinxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wodeyinxiang, "field 'rlWodeyinxiang' and method 'onViewClicked'");
    target.rlWodeyinxiang = Utils.castView(view, R.id.rl_wodeyinxiang, "field 'rlWodeyinxiang'", RelativeLayout.class);
    rlWodeyinxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id as a WrapContentHeightViewPager, or the typed lookup throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.tvWodedingtaiboom = Utils.findRequiredViewAsType(source, R.id.tv_wodedingtaiboom, "field 'tvWodedingtaiboom'", TextView.class);
    target.tvYinxiangboom = Utils.findRequiredViewAsType(source, R.id.tv_yinxiangboom, "field 'tvYinxiangboom'", TextView.class);
    target.tvWodeguanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_wodeguanzhu_num, "field 'tvWodeguanzhuNum'", TextView.class);
    target.tvWodeguanzhuNew = Utils.findRequiredViewAsType(source, R.id.tv_wodeguanzhu_new, "field 'tvWodeguanzhuNew'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvGuanzhuboom = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuboom, "field 'tvGuanzhuboom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wodeguanzhu, "field 'rlWodeguanzhu' and method 'onViewClicked'");
    target.rlWodeguanzhu = Utils.castView(view, R.id.rl_wodeguanzhu, "field 'rlWodeguanzhu'", RelativeLayout.class);
    rlWodeguanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWodefensiNum = Utils.findRequiredViewAsType(source, R.id.tv_wodefensi_num, "field 'tvWodefensiNum'", TextView.class);
    target.tvWodefensiNew = Utils.findRequiredViewAsType(source, R.id.tv_wodefensi_new, "field 'tvWodefensiNew'", TextView.class);
    target.tvWodefensi = Utils.findRequiredViewAsType(source, R.id.tv_wodefensi, "field 'tvWodefensi'", TextView.class);
    target.tvFensiboom = Utils.findRequiredViewAsType(source, R.id.tv_fensiboom, "field 'tvFensiboom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wodefensi, "field 'rlWodefensi' and method 'onViewClicked'");
    target.rlWodefensi = Utils.castView(view, R.id.rl_wodefensi, "field 'rlWodefensi'", RelativeLayout.class);
    rlWodefensiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining container views are bound for the fragment's own use and take no clicks.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", LinearLayout.class);
    target.StickyScrollView = Utils.findRequiredViewAsType(source, R.id.StickyScrollView, "field 'StickyScrollView'", StickyScrollView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'rls'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_image_chengyuan, "field 'rlImageChengyuan' and method 'onViewClicked'");
    target.rlImageChengyuan = Utils.castView(view, R.id.rl_image_chengyuan, "field 'rlImageChengyuan'", RelativeLayout.class);
    rlImageChengyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image_bianji is found only to attach a listener. The description names just the method, and
    // no fragment field receives the view, so imageBianjiClickView is the only reference to it
    // here.
    view = Utils.findRequiredView(source, R.id.image_bianji, "method 'onViewClicked'");
    imageBianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call it once, after the constructor. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  public void unbind() {
    MyFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other step is what makes every later call fail the check
    // above.
    this.target = null;

    // After this, the fragment's view fields are null. Code in the fragment must not use them
    // until a new binding fills them again.
    target.imageChengyuan = null;
    target.tvJiatingbiaoqian = null;
    target.rlXiaoxi = null;
    target.rlShezhi = null;
    target.rlDiandiandian = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvNicheng = null;
    target.tvQianming = null;
    target.llQianming = null;
    target.tvWodedongtaiNum = null;
    target.tvWodedongtaiNew = null;
    target.tvWodedongtai = null;
    target.rlWodedingtai = null;
    target.tvWodeyinxiangNum = null;
    target.tvWodeyinxiangNew = null;
    target.tvWodeyinxiang = null;
    target.rlWodeyinxiang = null;
    target.viewpager = null;
    target.tvWodedingtaiboom = null;
    target.tvYinxiangboom = null;
    target.tvWodeguanzhuNum = null;
    target.tvWodeguanzhuNew = null;
    target.tvGuanzhu = null;
    target.tvGuanzhuboom = null;
    target.rlWodeguanzhu = null;
    target.tvWodefensiNum = null;
    target.tvWodefensiNew = null;
    target.tvWodefensi = null;
    target.tvFensiboom = null;
    target.rlWodefensi = null;
    target.rl = null;
    target.biaoqian = null;
    target.StickyScrollView = null;
    target.fragment = null;
    target.toolbar = null;
    target.rls = null;
    target.rlImageChengyuan = null;

    // Removing each listener drops the target that the listener captured. Nulling the field then
    // drops this binding's hold on the view.
    tvJiatingbiaoqianClickView.setOnClickListener(null);
    tvJiatingbiaoqianClickView = null;
    rlXiaoxiClickView.setOnClickListener(null);
    rlXiaoxiClickView = null;
    rlShezhiClickView.setOnClickListener(null);
    rlShezhiClickView = null;
    rlDiandiandianClickView.setOnClickListener(null);
    rlDiandiandianClickView = null;
    imageTouxiangClickView.setOnClickListener(null);
    imageTouxiangClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvNichengClickView.setOnClickListener(null);
    tvNichengClickView = null;
    llQianmingClickView.setOnClickListener(null);
    llQianmingClickView = null;
    rlWodedingtaiClickView.setOnClickListener(null);
    rlWodedingtaiClickView = null;
    rlWodeyinxiangClickView.setOnClickListener(null);
    rlWodeyinxiangClickView = null;
    rlWodeguanzhuClickView.setOnClickListener(null);
    rlWodeguanzhuClickView = null;
    rlWodefensiClickView.setOnClickListener(null);
    rlWodefensiClickView = null;
    rlImageChengyuanClickView.setOnClickListener(null);
    rlImageChengyuanClickView = null;
    imageBianjiClickView.setOnClickListener(null);
    imageBianjiClickView = null;
  }
}
