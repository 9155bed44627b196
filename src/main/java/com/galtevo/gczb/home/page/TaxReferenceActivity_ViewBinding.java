/*
 * Hooks two rows of a TaxReferenceActivity's layout to its methods: a debounced click on
 * tv_value_added_tax calls toValueAddedTax, and one on tv_excise_tax calls toExciseTax. The
 * constructor attaches both listeners and keeps each view in a field so that unbind can detach it
 * later.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class TaxReferenceActivity_ViewBinding implements Unbinder {
  private TaxReferenceActivity target;

  private View view2131298111;

  private View view2131297785;

  @UiThread
  public TaxReferenceActivity_ViewBinding(TaxReferenceActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxReferenceActivity_ViewBinding(final TaxReferenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_value_added_tax, "method 'toValueAddedTax'");
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toValueAddedTax();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; nulling target first is what marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
  }
}
