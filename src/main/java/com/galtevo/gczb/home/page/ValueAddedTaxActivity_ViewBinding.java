/*
 * Binds a ValueAddedTaxActivity to its layout: four views are written straight into the activity's
 * fields, and a debounced click on rl_hsmoney calls toSelectMoney. unbind clears those fields and
 * the listener, and throws if it is called twice.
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

public class ValueAddedTaxActivity_ViewBinding implements Unbinder {
  private ValueAddedTaxActivity target;

  private View view2131297307;

  @UiThread
  public ValueAddedTaxActivity_ViewBinding(ValueAddedTaxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValueAddedTaxActivity_ViewBinding(final ValueAddedTaxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. Because the
    // fields are written directly, they must stay non-private in the activity.
    target.edit_taxedsales = Utils.findRequiredViewAsType(source, R.id.edit_taxedsales, "field 'edit_taxedsales'", EditText.class);
    target.tv_hsmoney = Utils.findRequiredViewAsType(source, R.id.tv_hsmoney, "field 'tv_hsmoney'", TextView.class);
    target.tv_taxfree = Utils.findRequiredViewAsType(source, R.id.tv_taxfree, "field 'tv_taxfree'", TextView.class);
    target.tv_addedtax = Utils.findRequiredViewAsType(source, R.id.tv_addedtax, "field 'tv_addedtax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hsmoney, "method 'toSelectMoney'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target reachable so its fields can be cleared after this.target has
    // been nulled to mark the binding as cleared.
    ValueAddedTaxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_taxedsales = null;
    target.tv_hsmoney = null;
    target.tv_taxfree = null;
    target.tv_addedtax = null;

    view2131297307.setOnClickListener(null);
    view2131297307 = null;
  }
}
