/*
 * Looks up the order detail screen's text views by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. Each instance serves one activity, and
 * unbind may run only once.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null here means the bindings are already cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Without a source view, lookups search the whole window decor view, so the activity's layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_describe, "field 'tvDescribe'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_starte_time, "field 'tvStartTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_projec_amount, "field 'tvAmount'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_industry_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_industry_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_status, "field 'tvStatus'", TextView.class);
    target.tv_Detail_id = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_id, "field 'tv_Detail_id'", TextView.class);
    target.tv_order_detail_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_industry_type, "field 'tv_order_detail_industry_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds these views after unbind.
    target.tvName = null;
    target.tvDescribe = null;
    target.tvStartTime = null;
    target.tvAmount = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.tv_Detail_id = null;
    target.tv_order_detail_industry_type = null;
  }
}
