/*
 * Fills about thirty view fields of YouDianFragment from a root view. It also attaches debounced
 * click listeners to four of those views, and each listener forwards the clicked view to
 * target.onViewClicked. The four clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners after it has nulled every field on the fragment. The
 * constructor must run before unbind, and unbind may be called only once.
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

public class YouDianFragment_ViewBinding implements Unbinder {
  private YouDianFragment target;

  /**
   * Holds the bound view separately from the fragment's field. unbind nulls the fragment's fields
   * first, and it still needs these references to remove the listeners.
   */
  private View imageXianzhechengyuanView;

  private View tvTuijiankuView;

  private View llXuanzzhaopianView;

  private View imageTianjiaView;

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public YouDianFragment_ViewBinding(final YouDianFragment target, View source) {
    this.target = target;

    // Reused scratch variable for the four views that both fill a field and receive a click
    // listener.
    View view;
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvChengyuanshu = Utils.findRequiredViewAsType(source, R.id.tv_chengyuanshu, "field 'tvChengyuanshu'", TextView.class);
    // The lookup and the cast are done in two steps so the untyped view can be kept for the
    // listener. The error text names both the field and onViewClicked, so a missing id points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan' and method 'onViewClicked'");
    target.imageXianzhechengyuan = Utils.castView(view, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan'", ImageView.class);
    imageXianzhechengyuanView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that one onViewClicked method can tell the four
        // sources apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewChengyuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_chengyuan, "field 'recyclerviewChengyuan'", RecyclerView.class);
    target.tvYixuanzchengyuanshuliang = Utils.findRequiredViewAsType(source, R.id.tv_yixuanzchengyuanshuliang, "field 'tvYixuanzchengyuanshuliang'", TextView.class);
    target.llJiaringchengyuan = Utils.findRequiredViewAsType(source, R.id.ll_jiaringchengyuan, "field 'llJiaringchengyuan'", LinearLayout.class);
    target.recyclerviewYoudian = Utils.findRequiredViewAsType(source, R.id.recyclerview_youdian, "field 'recyclerviewYoudian'", RecyclerView.class);
    target.etYoudian = Utils.findRequiredViewAsType(source, R.id.et_youdian, "field 'etYoudian'", EditText.class);
    // Same lookup, keep and listener pattern as the first clickable view, here for tvTuijianku.
    view = Utils.findRequiredView(source, R.id.tv_tuijianku, "field 'tvTuijianku' and method 'onViewClicked'");
    target.tvTuijianku = Utils.castView(view, R.id.tv_tuijianku, "field 'tvTuijianku'", TextView.class);
    tvTuijiankuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYoudianzishu = Utils.findRequiredViewAsType(source, R.id.tv_youdianzishu, "field 'tvYoudianzishu'", TextView.class);
    target.llYoudian = Utils.findRequiredViewAsType(source, R.id.ll_youdian, "field 'llYoudian'", LinearLayout.class);
    target.tvZhaoianlaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_zhaoianlaiyuan, "field 'tvZhaoianlaiyuan'", TextView.class);
    target.imagexuanze = Utils.findRequiredViewAsType(source, R.id.imagexuanze, "field 'imagexuanze'", ImageView.class);
    // Same pattern again, here for the LinearLayout llXuanzzhaopian.
    view = Utils.findRequiredView(source, R.id.ll_xuanzzhaopian, "field 'llXuanzzhaopian' and method 'onViewClicked'");
    target.llXuanzzhaopian = Utils.castView(view, R.id.ll_xuanzzhaopian, "field 'llXuanzzhaopian'", LinearLayout.class);
    llXuanzzhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewZhaopian = Utils.findRequiredViewAsType(source, R.id.recyclerview_zhaopian, "field 'recyclerviewZhaopian'", RecyclerView.class);
    target.llChaopian = Utils.findRequiredViewAsType(source, R.id.ll_chaopian, "field 'llChaopian'", LinearLayout.class);
    target.recyclerviewBanshi = Utils.findRequiredViewAsType(source, R.id.recyclerview_banshi, "field 'recyclerviewBanshi'", RecyclerView.class);
    target.llBanshi = Utils.findRequiredViewAsType(source, R.id.ll_banshi, "field 'llBanshi'", LinearLayout.class);
    // The five radio buttons and their group rg are bound as separate fields. Any grouping between
    // them comes from the layout, not from this binding.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tlZuobianwenzi = Utils.findRequiredViewAsType(source, R.id.tl_zuobianwenzi, "field 'tlZuobianwenzi'", RelativeLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.tvContexts = Utils.findRequiredViewAsType(source, R.id.tv_contexts, "field 'tvContexts'", TextView.class);
    target.rlYoubianwenzi = Utils.findRequiredViewAsType(source, R.id.rl_youbianwenzi, "field 'rlYoubianwenzi'", RelativeLayout.class);
    target.recyclerviewBeijingtu = Utils.findRequiredViewAsType(source, R.id.recyclerview_beijingtu, "field 'recyclerviewBeijingtu'", RecyclerView.class);
    target.llBeijingtu = Utils.findRequiredViewAsType(source, R.id.ll_beijingtu, "field 'llBeijingtu'", LinearLayout.class);
    // Fourth and last clickable view. Its listener also goes to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.image_tianjia, "field 'imageTianjia' and method 'onViewClicked'");
    target.imageTianjia = Utils.castView(view, R.id.image_tianjia, "field 'imageTianjia'", ImageView.class);
    imageTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YouDianFragment target = this.target;
    // Clearing target right after this check is what makes a second unbind fail instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views after they are released. Fields
    // used after unbind will be null.
    target.imageBeijingtu = null;
    target.tvName = null;
    target.recyclerview = null;
    target.tvContext = null;
    target.image = null;
    target.tvChengyuanshu = null;
    target.imageXianzhechengyuan = null;
    target.recyclerviewChengyuan = null;
    target.tvYixuanzchengyuanshuliang = null;
    target.llJiaringchengyuan = null;
    target.recyclerviewYoudian = null;
    target.etYoudian = null;
    target.tvTuijianku = null;
    target.tvYoudianzishu = null;
    target.llYoudian = null;
    target.tvZhaoianlaiyuan = null;
    target.imagexuanze = null;
    target.llXuanzzhaopian = null;
    target.recyclerviewZhaopian = null;
    target.llChaopian = null;
    target.recyclerviewBanshi = null;
    target.llBanshi = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rg = null;
    target.tlZuobianwenzi = null;
    target.tvNames = null;
    target.images = null;
    target.recyclerviews = null;
    target.tvContexts = null;
    target.rlYoubianwenzi = null;
    target.recyclerviewBeijingtu = null;
    target.llBeijingtu = null;
    target.imageTianjia = null;

    // Each listener holds the fragment through the captured target, so removing it lets the views
    // and the fragment be collected separately. These view fields are nulled afterward, so this
    // step also runs only once.
    imageXianzhechengyuanView.setOnClickListener(null);
    imageXianzhechengyuanView = null;
    tvTuijiankuView.setOnClickListener(null);
    tvTuijiankuView = null;
    llXuanzzhaopianView.setOnClickListener(null);
    llXuanzzhaopianView = null;
    imageTianjiaView.setOnClickListener(null);
    imageTianjiaView = null;
  }
}
