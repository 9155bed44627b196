/*
 * Connects CooperativeContractFragment's annotated fields and click methods to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id in source,
 * assigns it to the fragment and hooks the two clickable views to toSigName and toSeeContract.
 * unbind clears the same fields and listeners.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperativeContractFragment_ViewBinding implements Unbinder {
  private CooperativeContractFragment target;

  /**
   * Kept so that unbind can detach the click listeners from these exact views.
   */
  private View btnSingnameView;
  private View tvSeeContractView;

  @UiThread
  public CooperativeContractFragment_ViewBinding(final CooperativeContractFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails here, and the quoted text
    // names the field in the error.
    target.rv_my_contract = Utils.findRequiredViewAsType(source, R.id.rv_my_contract, "field 'rv_my_contract'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_singname, "field 'btn_singname' and method 'toSigName'");
    target.btn_singname = Utils.castView(view, R.id.btn_singname, "field 'btn_singname'", Button.class);
    btnSingnameView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap does not run toSigName twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSigName();
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_contract, "field 'tv_see_contract' and method 'toSeeContract'");
    target.tv_see_contract = Utils.castView(view, R.id.tv_see_contract, "field 'tv_see_contract'", TextView.class);
    tvSeeContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSeeContract();
      }
    });
    target.rl_see_contract = Utils.findRequiredViewAsType(source, R.id.rl_see_contract, "field 'rl_see_contract'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperativeContractFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_contract = null;
    target.srl = null;
    target.llNoData = null;
    target.btn_singname = null;
    target.tv_agreement = null;
    target.tv_see_contract = null;
    target.rl_see_contract = null;

    // Removing the listeners drops their references to the fragment.
    btnSingnameView.setOnClickListener(null);
    btnSingnameView = null;
    tvSeeContractView.setOnClickListener(null);
    tvSeeContractView = null;
  }
}
