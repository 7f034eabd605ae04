/*
 * Butterknife view binding for the photo page fragment. The constructor looks up each view in the
 * fragment's layout, stores it in the fragment's field and attaches click listeners, and unbind
 * reverses that. Seven views get debounced listeners that call back into the fragment, while
 * imageBai and tvTitle are only looked up. Each clickable view is also kept in a field here,
 * because unbind needs it to detach the listener after the fragment's own fields are cleared.
 */
package com.renlara.family.ui.chuanjiafeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlara.family.R;

/**
 * Binds JIaFengTuPianFragment's views. The big image goes to onViewClicked(), six more views go to
 * onViewClicked(View). The fragment names those seven by numeric id; their names are pinned to the
 * same values in res/values/public.xml.
 */
public class JIaFengTuPianFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private JIaFengTuPianFragment target;

  /**
   * The seven view fields starting here exist only so unbind can reach each clickable view again.
   */
  private View view7f08015d;

  private View view7f080171;

  private View view7f080164;

  private View view7f08050d;

  private View view7f0801a2;

  private View view7f080193;

  private View view7f080336;

  /**
   * Must run on the main thread. Each findRequiredView call fails with an error naming the field
   * when the layout lacks that id, so a missing view shows up at bind time rather than later.
   */
  @UiThread
  public JIaFengTuPianFragment_ViewBinding(final JIaFengTuPianFragment target, View source) {
    this.target = target;

    View view;
    // The same view is used twice: castView checks that it is an ImageView for the field, and it
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view7f08015d = view;
    // Debouncing drops repeat taps that arrive before the first click is handled, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view alone calls the no-argument overload, so it never reaches the id-based
        // handler.
        target.onViewClicked();
      }
    });
    // Has no listener, so no view field is kept for it and unbind only nulls the fragment's field.
    target.imageBai = Utils.findRequiredViewAsType(source, R.id.image_bai, "field 'imageBai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_guandenghng, "field 'imageGuandenghng' and method 'onViewClicked'");
    target.imageGuandenghng = Utils.castView(view, R.id.image_guandenghng, "field 'imageGuandenghng'", ImageView.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The six views share one handler, which tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_bianji, "field 'imageBianji' and method 'onViewClicked'");
    target.imageBianji = Utils.castView(view, R.id.image_bianji, "field 'imageBianji'", ImageView.class);
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqiehuanyingyue, "field 'tvqiehuanyingyue' and method 'onViewClicked'");
    target.tvqiehuanyingyue = Utils.castView(view, R.id.tvqiehuanyingyue, "field 'tvqiehuanyingyue'", TextView.class);
    view7f08050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_yingyue, "field 'imageYingyue' and method 'onViewClicked'");
    // Cast to RelativeLayout, not ImageView; if this view's type in the layout changes, the field
    // type must change too, or the cast fails at bind time.
    target.imageYingyue = Utils.castView(view, R.id.image_yingyue, "field 'imageYingyue'", RelativeLayout.class);
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_touping, "field 'imageTouping' and method 'onViewClicked'");
    target.imageTouping = Utils.castView(view, R.id.image_touping, "field 'imageTouping'", ImageView.class);
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quanping, "field 'rlQuanping' and method 'onViewClicked'");
    target.rlQuanping = Utils.castView(view, R.id.rl_quanping, "field 'rlQuanping'", RelativeLayout.class);
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last and only stored; a missing tv_title still fails the whole bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Call it once, when the fragment's views go away; it clears the fragment's fields first, then
   * detaches each listener.
   */
  @Override
  public void unbind() {
    JIaFengTuPianFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call finds null and stops at the check above.
    this.target = null;

    // Nulling these lets the fragment drop its old views, so it does not keep them alive after
    // they are gone.
    target.image = null;
    target.imageBai = null;
    target.imageGuandenghng = null;
    target.imageBianji = null;
    target.tvqiehuanyingyue = null;
    target.imageYingyue = null;
    target.imageTouping = null;
    target.rlQuanping = null;
    target.tvTitle = null;

    // Each listener holds the fragment through the captured constructor parameter, so detaching it
    // breaks the link from the view back to the fragment.
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08050d.setOnClickListener(null);
    view7f08050d = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
  }
}
