/*
 * Connects MainActivity's view fields to views in its layout by id, and sends taps on six
 * RelativeLayout rows to one handler, target.onViewClicked. The constructor looks up each id in a
 * source view, casts the view to the field's type and stores it on the activity. For each row it
 * also keeps its own reference and attaches a click listener. unbind undoes this: it nulls the
 * activity's fields, then removes each row's listener and drops the stored row, so the binder no
 * longer holds the activity or its views.
 */
package com.renlara.family;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks it to reject a second call.
   */
  private MainActivity target;

  /**
   * Each row is kept here as well as on the activity, so unbind can still remove its listener
   * after the activity's fields have been nulled.
   */
  private View rlChengyuanClickView;

  private View rlHuiyiClickView;

  private View rlGuangchangClickView;

  private View rlWodeClickView;

  private View rlChuanjiafengClickView;

  private View rlMessageClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from the decor view, so it only finds these ids once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change fails at bind time rather than as a null later.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.imageChengyuan = Utils.findRequiredViewAsType(source, R.id.image_chengyuan, "field 'imageChengyuan'", ImageView.class);
    target.tvChengyuan = Utils.findRequiredViewAsType(source, R.id.tv_chengyuan, "field 'tvChengyuan'", TextView.class);
    // Looked up once and reused for both the typed field and the click listener; the description
    // names both uses, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rl_chengyuan, "field 'rlChengyuan' and method 'onViewClicked'");
    target.rlChengyuan = Utils.castView(view, R.id.rl_chengyuan, "field 'rlChengyuan'", RelativeLayout.class);
    rlChengyuanClickView = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six rows share this handler, and the clicked view is passed so the handler can tell
        // the rows apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.imageHuiyi = Utils.findRequiredViewAsType(source, R.id.image_huiyi, "field 'imageHuiyi'", ImageView.class);
    target.tvHuiyi = Utils.findRequiredViewAsType(source, R.id.tv_huiyi, "field 'tvHuiyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huiyi, "field 'rlHuiyi' and method 'onViewClicked'");
    target.rlHuiyi = Utils.castView(view, R.id.rl_huiyi, "field 'rlHuiyi'", RelativeLayout.class);
    rlHuiyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChuanjiafeng = Utils.findRequiredViewAsType(source, R.id.tv_chuanjiafeng, "field 'tvChuanjiafeng'", TextView.class);
    target.imageGuangchang = Utils.findRequiredViewAsType(source, R.id.image_guangchang, "field 'imageGuangchang'", ImageView.class);
    target.tvGuangchang = Utils.findRequiredViewAsType(source, R.id.tv_guangchang, "field 'tvGuangchang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guangchang, "field 'rlGuangchang' and method 'onViewClicked'");
    target.rlGuangchang = Utils.castView(view, R.id.rl_guangchang, "field 'rlGuangchang'", RelativeLayout.class);
    rlGuangchangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageWode = Utils.findRequiredViewAsType(source, R.id.image_wode, "field 'imageWode'", ImageView.class);
    target.tvWode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tvWode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wode, "field 'rlWode' and method 'onViewClicked'");
    target.rlWode = Utils.castView(view, R.id.rl_wode, "field 'rlWode'", RelativeLayout.class);
    rlWodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chuanjiafeng, "field 'rlChuanjiafeng' and method 'onViewClicked'");
    target.rlChuanjiafeng = Utils.castView(view, R.id.rl_chuanjiafeng, "field 'rlChuanjiafeng'", RelativeLayout.class);
    rlChuanjiafengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageChuanjiafeng = Utils.findRequiredViewAsType(source, R.id.image_chuanjiafeng, "field 'imageChuanjiafeng'", ImageView.class);
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'imageMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll and rlBoomTitle are bound as fields only, with no click handling.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", CardView.class);
    target.rlBoomTitle = Utils.findRequiredViewAsType(source, R.id.rl_boom_title, "field 'rlBoomTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared before the nulling below, a second unbind throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.imageChengyuan = null;
    target.tvChengyuan = null;
    target.rlChengyuan = null;
    target.imageHuiyi = null;
    target.tvHuiyi = null;
    target.rlHuiyi = null;
    target.tvChuanjiafeng = null;
    target.imageGuangchang = null;
    target.tvGuangchang = null;
    target.rlGuangchang = null;
    target.imageWode = null;
    target.tvWode = null;
    target.rlWode = null;
    target.rlChuanjiafeng = null;
    target.imageChuanjiafeng = null;
    target.imageMessage = null;
    target.tvMessage = null;
    target.rlMessage = null;
    target.ll = null;
    target.rlBoomTitle = null;

    // Listeners are removed through the stored row references, since the activity's own copies
    // were nulled above.
    rlChengyuanClickView.setOnClickListener(null);
    rlChengyuanClickView = null;
    rlHuiyiClickView.setOnClickListener(null);
    rlHuiyiClickView = null;
    rlGuangchangClickView.setOnClickListener(null);
    rlGuangchangClickView = null;
    rlWodeClickView.setOnClickListener(null);
    rlWodeClickView = null;
    rlChuanjiafengClickView.setOnClickListener(null);
    rlChuanjiafengClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
  }
}
