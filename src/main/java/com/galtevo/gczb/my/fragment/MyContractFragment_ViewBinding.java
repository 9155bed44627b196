/*
 * Binds MyContractFragment's list, SmartRefreshLayout and no-data panel from the inflated view by
 * id, and unbind nulls them so the fragment drops its view references.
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

public class MyContractFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there turns a repeated unbind into an IllegalStateException.
   */
  private MyContractFragment target;

  /**
   * Uses the same three ids as the FreeMyContractFragment binding; a missing or wrongly typed view
   * throws here.
   */
  @UiThread
  public MyContractFragment_ViewBinding(MyContractFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_contract, "field 'rv'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoData = null;
  }
}
