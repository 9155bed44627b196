/*
 * Connects FreeOrderActivity's recyOrder, srl and llNoData fields to their views in the layout and
 * sets all three back to null on unbind. The activity can only use these fields after this binding
 * runs.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeOrderActivity_ViewBinding implements Unbinder {
  private FreeOrderActivity target;

  @UiThread
  public FreeOrderActivity_ViewBinding(FreeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeOrderActivity_ViewBinding(FreeOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time, before initView touches the fields.
    target.recyOrder = Utils.findRequiredViewAsType(source, R.id.recyOrder, "field 'recyOrder'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws.
    this.target = null;

    target.recyOrder = null;
    target.srl = null;
    target.llNoData = null;
  }
}
