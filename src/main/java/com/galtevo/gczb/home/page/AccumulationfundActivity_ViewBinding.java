/*
 * Wires an AccumulationfundActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It also attaches debounced click handlers that call
 * toSeleCountry and toCalculation. unbind reverses that work. Construction must come before
 * unbind, and unbind works only once, because a second call finds target already null and throws.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class AccumulationfundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null marks the binding as cleared, which lets a second unbind
   * call detect that.
   */
  private AccumulationfundActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the country view.
   */
  private View tvCountryView;

  private View btnCalculationView;

  @UiThread
  public AccumulationfundActivity_ViewBinding(AccumulationfundActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched for within the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulationfundActivity_ViewBinding(final AccumulationfundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // tv_country fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tv_country' and method 'toSeleCountry'");
    target.tv_country = Utils.castView(view, R.id.tv_country, "field 'tv_country'", TextView.class);
    tvCountryView = view;
    // The debounced listener collapses a burst of taps, so toSeleCountry does not run several
    // times for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSeleCountry();
      }
    });
    target.edit_weit_price = Utils.findRequiredViewAsType(source, R.id.edit_weit_price, "field 'edit_weit_price'", EditText.class);
    target.tv_company_payment = Utils.findRequiredViewAsType(source, R.id.tv_company_payment, "field 'tv_company_payment'", TextView.class);
    target.tv_person_payment = Utils.findRequiredViewAsType(source, R.id.tv_person_payment, "field 'tv_person_payment'", TextView.class);
    target.tv_total_payment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tv_total_payment'", TextView.class);
    target.tv_address_accumulation = Utils.findRequiredViewAsType(source, R.id.tv_address_accumulation, "field 'tv_address_accumulation'", TextView.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    // btn_calculation has no field in the activity. Only its click is bound, so the view is kept
    // in btnCalculationView for later cleanup.
    view = Utils.findRequiredView(source, R.id.btn_calculation, "method 'toCalculation'");
    btnCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCalculation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccumulationfundActivity target = this.target;
    // Guards against a double unbind: after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country = null;
    target.edit_weit_price = null;
    target.tv_company_payment = null;
    target.tv_person_payment = null;
    target.tv_total_payment = null;
    target.tv_address_accumulation = null;
    target.tv_percentage = null;

    // Listeners are removed so the views no longer hold the anonymous handlers, which capture the
    // activity.
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    btnCalculationView.setOnClickListener(null);
    btnCalculationView = null;
  }
}
