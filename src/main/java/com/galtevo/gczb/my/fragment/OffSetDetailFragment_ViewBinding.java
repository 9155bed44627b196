/*
 * Binds OffSetDetailFragment's no-data panel, log list and refresh layout from source by id, and
 * nulls them on unbind so the fragment no longer holds the views.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OffSetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind, which copies it to a local, clears it and then clears
   * the views.
   */
  private OffSetDetailFragment target;

  /**
   * Each required lookup throws if the id is absent or the view's class does not match.
   */
  @UiThread
  public OffSetDetailFragment_ViewBinding(final OffSetDetailFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_offset_log, "field 'rv'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffSetDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.rv = null;
    target.srl = null;
  }
}
