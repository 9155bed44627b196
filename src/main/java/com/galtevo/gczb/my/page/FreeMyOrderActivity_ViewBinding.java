/*
 * Binds FreeMyOrderActivity's order list, refresh layout and empty-data panel to views from its
 * layout, and clears them on unbind. The root searched is the window decor view unless a source
 * view is given.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeMyOrderActivity_ViewBinding implements Unbinder {
  private FreeMyOrderActivity target;

  @UiThread
  public FreeMyOrderActivity_ViewBinding(FreeMyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeMyOrderActivity_ViewBinding(FreeMyOrderActivity target, View source) {
    this.target = target;

    // The order list field recyOrder is filled from the view with id rv_wallt_detail. Each lookup
    // throws if its view is absent or of another class.
    target.recyOrder = Utils.findRequiredViewAsType(source, R.id.rv_wallt_detail, "field 'recyOrder'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeMyOrderActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOrder = null;
    target.srl = null;
    target.llNoData = null;
  }
}
