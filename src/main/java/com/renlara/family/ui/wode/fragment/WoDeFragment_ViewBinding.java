/*
 * Connects a WoDeFragment to its inflated layout. The constructor looks up each required view by
 * resource id and assigns it to the matching field on the fragment. For thirteen of those views it
 * also installs a debounced click listener that forwards to the fragment's onViewClicked. It keeps
 * its own references to the target and to those thirteen clickable views, so unbind can later
 * clear the fragment's fields, detach every listener and drop its references. The constructor
 * needs the layout to exist already, and unbind succeeds only once per instance; a second call
 * throws.
 */
package com.renlara.family.ui.wode.fragment;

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
import com.renlara.family.view.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder; its single method unbind reverses everything the constructor
 * set up.
 */
public class WoDeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set in the constructor and nulled in unbind, where a null value
   * marks the bindings as already cleared.
   */
  private WoDeFragment target;

  /**
   * Each of these fields holds one clickable view found in the constructor. The reference lets
   * unbind remove that view's listener even after the fragment's own field for the view has been
   * nulled.
   */
  private View imageTouxiangClick;
  private View llJinbiClick;
  private View llZhanghaoguanliClick;
  private View llHuiyishezhiClick;
  private View llBiaoqianxiugaiClick;
  private View llGuanyuwomenClick;
  private View llQingchuhuancunClick;
  private View llTuichudengluClick;
  private View llGerenjianliClick;
  private View llShaishixitongClick;
  private View rlquanyiClick;
  private View llQianbaoClick;
  private View llDingdanClick;

  /**
   * Throws IllegalStateException from the Utils lookups if source has no view with one of these
   * ids, or if the view found is not of the expected class. The layout must therefore contain
   * every view listed here, and the quoted description names the failing field in the exception
   * message.
   */
  public WoDeFragment_ViewBinding(final WoDeFragment target, View source) {
    this.target = target;

    // Views with no click handler are found and cast in one step; the quoted text only appears in
    // the exception message when the lookup fails.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // Clickable views take two steps: find the raw view once, then cast it for the field. That way
    // the same View object can also be stored and given a listener; here the field type is the
    // project's NiceImageView.
    view = Utils.findRequiredView(source, R.id.image_touxiang, "field 'imageTouxiang' and method 'onViewClicked'");
    target.imageTouxiang = Utils.castView(view, R.id.image_touxiang, "field 'imageTouxiang'", NiceImageView.class);
    imageTouxiangClick = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted re-enable step, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor forwards to this same method with the clicked view,
        // so the fragment has to tell the thirteen sources apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener and no extra reference here; unbind only nulls their
    // target fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvPinlunMun = Utils.findRequiredViewAsType(source, R.id.tv_pinlun_mun, "field 'tvPinlunMun'", TextView.class);
    target.tvDianzanMun = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_mun, "field 'tvDianzanMun'", TextView.class);
    // Same find, cast, store and listen pattern as imageTouxiang, with LinearLayout as the field
    // type; the clickable blocks below repeat it.
    view = Utils.findRequiredView(source, R.id.ll_jinbi, "field 'llJinbi' and method 'onViewClicked'");
    target.llJinbi = Utils.castView(view, R.id.ll_jinbi, "field 'llJinbi'", LinearLayout.class);
    llJinbiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhanghaoguanli, "field 'llZhanghaoguanli' and method 'onViewClicked'");
    target.llZhanghaoguanli = Utils.castView(view, R.id.ll_zhanghaoguanli, "field 'llZhanghaoguanli'", LinearLayout.class);
    llZhanghaoguanliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHuiyishezhijindu = Utils.findRequiredViewAsType(source, R.id.tv_huiyishezhijindu, "field 'tvHuiyishezhijindu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huiyishezhi, "field 'llHuiyishezhi' and method 'onViewClicked'");
    target.llHuiyishezhi = Utils.castView(view, R.id.ll_huiyishezhi, "field 'llHuiyishezhi'", LinearLayout.class);
    llHuiyishezhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBiaoqianXiugai = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian_xiugai, "field 'tvBiaoqianXiugai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_biaoqianxiugai, "field 'llBiaoqianxiugai' and method 'onViewClicked'");
    target.llBiaoqianxiugai = Utils.castView(view, R.id.ll_biaoqianxiugai, "field 'llBiaoqianxiugai'", LinearLayout.class);
    llBiaoqianxiugaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'llGuanyuwomen' and method 'onViewClicked'");
    target.llGuanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'llGuanyuwomen'", LinearLayout.class);
    llGuanyuwomenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHuancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qingchuhuancun, "field 'llQingchuhuancun' and method 'onViewClicked'");
    target.llQingchuhuancun = Utils.castView(view, R.id.ll_qingchuhuancun, "field 'llQingchuhuancun'", LinearLayout.class);
    llQingchuhuancunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuichudenglu, "field 'llTuichudenglu' and method 'onViewClicked'");
    target.llTuichudenglu = Utils.castView(view, R.id.ll_tuichudenglu, "field 'llTuichudenglu'", LinearLayout.class);
    llTuichudengluClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.rlTouxiang = Utils.findRequiredViewAsType(source, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
    // SmartRefreshLayout comes from the SmartRefresh library; the cast fails if the layout
    // declares a different class at this id.
    target.smartfreshlayout = Utils.findRequiredViewAsType(source, R.id.smartfreshlayout, "field 'smartfreshlayout'", SmartRefreshLayout.class);
    target.imageKaungkuang = Utils.findRequiredViewAsType(source, R.id.image_kaungkuang, "field 'imageKaungkuang'", ImageView.class);
    target.imageHuiyuanjinpai = Utils.findRequiredViewAsType(source, R.id.image_huiyuanjinpai, "field 'imageHuiyuanjinpai'", ImageView.class);
    target.tvHuyuanBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_huyuan_biaoqian, "field 'tvHuyuanBiaoqian'", TextView.class);
    target.tvGuanzhuMun = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_mun, "field 'tvGuanzhuMun'", TextView.class);
    target.tvFensiMun = Utils.findRequiredViewAsType(source, R.id.tv_fensi_mun, "field 'tvFensiMun'", TextView.class);
    // Uses findRequiredView without a cast, so viewJinpia is typed only as View and any view class
    // at this id is accepted.
    target.viewJinpia = Utils.findRequiredView(source, R.id.view_jinpia, "field 'viewJinpia'");
    view = Utils.findRequiredView(source, R.id.ll_gerenjianli, "field 'llGerenjianli' and method 'onViewClicked'");
    target.llGerenjianli = Utils.castView(view, R.id.ll_gerenjianli, "field 'llGerenjianli'", LinearLayout.class);
    llGerenjianliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaishixitong, "field 'llShaishixitong' and method 'onViewClicked'");
    target.llShaishixitong = Utils.castView(view, R.id.ll_shaishixitong, "field 'llShaishixitong'", LinearLayout.class);
    llShaishixitongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlquanyi is the one clickable RelativeLayout; its cast would fail if the layout used a
    // LinearLayout here, as the other clickable rows do.
    view = Utils.findRequiredView(source, R.id.rlquanyi, "field 'rlquanyi' and method 'onViewClicked'");
    target.rlquanyi = Utils.castView(view, R.id.rlquanyi, "field 'rlquanyi'", RelativeLayout.class);
    rlquanyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llJinpaihuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_jinpaihuiyuan, "field 'llJinpaihuiyuan'", LinearLayout.class);
    target.tvMatchNote = Utils.findRequiredViewAsType(source, R.id.tv_match_note, "field 'tvMatchNote'", TextView.class);
    target.tvQianbao = Utils.findRequiredViewAsType(source, R.id.tv_qianbao, "field 'tvQianbao'", TextView.class);
    target.tvQianbaoshuoming = Utils.findRequiredViewAsType(source, R.id.tv_qianbaoshuoming, "field 'tvQianbaoshuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = Utils.castView(view, R.id.ll_qianbao, "field 'llQianbao'", LinearLayout.class);
    llQianbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView is bound only as a reference; no adapter or layout manager is set here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.tvDingdanshuoming = Utils.findRequiredViewAsType(source, R.id.tv_dingdanshuoming, "field 'tvDingdanshuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dingdan, "field 'llDingdan' and method 'onViewClicked'");
    target.llDingdan = Utils.castView(view, R.id.ll_dingdan, "field 'llDingdan'", LinearLayout.class);
    llDingdanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor by clearing the fragment's view fields, then detaching and dropping
   * each stored clickable view.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any other work. A repeated call
    // then finds null and fails at the check below instead of touching the views twice.
    WoDeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all forty fields stops the fragment from holding onto views of a layout that is
    // being discarded; the fragment must not read these fields after unbind.
    target.rlTitle = null;
    target.imageTouxiang = null;
    target.tvName = null;
    target.tvZhanghao = null;
    target.tvBiaoqian = null;
    target.rl = null;
    target.tvPinlunMun = null;
    target.tvDianzanMun = null;
    target.llJinbi = null;
    target.llZhanghaoguanli = null;
    target.tvHuiyishezhijindu = null;
    target.llHuiyishezhi = null;
    target.tvBiaoqianXiugai = null;
    target.llBiaoqianxiugai = null;
    target.llGuanyuwomen = null;
    target.tvHuancun = null;
    target.llQingchuhuancun = null;
    target.llTuichudenglu = null;
    target.tvJinbi = null;
    target.rlTouxiang = null;
    target.rlTitles = null;
    target.smartfreshlayout = null;
    target.imageKaungkuang = null;
    target.imageHuiyuanjinpai = null;
    target.tvHuyuanBiaoqian = null;
    target.tvGuanzhuMun = null;
    target.tvFensiMun = null;
    target.viewJinpia = null;
    target.llGerenjianli = null;
    target.llShaishixitong = null;
    target.rlquanyi = null;
    target.llJinpaihuiyuan = null;
    target.tvMatchNote = null;
    target.tvQianbao = null;
    target.tvQianbaoshuoming = null;
    target.llQianbao = null;
    target.recyclerview = null;
    target.tvDingdan = null;
    target.tvDingdanshuoming = null;
    target.llDingdan = null;

    // Each anonymous listener captured the final target parameter, so a view left with its
    // listener would keep the fragment reachable. Removing the listener breaks that link, and the
    // stored reference is then cleared too.
    imageTouxiangClick.setOnClickListener(null);
    imageTouxiangClick = null;
    llJinbiClick.setOnClickListener(null);
    llJinbiClick = null;
    llZhanghaoguanliClick.setOnClickListener(null);
    llZhanghaoguanliClick = null;
    llHuiyishezhiClick.setOnClickListener(null);
    llHuiyishezhiClick = null;
    llBiaoqianxiugaiClick.setOnClickListener(null);
    llBiaoqianxiugaiClick = null;
    llGuanyuwomenClick.setOnClickListener(null);
    llGuanyuwomenClick = null;
    llQingchuhuancunClick.setOnClickListener(null);
    llQingchuhuancunClick = null;
    llTuichudengluClick.setOnClickListener(null);
    llTuichudengluClick = null;
    llGerenjianliClick.setOnClickListener(null);
    llGerenjianliClick = null;
    llShaishixitongClick.setOnClickListener(null);
    llShaishixitongClick = null;
    rlquanyiClick.setOnClickListener(null);
    rlquanyiClick = null;
    llQianbaoClick.setOnClickListener(null);
    llQianbaoClick = null;
    // Last of the thirteen pairs; any clickable view added to the constructor needs a matching
    // field and a matching pair of lines here.
    llDingdanClick.setOnClickListener(null);
    llDingdanClick = null;
  }
}
