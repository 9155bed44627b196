/*
 * Connects HomeMoreActivity's layout to its click handlers. The constructor looks up eleven views
 * by id and keeps each one in its own field. It also gives each a DebouncingOnClickListener that
 * calls the matching method on the activity. unbind reverses this: it clears the target and
 * removes every listener, so the views stop referring back to the activity. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class HomeMoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the flag unbind checks to detect a
   * second call.
   */
  private HomeMoreActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor, kept only so unbind
   * can remove its listener later.
   */
  private View view2131298110;

  private View view2131297853;

  private View view2131298031;

  private View view2131297844;

  private View view2131298064;

  private View view2131297838;

  private View view2131297635;

  private View view2131298079;

  private View view2131298078;

  private View view2131298077;

  private View view2131298080;

  @UiThread
  public HomeMoreActivity_ViewBinding(HomeMoreActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMoreActivity_ViewBinding(final HomeMoreActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup, then copied into that view's own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException that names this description when the layout
    // lacks the id, so a renamed or removed view fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.tv_value_added, "method 'toValueAddTax'");
    view2131298110 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not the field. Nulling the field in unbind
        // therefore does not stop the call; removing the listener does.
        target.toValueAddTax();
      }
    });
    // Lookups run in a fixed order. If one throws, the constructor stops, and views later in the
    // list get no listener.
    view = Utils.findRequiredView(source, R.id.tv_invoice_inspection, "method 'toInvoiceInspection'");
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvoiceInspection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduction, "method 'tvReduction'");
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvReduction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_planning, "method 'tvInsurancePlanning'");
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInsurancePlanning();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_social_security, "method 'tvSocialSecurity'");
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSocialSecurity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_individual_tax_calculation, "method 'tvIndividualTaxCalculation'");
    view2131297838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIndividualTaxCalculation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accumulation_fund, "method 'tvAccumulationFund'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAccumulationFund();
      }
    });
    // The last four entries route through intentJump in the activity rather than startActivity,
    // but they are bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_tax_rate_inquiry, "method 'tvTaxRateInquiry'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTaxRateInquiry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tax_preferences, "method 'tvTaxPreferences'");
    view2131298078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTaxPreferences();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tax_policy, "method 'tvTaxPolicy'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTaxPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tax_reference, "method 'tvTaxReference'");
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTaxReference();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. So whoever holds this Unbinder must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above, even if removing
    // a listener below throws.
    target = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer keep a reference to it.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131297838.setOnClickListener(null);
    view2131297838 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131298078.setOnClickListener(null);
    view2131298078 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
  }
}
