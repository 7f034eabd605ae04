/*
 * Finds each view of the activity's layout by resource id, stores it in the matching field of the
 * activity, and attaches click handlers to twenty of those views. Every handler forwards to the
 * activity's single onViewClicked(View) method. A binding is built once the activity's content
 * view exists, using either the window's decor view or a root view the caller passes in. The
 * binding keeps its own reference to each clickable view, so unbind can detach the listeners after
 * it has nulled the activity's fields. unbind may succeed only once; a second call throws
 * IllegalStateException.
 */
package com.renlara.family.ui.chuanjiafeng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases every view reference and every click
 * listener through one unbind() call on the instance this constructor returns.
 */
public class BianJIJiaFengActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected and rejected.
   */
  private BianJIJiaFengActivity target;

  /**
   * Each ...ClickView field holds the same View instance that was cast into the activity's field.
   * It is kept here because unbind clears the activity's fields before it removes listeners, so
   * the activity's fields can't be used for that step.
   */
  private View rlFanhuiClickView;

  private View rlYingyueClickView;

  private View tvCkakanmobanClickView;

  private View imagesuoClickView;

  private View imagequanpingClickView;

  private View llXuanzhejiarenClickView;

  private View llTadeyoudianClickView;

  private View tvYoudianbaocunClickView;

  private View tvYoudianfabuClickView;

  private View llGdTimeClickView;

  private View tvGandongbaocunClickView;

  private View tvGandongfabuClickView;

  private View llXgushiuanzhejiarenClickView;

  private View llGsTimeClickView;

  private View tvGsbaocunClickView;

  private View tvGsfabuClickView;

  private View tvJiarenbaocunClickView;

  private View tvJiarenfabuClickView;

  private View tvJiarenFengmianbaocunClickView;

  private View tvJiarenFengmianfabuClickView;

  /**
   * Searches from the window's decor view, so this constructor must run after the activity has set
   * its content view. If it runs earlier, the first required lookup, rl_fanhui, fails with an
   * IllegalStateException.
   */
  public BianJIJiaFengActivity_ViewBinding(BianJIJiaFengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom and stops at the first id that is missing under source or is of the
   * wrong class. Fields bound before that point stay set, later ones stay null, and no listeners
   * are attached past that point.
   */
  public BianJIJiaFengActivity_ViewBinding(final BianJIJiaFengActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. The view is found untyped first, so one reference can be
    // cast into the activity's field and also saved in the matching ClickView field.
    View view;
    // The description string is used only in the exception message ButterKnife raises when the id
    // is absent under source. It names both the field and the method, so a missing layout entry
    // points back to this binding.
    view = Utils.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onViewClicked'");
    target.rlFanhui = Utils.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiClickView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself on the
    // main thread, so a quick double tap runs onViewClicked once. Every handler in this
    // constructor calls the same method, so the activity must branch on v.getId() to tell the
    // views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need only a typed reference use findRequiredViewAsType. It does the lookup and
    // the cast in one call and attaches no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yingyue, "field 'rlYingyue' and method 'onViewClicked'");
    target.rlYingyue = Utils.castView(view, R.id.rl_yingyue, "field 'rlYingyue'", RelativeLayout.class);
    rlYingyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // If the layout declares a view class other than ViewPager at this id, the cast fails with an
    // IllegalStateException naming the field. The same holds for every castView and
    // findRequiredViewAsType call in this constructor.
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", ViewPager.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ckakanmoban, "field 'tvCkakanmoban' and method 'onViewClicked'");
    target.tvCkakanmoban = Utils.castView(view, R.id.tv_ckakanmoban, "field 'tvCkakanmoban'", TextView.class);
    tvCkakanmobanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagesuo, "field 'imagesuo' and method 'onViewClicked'");
    target.imagesuo = Utils.castView(view, R.id.imagesuo, "field 'imagesuo'", ImageView.class);
    imagesuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagequanping, "field 'imagequanping' and method 'onViewClicked'");
    target.imagequanping = Utils.castView(view, R.id.imagequanping, "field 'imagequanping'", ImageView.class);
    imagequanpingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlViewpagers = Utils.findRequiredViewAsType(source, R.id.rl_viewpagers, "field 'rlViewpagers'", RelativeLayout.class);
    // tvJiarenname is bound as an EditText despite its prefix. The entry at tv_jiarenname must be
    // an EditText or a subclass of it, or the cast fails.
    target.tvJiarenname = Utils.findRequiredViewAsType(source, R.id.tv_jiarenname, "field 'tvJiarenname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_xuanzhejiaren, "field 'llXuanzhejiaren' and method 'onViewClicked'");
    target.llXuanzhejiaren = Utils.castView(view, R.id.ll_xuanzhejiaren, "field 'llXuanzhejiaren'", LinearLayout.class);
    llXuanzhejiarenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYudianjihe = Utils.findRequiredViewAsType(source, R.id.tv_yudianjihe, "field 'tvYudianjihe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tadeyoudian, "field 'llTadeyoudian' and method 'onViewClicked'");
    target.llTadeyoudian = Utils.castView(view, R.id.ll_tadeyoudian, "field 'llTadeyoudian'", LinearLayout.class);
    llTadeyoudianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etZanmei = Utils.findRequiredViewAsType(source, R.id.et_zanmei, "field 'etZanmei'", EditText.class);
    // The ...baocun and ...fabu views come in pairs, one pair per section. Each pair is wired
    // identically, and onViewClicked can tell the two apart only by id.
    view = Utils.findRequiredView(source, R.id.tv_youdianbaocun, "field 'tvYoudianbaocun' and method 'onViewClicked'");
    target.tvYoudianbaocun = Utils.castView(view, R.id.tv_youdianbaocun, "field 'tvYoudianbaocun'", TextView.class);
    tvYoudianbaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youdianfabu, "field 'tvYoudianfabu' and method 'onViewClicked'");
    target.tvYoudianfabu = Utils.castView(view, R.id.tv_youdianfabu, "field 'tvYoudianfabu'", TextView.class);
    tvYoudianfabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llYoudian = Utils.findRequiredViewAsType(source, R.id.ll_youdian, "field 'llYoudian'", LinearLayout.class);
    target.tvGdTime = Utils.findRequiredViewAsType(source, R.id.tv_gd_time, "field 'tvGdTime'", TextView.class);
    // The listener goes on the llGdTime container, not on tvGdTime. The view passed to
    // onViewClicked therefore carries the id ll_gd_time, and the activity has to match that id
    // rather than tv_gd_time.
    view = Utils.findRequiredView(source, R.id.ll_gd_time, "field 'llGdTime' and method 'onViewClicked'");
    target.llGdTime = Utils.castView(view, R.id.ll_gd_time, "field 'llGdTime'", LinearLayout.class);
    llGdTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGandong = Utils.findRequiredViewAsType(source, R.id.et_gandong, "field 'etGandong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gandongbaocun, "field 'tvGandongbaocun' and method 'onViewClicked'");
    target.tvGandongbaocun = Utils.castView(view, R.id.tv_gandongbaocun, "field 'tvGandongbaocun'", TextView.class);
    tvGandongbaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gandongfabu, "field 'tvGandongfabu' and method 'onViewClicked'");
    target.tvGandongfabu = Utils.castView(view, R.id.tv_gandongfabu, "field 'tvGandongfabu'", TextView.class);
    tvGandongfabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGandongshunjian = Utils.findRequiredViewAsType(source, R.id.ll_gandongshunjian, "field 'llGandongshunjian'", LinearLayout.class);
    // Like tvJiarenname, tvGushijiarenname is bound as an EditText, so the layout entry at
    // tv_gushijiarenname must be editable text, not a plain TextView.
    target.tvGushijiarenname = Utils.findRequiredViewAsType(source, R.id.tv_gushijiarenname, "field 'tvGushijiarenname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_xgushiuanzhejiaren, "field 'llXgushiuanzhejiaren' and method 'onViewClicked'");
    target.llXgushiuanzhejiaren = Utils.castView(view, R.id.ll_xgushiuanzhejiaren, "field 'llXgushiuanzhejiaren'", LinearLayout.class);
    llXgushiuanzhejiarenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGsTime = Utils.findRequiredViewAsType(source, R.id.tv_gs_time, "field 'tvGsTime'", TextView.class);
    // As with llGdTime, the click is bound to the container ll_gs_time, while the time text itself
    // is bound separately as tvGsTime without a listener.
    view = Utils.findRequiredView(source, R.id.ll_gs_time, "field 'llGsTime' and method 'onViewClicked'");
    target.llGsTime = Utils.castView(view, R.id.ll_gs_time, "field 'llGsTime'", LinearLayout.class);
    llGsTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGushi = Utils.findRequiredViewAsType(source, R.id.et_gushi, "field 'etGushi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gsbaocun, "field 'tvGsbaocun' and method 'onViewClicked'");
    target.tvGsbaocun = Utils.castView(view, R.id.tv_gsbaocun, "field 'tvGsbaocun'", TextView.class);
    tvGsbaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gsfabu, "field 'tvGsfabu' and method 'onViewClicked'");
    target.tvGsfabu = Utils.castView(view, R.id.tv_gsfabu, "field 'tvGsfabu'", TextView.class);
    tvGsfabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGushi = Utils.findRequiredViewAsType(source, R.id.ll_gushi, "field 'llGushi'", LinearLayout.class);
    // The RecyclerView is bound without an adapter or a layout manager. The activity has to supply
    // both before the list can display any items.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiarenbaocun, "field 'tvJiarenbaocun' and method 'onViewClicked'");
    target.tvJiarenbaocun = Utils.castView(view, R.id.tv_jiarenbaocun, "field 'tvJiarenbaocun'", TextView.class);
    tvJiarenbaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiarenfabu, "field 'tvJiarenfabu' and method 'onViewClicked'");
    target.tvJiarenfabu = Utils.castView(view, R.id.tv_jiarenfabu, "field 'tvJiarenfabu'", TextView.class);
    tvJiarenfabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWodejiaren = Utils.findRequiredViewAsType(source, R.id.ll_wodejiaren, "field 'llWodejiaren'", LinearLayout.class);
    target.llYoudianneirong = Utils.findRequiredViewAsType(source, R.id.ll_youdianneirong, "field 'llYoudianneirong'", LinearLayout.class);
    target.etYoudianfengmianbiaoti = Utils.findRequiredViewAsType(source, R.id.et_youdianfengmianbiaoti, "field 'etYoudianfengmianbiaoti'", EditText.class);
    target.llYoudianbiaoti = Utils.findRequiredViewAsType(source, R.id.ll_youdianbiaoti, "field 'llYoudianbiaoti'", LinearLayout.class);
    target.etGandongshunjianbiaoti = Utils.findRequiredViewAsType(source, R.id.et_gandongshunjianbiaoti, "field 'etGandongshunjianbiaoti'", EditText.class);
    target.llGandonghuanjianbiaoti = Utils.findRequiredViewAsType(source, R.id.ll_gandonghuanjianbiaoti, "field 'llGandonghuanjianbiaoti'", LinearLayout.class);
    // The fengmian pair is wired last among the clickable views. Its ids, tv_jiaren_fengmianbaocun
    // and tv_jiaren_fengmianfabu, are separate from tv_jiarenbaocun and tv_jiarenfabu, so
    // onViewClicked must handle all four cases.
    view = Utils.findRequiredView(source, R.id.tv_jiaren_fengmianbaocun, "field 'tvJiarenFengmianbaocun' and method 'onViewClicked'");
    target.tvJiarenFengmianbaocun = Utils.castView(view, R.id.tv_jiaren_fengmianbaocun, "field 'tvJiarenFengmianbaocun'", TextView.class);
    tvJiarenFengmianbaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaren_fengmianfabu, "field 'tvJiarenFengmianfabu' and method 'onViewClicked'");
    target.tvJiarenFengmianfabu = Utils.castView(view, R.id.tv_jiaren_fengmianfabu, "field 'tvJiarenFengmianfabu'", TextView.class);
    tvJiarenFengmianfabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWodejiarenFengmian = Utils.findRequiredViewAsType(source, R.id.ll_wodejiaren_fengmian, "field 'llWodejiarenFengmian'", LinearLayout.class);
    target.etChengyuanbiaoti = Utils.findRequiredViewAsType(source, R.id.et_chengyuanbiaoti, "field 'etChengyuanbiaoti'", EditText.class);
    // etChengyuan is the last required lookup. Once this line completes, every activity field and
    // all twenty listeners are in place.
    target.etChengyuan = Utils.findRequiredViewAsType(source, R.id.et_chengyuan, "field 'etChengyuan'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // null the activity's views through it.
    BianJIJiaFengActivity target = this.target;
    // Throwing on an already-null target makes a second unbind fail with a clear message. Without
    // this check, it would dereference ClickView fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step throws, the binding still counts as unbound,
    // and another unbind call is rejected by the check above.
    this.target = null;

    // Nulling the activity's fields stops them from keeping the detached view tree reachable. Any
    // code in the activity that reads these fields after unbind sees null.
    target.rlFanhui = null;
    target.tvTitle = null;
    target.rlYingyue = null;
    target.rlTitle = null;
    target.viewpagers = null;
    target.mainLinear = null;
    target.tvCkakanmoban = null;
    target.imagesuo = null;
    target.imagequanping = null;
    target.rlViewpagers = null;
    target.tvJiarenname = null;
    target.llXuanzhejiaren = null;
    target.tvYudianjihe = null;
    target.llTadeyoudian = null;
    target.etZanmei = null;
    target.tvYoudianbaocun = null;
    target.tvYoudianfabu = null;
    target.llYoudian = null;
    target.tvGdTime = null;
    target.llGdTime = null;
    target.etGandong = null;
    target.tvGandongbaocun = null;
    target.tvGandongfabu = null;
    target.llGandongshunjian = null;
    target.tvGushijiarenname = null;
    target.llXgushiuanzhejiaren = null;
    target.tvGsTime = null;
    target.llGsTime = null;
    target.etGushi = null;
    target.tvGsbaocun = null;
    target.tvGsfabu = null;
    target.llGushi = null;
    target.recyclerview = null;
    target.tvJiarenbaocun = null;
    target.tvJiarenfabu = null;
    target.llWodejiaren = null;
    target.llYoudianneirong = null;
    target.etYoudianfengmianbiaoti = null;
    target.llYoudianbiaoti = null;
    target.etGandongshunjianbiaoti = null;
    target.llGandonghuanjianbiaoti = null;
    target.tvJiarenFengmianbaocun = null;
    target.tvJiarenFengmianfabu = null;
    target.llWodejiarenFengmian = null;
    target.etChengyuanbiaoti = null;
    target.etChengyuan = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point. Each anonymous listener captures the activity, so dropping it also drops
    // that reference from the view.
    rlFanhuiClickView.setOnClickListener(null);
    rlFanhuiClickView = null;
    rlYingyueClickView.setOnClickListener(null);
    rlYingyueClickView = null;
    tvCkakanmobanClickView.setOnClickListener(null);
    tvCkakanmobanClickView = null;
    imagesuoClickView.setOnClickListener(null);
    imagesuoClickView = null;
    imagequanpingClickView.setOnClickListener(null);
    imagequanpingClickView = null;
    llXuanzhejiarenClickView.setOnClickListener(null);
    llXuanzhejiarenClickView = null;
    llTadeyoudianClickView.setOnClickListener(null);
    llTadeyoudianClickView = null;
    tvYoudianbaocunClickView.setOnClickListener(null);
    tvYoudianbaocunClickView = null;
    tvYoudianfabuClickView.setOnClickListener(null);
    tvYoudianfabuClickView = null;
    llGdTimeClickView.setOnClickListener(null);
    llGdTimeClickView = null;
    tvGandongbaocunClickView.setOnClickListener(null);
    tvGandongbaocunClickView = null;
    tvGandongfabuClickView.setOnClickListener(null);
    tvGandongfabuClickView = null;
    llXgushiuanzhejiarenClickView.setOnClickListener(null);
    llXgushiuanzhejiarenClickView = null;
    llGsTimeClickView.setOnClickListener(null);
    llGsTimeClickView = null;
    tvGsbaocunClickView.setOnClickListener(null);
    tvGsbaocunClickView = null;
    tvGsfabuClickView.setOnClickListener(null);
    tvGsfabuClickView = null;
    tvJiarenbaocunClickView.setOnClickListener(null);
    tvJiarenbaocunClickView = null;
    tvJiarenfabuClickView.setOnClickListener(null);
    tvJiarenfabuClickView = null;
    tvJiarenFengmianbaocunClickView.setOnClickListener(null);
    tvJiarenFengmianbaocunClickView = null;
    // The order of these releases does not matter, because each saved view is handled on its own.
    // Every ClickView field is non-null here only because the constructor finished; a constructor
    // that stopped early would make these calls throw NullPointerException.
    tvJiarenFengmianfabuClickView.setOnClickListener(null);
    tvJiarenFengmianfabuClickView = null;
  }
}
