/*
 * Wires the invoice query result screen to its layout. The constructor looks up seven text views
 * and the query button under a root view and stores the text views on the activity. Button taps go
 * to the activity's toInvoiceQurey. unbind reverses this and may run only once, after
 * construction.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class InvoiceQueryResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as released.
   */
  private InvoiceQueryResultActivity target;

  private View btnQurey;

  @UiThread
  public InvoiceQueryResultActivity_ViewBinding(InvoiceQueryResultActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceQueryResultActivity_ViewBinding(final InvoiceQueryResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class, and names
    // the quoted field in the message.
    target.tv_invoice_result = Utils.findRequiredViewAsType(source, R.id.tv_invoice_result, "field 'tv_invoice_result'", TextView.class);
    target.tv_invoice_code = Utils.findRequiredViewAsType(source, R.id.tv_invoice_code, "field 'tv_invoice_code'", TextView.class);
    target.tv_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tv_invoice_number'", TextView.class);
    target.tv_invoice_name = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tv_invoice_name'", TextView.class);
    target.tv_invoice_saleunit = Utils.findRequiredViewAsType(source, R.id.tv_invoice_saleunit, "field 'tv_invoice_saleunit'", TextView.class);
    target.tv_invoice_employmentunit = Utils.findRequiredViewAsType(source, R.id.tv_invoice_employmentunit, "field 'tv_invoice_employmentunit'", TextView.class);
    target.tv_invoice_acquisition_date = Utils.findRequiredViewAsType(source, R.id.tv_invoice_acquisition_date, "field 'tv_invoice_acquisition_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qurey, "method 'toInvoiceQurey'");
    // Kept only so unbind can detach the listener.
    btnQurey = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run the query
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvoiceQurey();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceQueryResultActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invoice_result = null;
    target.tv_invoice_code = null;
    target.tv_invoice_number = null;
    target.tv_invoice_name = null;
    target.tv_invoice_saleunit = null;
    target.tv_invoice_employmentunit = null;
    target.tv_invoice_acquisition_date = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnQurey.setOnClickListener(null);
    btnQurey = null;
  }
}
