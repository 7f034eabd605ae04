/*
 * Binds the views of an editable moment layout into a GanDongShunJianFragment. Six of the views,
 * imageXianzhechengyuan, tvTimes, llXuanzshijian, tvTuijianku, llXuanzzhaopian and imageTianjia,
 * are each wired through a debouncing listener to the same onViewClicked(View). The constructor
 * resolves every id through ButterKnife's Utils, which throws when a required id is absent or has
 * the wrong type. It keeps the six clickable views in fields so unbind can remove their listeners.
 * unbind nulls all bound fields, then the listeners, and throws if it is called again.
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

public class GanDongShunJianFragment_ViewBinding implements Unbinder {
  private GanDongShunJianFragment target;

  /**
   * This and the five fields below it hold only the clickable views, each so that unbind can set
   * its listener back to null.
   */
  private View viewXianzhechengyuan;

  private View viewTimes;

  private View viewXuanzshijian;

  private View viewTuijianku;

  private View viewXuanzzhaopian;

  private View viewTianjia;

  /**
   * source is the root view to search. Lookups run in declaration order, so the first missing id
   * stops binding, and fields bound before it stay set.
   */
  public GanDongShunJianFragment_ViewBinding(final GanDongShunJianFragment target, View source) {
    this.target = target;

    View view;
    target.imageBeijingtu = Utils.findRequiredViewAsType(source, R.id.image_beijingtu, "field 'imageBeijingtu'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvChengyuanshu = Utils.findRequiredViewAsType(source, R.id.tv_chengyuanshu, "field 'tvChengyuanshu'", TextView.class);
    // Clickable views are found once as View, stored, and then cast, so the same instance serves
    // as the field and the listener holder.
    view = Utils.findRequiredView(source, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan' and method 'onViewClicked'");
    target.imageXianzhechengyuan = Utils.castView(view, R.id.image_xianzhechengyuan, "field 'imageXianzhechengyuan'", ImageView.class);
    viewXianzhechengyuan = view;
    // Every listener in this constructor forwards the tapped view to one shared handler, which can
    // only tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView itself is bound here; no adapter or layout manager is attached in this
    // binding.
    target.recyclerviewChengyuan = Utils.findRequiredViewAsType(source, R.id.recyclerview_chengyuan, "field 'recyclerviewChengyuan'", RecyclerView.class);
    target.tvYixuanzchengyuanshuliang = Utils.findRequiredViewAsType(source, R.id.tv_yixuanzchengyuanshuliang, "field 'tvYixuanzchengyuanshuliang'", TextView.class);
    target.llJiaringchengyuan = Utils.findRequiredViewAsType(source, R.id.ll_jiaringchengyuan, "field 'llJiaringchengyuan'", LinearLayout.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    // tvTimes and llXuanzshijian each get their own listener, but both end up in the same handler.
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onViewClicked'");
    target.tvTimes = Utils.castView(view, R.id.tv_times, "field 'tvTimes'", TextView.class);
    viewTimes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuanzshijian, "field 'llXuanzshijian' and method 'onViewClicked'");
    target.llXuanzshijian = Utils.castView(view, R.id.ll_xuanzshijian, "field 'llXuanzshijian'", LinearLayout.class);
    viewXuanzshijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYoudian = Utils.findRequiredViewAsType(source, R.id.et_youdian, "field 'etYoudian'", EditText.class);
    // The tvTuijianku id is also used in CoverFragment's layout; each binding resolves it only
    // within its own source view.
    view = Utils.findRequiredView(source, R.id.tv_tuijianku, "field 'tvTuijianku' and method 'onViewClicked'");
    target.tvTuijianku = Utils.castView(view, R.id.tv_tuijianku, "field 'tvTuijianku'", TextView.class);
    viewTuijianku = view;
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
    // The photo container is clickable, while imagexuanze inside the same layout is bound as a
    // plain field without a listener.
    view = Utils.findRequiredView(source, R.id.ll_xuanzzhaopian, "field 'llXuanzzhaopian' and method 'onViewClicked'");
    target.llXuanzzhaopian = Utils.castView(view, R.id.ll_xuanzzhaopian, "field 'llXuanzzhaopian'", LinearLayout.class);
    viewXuanzzhaopian = view;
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
    // The five radio buttons and their group are bound as fields only; no check-change listener is
    // registered here.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerviewBeijingtu = Utils.findRequiredViewAsType(source, R.id.recyclerview_beijingtu, "field 'recyclerviewBeijingtu'", RecyclerView.class);
    target.llBeijingtu = Utils.findRequiredViewAsType(source, R.id.ll_beijingtu, "field 'llBeijingtu'", LinearLayout.class);
    // rlZuobian and rlYoudian are both bound, so the fragment can switch between them without any
    // further lookups.
    target.rlZuobian = Utils.findRequiredViewAsType(source, R.id.rl_zuobian, "field 'rlZuobian'", RelativeLayout.class);
    target.tvNameyou = Utils.findRequiredViewAsType(source, R.id.tv_nameyou, "field 'tvNameyou'", TextView.class);
    target.imageyou = Utils.findRequiredViewAsType(source, R.id.imageyou, "field 'imageyou'", ImageView.class);
    target.tvTimeyou = Utils.findRequiredViewAsType(source, R.id.tv_timeyou, "field 'tvTimeyou'", TextView.class);
    target.tvContextyou = Utils.findRequiredViewAsType(source, R.id.tv_contextyou, "field 'tvContextyou'", TextView.class);
    target.rlYoudian = Utils.findRequiredViewAsType(source, R.id.rl_youdian, "field 'rlYoudian'", RelativeLayout.class);
    // Last of the six clickable views, and the last id resolved, so a missing image_tianjia fails
    // only after every other field has been set.
    view = Utils.findRequiredView(source, R.id.image_tianjia, "field 'imageTianjia' and method 'onViewClicked'");
    target.imageTianjia = Utils.castView(view, R.id.image_tianjia, "field 'imageTianjia'", ImageView.class);
    viewTianjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled first while the old fragment is still
    // reachable for clearing.
    GanDongShunJianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above, rather
    // than reaching the already-nulled listener fields.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after
    // unbind.
    target.imageBeijingtu = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContext = null;
    target.image = null;
    target.tvChengyuanshu = null;
    target.imageXianzhechengyuan = null;
    target.recyclerviewChengyuan = null;
    target.tvYixuanzchengyuanshuliang = null;
    target.llJiaringchengyuan = null;
    target.tvNames = null;
    target.tvTimes = null;
    target.llXuanzshijian = null;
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
    target.recyclerviewBeijingtu = null;
    target.llBeijingtu = null;
    target.rlZuobian = null;
    target.tvNameyou = null;
    target.imageyou = null;
    target.tvTimeyou = null;
    target.tvContextyou = null;
    target.rlYoudian = null;
    target.imageTianjia = null;

    // Listeners are detached before the references are dropped; the anonymous listeners capture
    // target, and removing them lets the fragment be collected.
    viewXianzhechengyuan.setOnClickListener(null);
    viewXianzhechengyuan = null;
    viewTimes.setOnClickListener(null);
    viewTimes = null;
    viewXuanzshijian.setOnClickListener(null);
    viewXuanzshijian = null;
    viewTuijianku.setOnClickListener(null);
    viewTuijianku = null;
    viewXuanzzhaopian.setOnClickListener(null);
    viewXuanzzhaopian = null;
    viewTianjia.setOnClickListener(null);
    viewTianjia = null;
  }
}
