/*
 * Binds LookPaymentVoucherActivity's seven TextViews and its RecyclerView to layout views by id,
 * and releases them on unbind. Some field names differ from their ids: list_address maps to
 * tv_item_demand_hall_addresss and hy_item_demand_hall_times to tv_item_demand_hall_time. Renaming
 * either side therefore means updating this mapping. Fields without @BindView, such as adapter and
 * mThumbViewInfoList, are not touched here.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class LookPaymentVoucherActivity_ViewBinding implements Unbinder {
  private LookPaymentVoucherActivity target;

  @UiThread
  public LookPaymentVoucherActivity_ViewBinding(LookPaymentVoucherActivity target) {
    // Uses the activity's decor view as the search root, which works only once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPaymentVoucherActivity_ViewBinding(LookPaymentVoucherActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.img_item_demand_hall_statuss = Utils.findRequiredViewAsType(source, R.id.img_item_demand_hall_statuss, "field 'img_item_demand_hall_statuss'", TextView.class);
    target.tv_item_demand_hall_names = Utils.findRequiredViewAsType(source, R.id.tv_item_demand_hall_names, "field 'tv_item_demand_hall_names'", TextView.class);
    target.tv_item_demand_hall_classifications = Utils.findRequiredViewAsType(source, R.id.tv_item_demand_hall_classifications, "field 'tv_item_demand_hall_classifications'", TextView.class);
    target.tv_item_demand_hall_prices = Utils.findRequiredViewAsType(source, R.id.tv_item_demand_hall_prices, "field 'tv_item_demand_hall_prices'", TextView.class);
    target.list_address = Utils.findRequiredViewAsType(source, R.id.tv_item_demand_hall_addresss, "field 'list_address'", TextView.class);
    target.hy_item_demand_hall_times = Utils.findRequiredViewAsType(source, R.id.tv_item_demand_hall_time, "field 'hy_item_demand_hall_times'", TextView.class);
    target.list_resouse = Utils.findRequiredViewAsType(source, R.id.list_resouse, "field 'list_resouse'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPaymentVoucherActivity target = this.target;
    // A binder can be unbound only once; target is cleared before the fields, so a repeat call
    // reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the view references, so the activity must not use these fields after
    // unbind.
    target.img_item_demand_hall_statuss = null;
    target.tv_item_demand_hall_names = null;
    target.tv_item_demand_hall_classifications = null;
    target.tv_item_demand_hall_prices = null;
    target.list_address = null;
    target.hy_item_demand_hall_times = null;
    target.list_resouse = null;
    target.recyclerView = null;
  }
}
