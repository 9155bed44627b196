/*
 * Wires a LaborCompanyActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. For seven of these views it also attaches a debouncing
 * click listener that calls an activity method such as send, initCityPicker or
 * toSelectCompanyName. Those clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. The constructor needs the activity's content already in
 * place, since every lookup is required. unbind may run only once and clears both the activity's
 * view fields and the listeners.
 */
package com.galtevo.gczb.sendPackage.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyGridView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LaborCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private LaborCompanyActivity target;

  /**
   * Each clickable view is stored once by the constructor and kept only so that unbind can remove
   * its listener.
   */
  private View view7f09067b;

  private View view7f090672;

  private View view7f0901b0;

  private View view7f090137;

  private View view7f090409;

  private View view7f0900d6;

  private View view7f090407;

  @UiThread
  public LaborCompanyActivity_ViewBinding(LaborCompanyActivity target) {
    // Uses the window's decor view as the search root, so the whole view hierarchy of the activity
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaborCompanyActivity_ViewBinding(final LaborCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has the wrong type. The
    // quoted string names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_labor_company, "field 'img'", RoundedImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_labor_company_name, "field 'edtName'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_labor_company_detail, "field 'edtDetail'", EditText.class);
    // A view that is both a field and clickable is found once as a plain View. It is then cast for
    // the field, and the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_labor_company_starttime, "field 'tvStartTime' and method 'getStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_labor_company_starttime, "field 'tvStartTime'", TextView.class);
    view7f09067b = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // runs getStartTime once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_labor_company_endtime, "field 'tvEndTime' and method 'getEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_labor_company_endtime, "field 'tvEndTime'", TextView.class);
    view7f090672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndTime();
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_labor_company_price, "field 'edtPrice'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_look_team_company_name, "field 'tvCompanyName'", TextView.class);
    target.spIndustry = Utils.findRequiredViewAsType(source, R.id.sp_labor_company_industry, "field 'spIndustry'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.sp_labor_company_pay, "field 'tvPay'", TextView.class);
    // edtAddress is bound as a TextView, not an EditText. A tap on it calls initCityPicker.
    view = Utils.findRequiredView(source, R.id.edt_labor_company_address, "field 'edtAddress' and method 'initCityPicker'");
    target.edtAddress = Utils.castView(view, R.id.edt_labor_company_address, "field 'edtAddress'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initCityPicker();
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_labor_company_code, "field 'edtCode'", EditText.class);
    target.gvFrameworkContract = Utils.findRequiredViewAsType(source, R.id.gl_labor_company_framework_contract, "field 'gvFrameworkContract'", MyGridView.class);
    target.gvOrderContract = Utils.findRequiredViewAsType(source, R.id.gl_labor_company_order_contract, "field 'gvOrderContract'", MyGridView.class);
    target.gvProjectSettlement = Utils.findRequiredViewAsType(source, R.id.gl_labor_company_project_settlement, "field 'gvProjectSettlement'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.company_industry, "field 'company_industry' and method 'tvLaborCompanyIndustry'");
    target.company_industry = Utils.castView(view, R.id.company_industry, "field 'company_industry'", RelativeLayout.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLaborCompanyIndustry();
      }
    });
    target.scht_layout = Utils.findRequiredViewAsType(source, R.id.scht_layout, "field 'scht_layout'", RelativeLayout.class);
    target.kjht_layout = Utils.findRequiredViewAsType(source, R.id.kjht_layout, "field 'kjht_layout'", LinearLayout.class);
    target.ddht_layout = Utils.findRequiredViewAsType(source, R.id.ddht_layout, "field 'ddht_layout'", LinearLayout.class);
    target.xmjs_layout = Utils.findRequiredViewAsType(source, R.id.xmjs_layout, "field 'xmjs_layout'", LinearLayout.class);
    target.edtDetail_add = Utils.findRequiredViewAsType(source, R.id.detailed_add, "field 'edtDetail_add'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_companyname, "field 'rl_companyname' and method 'toSelectCompanyName'");
    target.rl_companyname = Utils.castView(view, R.id.rl_companyname, "field 'rl_companyname'", RelativeLayout.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectCompanyName();
      }
    });
    // The send button and the pay row have no field in the activity. Their views are held only
    // here, so that unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btn_labor_company, "method 'send'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_pay, "method 'tvLaborCompanyPay'");
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLaborCompanyPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaborCompanyActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy, even if the
    // activity object itself stays reachable.
    target.img = null;
    target.edtName = null;
    target.edtDetail = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.edtPrice = null;
    target.tvCompanyName = null;
    target.spIndustry = null;
    target.tvPay = null;
    target.edtAddress = null;
    target.edtCode = null;
    target.gvFrameworkContract = null;
    target.gvOrderContract = null;
    target.gvProjectSettlement = null;
    target.company_industry = null;
    target.scht_layout = null;
    target.kjht_layout = null;
    target.ddht_layout = null;
    target.xmjs_layout = null;
    target.edtDetail_add = null;
    target.rl_companyname = null;

    // Each anonymous listener captures target. Removing them from the views stops the views from
    // keeping the activity reachable.
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
  }
}
