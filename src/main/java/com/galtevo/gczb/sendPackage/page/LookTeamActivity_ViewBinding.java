/*
 * Looks up the activity's form widgets in a root view, assigns them to the activity's fields, and
 * wires six views so that clicks call activity methods. The constructor does all lookup and
 * wiring. unbind reverses it by clearing the activity's fields and detaching every listener it
 * set. The six clickable views are kept in private fields only so that unbind can reach them after
 * the activity's fields are nulled. Each binding can be unbound once.
 */
package com.galtevo.gczb.sendPackage.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class LookTeamActivity_ViewBinding implements Unbinder {
  private LookTeamActivity target;

  private View view2131297938;

  private View view2131297054;

  private View view2131296476;

  private View view2131297932;

  private View view2131296693;

  private View view2131297055;

  @UiThread
  public LookTeamActivity_ViewBinding(LookTeamActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTeamActivity_ViewBinding(final LookTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from source or the view has the wrong type.
    // The quoted text names the field in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_look_team_name, "field 'edtName'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_look_team_detail, "field 'edtDetail'", EditText.class);
    // One view serves as both a field and a click target, so it is fetched once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_look_team_starttime, "field 'tvStartTime' and method 'getStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_look_team_starttime, "field 'tvStartTime'", TextView.class);
    // Kept here because unbind nulls the activity field and would otherwise lose the reference it
    // needs to remove the listener.
    view2131297938 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // finished being handled, so a quick double tap calls getStartTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_team_endtime, "field 'tvEndTime' and method 'getEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_look_team_endtime, "field 'tvEndTime'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndTime();
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_look_team_price, "field 'edtPrice'", EditText.class);
    target.mDiQu = Utils.findRequiredViewAsType(source, R.id.mDiQu, "field 'mDiQu'", RelativeLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.sp_look_team_pay, "field 'tvPay'", TextView.class);
    target.tvLookteamIndstry = Utils.findRequiredViewAsType(source, R.id.tv_look_team_industry, "field 'tvLookteamIndstry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_look_team_address, "field 'edtAddress' and method 'initCityPicker'");
    target.edtAddress = Utils.castView(view, R.id.edt_look_team_address, "field 'edtAddress'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initCityPicker();
      }
    });
    target.edtDetail_address = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'edtDetail_address'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_look_team_code, "field 'edtCode'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_look_team, "field 'cb'", CheckBox.class);
    // The submit button has no activity field; this stored reference is its only handle.
    view = Utils.findRequiredView(source, R.id.btn_look_team, "method 'send'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // The click target is the whole layout row, not the industry text view bound above, so taps
    // anywhere on the row reach tvLookteamIndustry.
    view = Utils.findRequiredView(source, R.id.look_team_industry_layout, "method 'tvLookteamIndustry'");
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLookteamIndustry();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_team_pay_layout, "method 'tvLookteamPay'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLookteamPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTeamActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeat call stops at the check above even if
    // this one throws partway.
    this.target = null;

    target.edtName = null;
    target.edtDetail = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.edtPrice = null;
    target.mDiQu = null;
    target.tvPay = null;
    target.tvLookteamIndstry = null;
    target.edtAddress = null;
    target.edtDetail_address = null;
    target.edtCode = null;
    target.cb = null;

    // Listeners are removed because each anonymous listener holds the activity, and a view that
    // outlives the binding would keep the activity alive.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
  }
}
