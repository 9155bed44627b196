/*
 * Binds a DemandDetailActivity's views to its fields and click handlers, and later removes those
 * bindings. The one-argument constructor passes the window's decor view to the two-argument
 * constructor. That constructor looks up each required view by id, stores it in the activity's
 * fields and attaches debouncing click listeners that call the activity's methods. Each view that
 * gets a listener is also kept here, so unbind can detach the listener and drop the reference.
 * unbind clears the target and may run only once.
 */
package com.galtevo.gczb.demandHall.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class DemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private DemandDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; this is the same view that becomes btnCode.
   */
  private View view2131296445;

  private View view2131296994;

  private View view2131296995;

  private View view2131298250;

  @UiThread
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    // The decor view is the search root, so any view in the activity's window can be found; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_describe, "field 'tvDescribe'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_start_time, "field 'tvStartTime'", TextView.class);
    target.tvProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_project_amount, "field 'tvProjectAmount'", TextView.class);
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_industry_type, "field 'tvIndustryType'", TextView.class);
    target.tvIndustryAddress = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_industry_address, "field 'tvIndustryAddress'", TextView.class);
    target.tv_Demanddetailid = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_id, "field 'tv_Demanddetailid'", TextView.class);
    target.tv_DemandDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_demand_detail_status, "field 'tv_DemandDetailStatus'", TextView.class);
    target.tv_order_detail_industry_type=Utils.findRequiredViewAsType(source, R.id.tv_order_detail_industry_type, "field 'tv_order_detail_industry_type'", TextView.class);
    target.lineXieyi=Utils.findRequiredViewAsType(source, R.id.lineXieyi, "field 'lineXieyi'", LinearLayout.class);
    // The button is looked up once and serves as both the btnCode field and the click source, so
    // the lookup and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.btn_demand_detail_order, "field 'btnCode' and method 'toGrabSingle'");
    target.btnCode = Utils.castView(view, R.id.btn_demand_detail_order, "field 'btnCode'", Button.class);
    view2131296445 = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap does not call toGrabSingle
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGrabSingle();
      }
    });
    // The back and share containers have no field; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.ll_demandetail_back, "method 'toDemandetailBack'");
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDemandetailBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demandetail_share, "method 'toDemandetailShare'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDemandetailShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'xieyi'");
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailActivity target = this.target;
    // A second call fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target and the view references lets the activity and its views be
    // garbage-collected even while this binder object stays reachable.
    this.target = null;

    target.tvName = null;
    target.tvDescribe = null;
    target.tvStartTime = null;
    target.tvProjectAmount = null;
    target.tvIndustryType = null;
    target.tvIndustryAddress = null;
    target.tv_Demanddetailid=null;
    target.tv_DemandDetailStatus=null;
    target.tv_order_detail_industry_type=null;
    target.lineXieyi=null;
    target.btnCode = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the view.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
  }
}
