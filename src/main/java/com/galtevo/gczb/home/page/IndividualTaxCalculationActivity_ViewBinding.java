/*
 * Wires IndividualTaxCalculationActivity's view fields and three click handlers to its layout. Two
 * clickable TextViews are both stored on the activity and given listeners. Twenty-three more views
 * are stored as fields only, and a button gets a listener that calls toCalculation. Every lookup
 * is required, so a missing or wrongly typed view throws during construction. unbind nulls all
 * twenty-five activity fields and removes the three listeners, so the activity must not touch
 * those fields after unbind.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class IndividualTaxCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second call.
   */
  private IndividualTaxCalculationActivity target;

  /**
   * Only views that get a listener have a field here. Views stored on the activity alone need
   * none, because unbind clears them through the activity.
   */
  private View view2131297805;

  private View view2131298061;

  private View view2131296435;

  @UiThread
  public IndividualTaxCalculationActivity_ViewBinding(IndividualTaxCalculationActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualTaxCalculationActivity_ViewBinding(final IndividualTaxCalculationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both a field and a handler. The description names both, so a failure
    // message says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_gettype, "field 'tv_gettype' and method 'toGetType'");
    // castView throws an IllegalStateException naming this field when the view is not a TextView,
    // so a type mismatch fails here instead of as a ClassCastException later.
    target.tv_gettype = Utils.castView(view, R.id.tv_gettype, "field 'tv_gettype'", TextView.class);
    view2131297805 = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so one
    // quick double tap calls toGetType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tv_select_num' and method 'toSelectNum'");
    target.tv_select_num = Utils.castView(view, R.id.tv_select_num, "field 'tv_select_num'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectNum();
      }
    });
    // These views get no listener, so findRequiredViewAsType finds the view and checks its type in
    // one step. For example, if edit_money is not an EditText in the layout, construction throws
    // here.
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.edit_fiverisks_onefund = Utils.findRequiredViewAsType(source, R.id.edit_fiverisks_onefund, "field 'edit_fiverisks_onefund'", EditText.class);
    target.edit_additional_deduction = Utils.findRequiredViewAsType(source, R.id.edit_additional_deduction, "field 'edit_additional_deduction'", EditText.class);
    target.tv_posttax_income = Utils.findRequiredViewAsType(source, R.id.tv_posttax_income, "field 'tv_posttax_income'", TextView.class);
    target.tv_monthly_tax = Utils.findRequiredViewAsType(source, R.id.tv_monthly_tax, "field 'tv_monthly_tax'", TextView.class);
    target.tv_total_deduction = Utils.findRequiredViewAsType(source, R.id.tv_total_deduction, "field 'tv_total_deduction'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    target.tv_computational_formulass = Utils.findRequiredViewAsType(source, R.id.tv_computational_formulass, "field 'tv_computational_formulass'", TextView.class);
    target.tv_formula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tv_formula'", TextView.class);
    target.rl_fiverisks_onefund = Utils.findRequiredViewAsType(source, R.id.rl_fiverisks_onefund, "field 'rl_fiverisks_onefund'", RelativeLayout.class);
    target.rl_additional_deduction = Utils.findRequiredViewAsType(source, R.id.rl_additional_deduction, "field 'rl_additional_deduction'", RelativeLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.tv_fiverisks_onefund = Utils.findRequiredViewAsType(source, R.id.tv_fiverisks_onefund, "field 'tv_fiverisks_onefund'", TextView.class);
    target.tv_getmoney = Utils.findRequiredViewAsType(source, R.id.tv_getmoney, "field 'tv_getmoney'", TextView.class);
    // rv must be a support-library RecyclerView to pass the type check.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_yj_tax = Utils.findRequiredViewAsType(source, R.id.rl_yj_tax, "field 'rl_yj_tax'", RelativeLayout.class);
    target.tv_yj_tax = Utils.findRequiredViewAsType(source, R.id.tv_yj_tax, "field 'tv_yj_tax'", TextView.class);
    // v_mytax is bound as a plain View with no cast, so any view type with this id is accepted.
    target.v_mytax = Utils.findRequiredView(source, R.id.v_mytax, "field 'v_mytax'");
    target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
    target.ll_yjsbf = Utils.findRequiredViewAsType(source, R.id.ll_yjsbf, "field 'll_yjsbf'", LinearLayout.class);
    // The calculate button is not stored on the activity. It is kept only in view2131296435 so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_calculation, "method 'toCalculation'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter. After unbind nulls the field, only removing
        // the listener stops this call.
        target.toCalculation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the statements below can still reach
    // the activity to clear its view fields.
    IndividualTaxCalculationActivity target = this.target;
    // A second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields will hit a
    // NullPointerException. So unbind belongs at the end of the view's use, for example in
    // teardown.
    target.tv_gettype = null;
    target.tv_select_num = null;
    target.ll_result = null;
    target.edit_money = null;
    target.edit_fiverisks_onefund = null;
    target.edit_additional_deduction = null;
    target.tv_posttax_income = null;
    target.tv_monthly_tax = null;
    target.tv_total_deduction = null;
    target.tv_money = null;
    target.rl_money = null;
    target.tv_computational_formulass = null;
    target.tv_formula = null;
    target.rl_fiverisks_onefund = null;
    target.rl_additional_deduction = null;
    target.tv_hint = null;
    target.rl_num = null;
    target.tv_fiverisks_onefund = null;
    target.tv_getmoney = null;
    target.rv = null;
    target.rl_yj_tax = null;
    target.tv_yj_tax = null;
    target.v_mytax = null;
    target.ll_tax = null;
    target.ll_yjsbf = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // three views no longer keep it referenced.
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
