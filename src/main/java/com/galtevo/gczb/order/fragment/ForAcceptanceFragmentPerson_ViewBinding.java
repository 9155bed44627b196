/*
 * Fills ForAcceptanceFragmentPerson's list, refresh-layout and empty-view fields from its layout,
 * and sets them back to null in unbind.
 */
package com.galtevo.gczb.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForAcceptanceFragmentPerson_ViewBinding implements Unbinder {
  private ForAcceptanceFragmentPerson target;

  /**
   * The layout must provide rv_order as a MyRecyclerView, refreshLayout as a SmartRefreshLayout
   * and ll_no_data as a LinearLayout, or the lookup throws.
   */
  @UiThread
  public ForAcceptanceFragmentPerson_ViewBinding(ForAcceptanceFragmentPerson target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once target is cleared, any later unbind call throws instead of running again.
    ForAcceptanceFragmentPerson target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoData = null;
  }
}
