/*
 * Binds the views of a JiaTingChengYuanFragment's layout into its fields and routes clicks on ten
 * of them to the fragment's one onViewClicked(View) handler. Each clickable view is looked up
 * once, cast into the fragment field, kept in a private field here, and given a debouncing
 * listener. Other views are only looked up and cast. unbind nulls the fragment's fields first and
 * then detaches the listeners through the kept references. It can run only once.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

public class JiaTingChengYuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private JiaTingChengYuanFragment target;

  /**
   * Each kept View below belongs to one clickable view. The fragment's own field is nulled before
   * the listeners are removed, so these references are the only way unbind can reach the views at
   * that point.
   */
  private View tvTuijiankuView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View imageXianzhechengyuanView;

  private View imageTianjiaView;

  public JiaTingChengYuanFragment_ViewBinding(final JiaTingChengYuanFragment target,
      View source) {
    this.target = target;

    // Bound without a listener; only views whose description names 'onViewClicked' get one.
    target.llBeijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'llBeijing'", RelativeLayout.class);
    // A single local is reused for each clickable view. It has to be stored in both the fragment
    // field and the kept field before the next lookup overwrites it.
    View view;
    // Lookup and cast are split so the uncast View can be kept for unbind. The description names
    // both the field and the handler, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_tuijianku, "field 'tvTuijianku' and method 'onViewClicked'");
    target.tvTuijianku = Utils.castView(view, R.id.tv_tuijianku, "field 'tvTuijianku'", TextView.class);
    tvTuijiankuView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. All ten listeners call this same method,
        // so the fragment must tell them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    // tv_1 through tv_7 take clicks, while their tv_1s through tv_7s partners, bound right after
    // each, get no listener.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1s = Utils.findRequiredViewAsType(source, R.id.tv_1s, "field 'tv1s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2s = Utils.findRequiredViewAsType(source, R.id.tv_2s, "field 'tv2s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3s = Utils.findRequiredViewAsType(source, R.id.tv_3s, "field 'tv3s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5s = Utils.findRequiredViewAsType(source, R.id.tv_5s, "field 'tv5s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv6s = Utils.findRequiredViewAsType(source, R.id.tv_6s, "field 'tv6s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv7s = Utils.findRequiredViewAsType(source, R.id.tv_7s, "field 'tv7s'", TextView.class);
    // These two views, like llXianshishuliang, are lookups only; the next clickable view is
    // image_xianzhechengyuan.
    target.llXianshishuliang = Utils.findRequiredViewAsType(source, R.id.ll_xianshishuliang, "field 'llXianshishuliang'", LinearLayout.class);
    target.tvChengyuanshu = Utils.findRequiredViewAsType(source, R.id.tv_chengyuanshu, "field 'tvChengyuanshu'", TextView.class);
    // A ninth view that feeds the same onViewClicked(View) handler as the text views above.
    view = Utils.findRequiredView(source, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan' and method 'onViewClicked'");
    target.imageXianzhechengyuan = Utils.castView(view, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan'", ImageView.class);
    imageXianzhechengyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to tvTitle get no listener, including the three radio buttons and their
    // RadioGroup.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvYixuanzchengyuanshuliang = Utils.findRequiredViewAsType(source, R.id.tv_yixuanzchengyuanshuliang, "field 'tvYixuanzchengyuanshuliang'", TextView.class);
    target.llChengyuan = Utils.findRequiredViewAsType(source, R.id.ll_chengyuan, "field 'llChengyuan'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recyclerviewBeijing = Utils.findRequiredViewAsType(source, R.id.recyclerview_beijing, "field 'recyclerviewBeijing'", RecyclerView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.llBeijingtu = Utils.findRequiredViewAsType(source, R.id.ll_beijingtu, "field 'llBeijingtu'", LinearLayout.class);
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This is the tenth and last clickable view; its listener is removed last in unbind.
    view = Utils.findRequiredView(source, R.id.image_tianjia, "field 'imageTianjia' and method 'onViewClicked'");
    target.imageTianjia = Utils.castView(view, R.id.image_tianjia, "field 'imageTianjia'", ImageView.class);
    imageTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lookups have no listener and are the last views bound. If either id is missing,
    // the constructor throws even though everything before it is already bound.
    target.recyclerviewChengyuanYulan = Utils.findRequiredViewAsType(source, R.id.recyclerview_chengyuan_yulan, "field 'recyclerviewChengyuanYulan'", RecyclerView.class);
    target.recyclerviewShuliang = Utils.findRequiredViewAsType(source, R.id.recyclerview_shuliang, "field 'recyclerviewShuliang'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // this.target is copied and cleared before any field is touched, so a repeated call throws
    // IllegalStateException instead of clearing twice.
    JiaTingChengYuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds none of the bound views, so code in the fragment
    // that runs after unbind sees null fields.
    target.llBeijing = null;
    target.tvTuijianku = null;
    target.etName = null;
    target.tvZishu = null;
    target.tv1 = null;
    target.tv1s = null;
    target.tv2 = null;
    target.tv2s = null;
    target.tv3 = null;
    target.tv3s = null;
    target.tv4 = null;
    target.tv4s = null;
    target.tv5 = null;
    target.tv5s = null;
    target.tv6 = null;
    target.tv6s = null;
    target.tv7 = null;
    target.tv7s = null;
    target.llXianshishuliang = null;
    target.tvChengyuanshu = null;
    target.imageXianzhechengyuan = null;
    target.recyclerview = null;
    target.tvYixuanzchengyuanshuliang = null;
    target.llChengyuan = null;
    target.image = null;
    target.recyclerviewBeijing = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.llBeijingtu = null;
    target.imageBeijingtu = null;
    target.tvTitle = null;
    target.imageTianjia = null;
    target.recyclerviewChengyuanYulan = null;
    target.recyclerviewShuliang = null;

    // Each listener is removed through its kept View, and that kept reference is then dropped, so
    // this binding releases the views as well.
    tvTuijiankuView.setOnClickListener(null);
    tvTuijiankuView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    imageXianzhechengyuanView.setOnClickListener(null);
    imageXianzhechengyuanView = null;
    imageTianjiaView.setOnClickListener(null);
    imageTianjiaView = null;
  }
}
