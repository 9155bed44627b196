/*
 * Hooks seven rows of a TaxTateActivity's layout to its navigation methods, with one debounced
 * click listener per row, and keeps each row view in its own field so that unbind can detach it.
 * Here the value-added-tax row calls toValue. The calls name the activity's methods directly, so
 * renaming a bound method means changing this class to match.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class TaxTateActivity_ViewBinding implements Unbinder {
  private TaxTateActivity target;

  private View view2131298111;

  private View view2131297785;

  private View view2131297697;

  private View view2131298034;

  private View view2131298021;

  private View view2131298065;

  private View view2131297703;

  @UiThread
  public TaxTateActivity_ViewBinding(TaxTateActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxTateActivity_ViewBinding(final TaxTateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_value_added_tax, "method 'toValue'");
    view2131298111 = view;
    // Debouncing drops a further click that arrives before the previous one has been handled, so a
    // quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toValue();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_excise_tax, "method 'toExciseTax'");
    view2131297785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExciseTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_tax, "method 'toConstructionTax'");
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConstructionTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resource_tax, "method 'toResourceTax'");
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResourceTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_tax, "method 'toPropertyTax'");
    view2131298021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPropertyTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stamp_duty, "method 'toStampTax'");
    view2131298065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStampTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_corporate_income_tax, "method 'toCorporateIncomeTax'");
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCorporateIncomeTax();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws; target is nulled first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view's listener is detached, because the anonymous listeners hold target, and then the
    // field is nulled, in the same order the views were bound.
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131298021.setOnClickListener(null);
    view2131298021 = null;
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
  }
}
