/*
 * Binds FreeOrderDetailActivity's six detail TextViews, the agreement ImageView and the tax label
 * to its fields. It sends taps on the agreement toggle, the agreement link and the take-order view
 * to imgResource, xieyi and recevOrder. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind clears everything and can be called only once.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeOrderDetailActivity_ViewBinding implements Unbinder {
  private FreeOrderDetailActivity target;

  private View view2131297245;

  private View view2131298250;

  private View view2131297248;

  @UiThread
  public FreeOrderDetailActivity_ViewBinding(FreeOrderDetailActivity target) {
    // Views are searched in the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeOrderDetailActivity_ViewBinding(final FreeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_order_detail_projec_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_projec_amount, "field 'tv_order_detail_projec_amount'", TextView.class);
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_id = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_id, "field 'tv_order_detail_id'", TextView.class);
    target.tv_order_detail_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_industry_type, "field 'tv_order_detail_industry_type'", TextView.class);
    target.tv_order_detail_starte_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_starte_time, "field 'tv_order_detail_starte_time'", TextView.class);
    target.tv_order_detail_describe = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_describe, "field 'tv_order_detail_describe'", TextView.class);
    // rb_agreement is both a field and a click source, so it is found once and then cast. castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.rb_agreement, "field 'rb_agreement' and method 'imgResource'");
    target.rb_agreement = Utils.castView(view, R.id.rb_agreement, "field 'rb_agreement'", ImageView.class);
    view2131297245 = view;
    // Debouncing turns a fast double tap into one call, so the agreement state flips only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgResource();
      }
    });
    // The tax label is a field only and has no click handler.
    target.tvInclude = Utils.findRequiredViewAsType(source, R.id.tvInclude, "field 'tvInclude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'xieyi'");
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.recevOrder, "method 'recevOrder'");
    view2131297248 = view;
    // A quick second tap on the take-order view is dropped, so one tap opens one signing screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recevOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderDetailActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_detail_projec_amount = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_id = null;
    target.tv_order_detail_industry_type = null;
    target.tv_order_detail_starte_time = null;
    target.tv_order_detail_describe = null;
    target.rb_agreement = null;
    target.tvInclude = null;

    // Every saved view has its listener removed and its field cleared, so no listener keeps a
    // reference to the activity.
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
  }
}
