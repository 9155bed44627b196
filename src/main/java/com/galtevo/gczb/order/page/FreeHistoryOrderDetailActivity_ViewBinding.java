/*
 * Connects FreeHistoryOrderDetailActivity to its layout. It finds the six order-detail TextViews
 * by id, assigns them to the activity's fields, and sends clicks on tvTwo to the activity's tvTwo
 * method. unbind reverses this by clearing the fields and the click listener, and it works only
 * once.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeHistoryOrderDetailActivity_ViewBinding implements Unbinder {
  private FreeHistoryOrderDetailActivity target;

  private View view2131297619;

  @UiThread
  public FreeHistoryOrderDetailActivity_ViewBinding(FreeHistoryOrderDetailActivity target) {
    // The one-argument form searches the activity's whole decor view, so the content view must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeHistoryOrderDetailActivity_ViewBinding(final FreeHistoryOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or if the view is not a TextView. The
    // quoted text names the field in that error message.
    target.tv_order_detail_projec_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_projec_amount, "field 'tv_order_detail_projec_amount'", TextView.class);
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_id = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_id, "field 'tv_order_detail_id'", TextView.class);
    target.tv_order_detail_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_industry_type, "field 'tv_order_detail_industry_type'", TextView.class);
    target.tv_order_detail_starte_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_starte_time, "field 'tv_order_detail_starte_time'", TextView.class);
    target.tv_order_detail_describe = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_describe, "field 'tv_order_detail_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTwo, "method 'tvTwo'");
    // The clicked view is kept so unbind can detach its listener later.
    view2131297619 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTwo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeHistoryOrderDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_detail_projec_amount = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_id = null;
    target.tv_order_detail_industry_type = null;
    target.tv_order_detail_starte_time = null;
    target.tv_order_detail_describe = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
  }
}
