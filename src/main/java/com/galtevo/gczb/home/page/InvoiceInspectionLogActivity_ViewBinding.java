/*
 * Binds InvoiceInspectionLogActivity's list and empty-state placeholder to their layout views and
 * clears both on unbind; there are no click bindings, since item taps go through the adapter.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;

public class InvoiceInspectionLogActivity_ViewBinding implements Unbinder {
    private InvoiceInspectionLogActivity target;

    @UiThread
    public InvoiceInspectionLogActivity_ViewBinding(InvoiceInspectionLogActivity target) {
        // Searches from the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceInspectionLogActivity_ViewBinding(InvoiceInspectionLogActivity target, View source) {
        this.target = target;

        target.rv_invoice_log = Utils.findRequiredViewAsType(source, R.id.rv_invoice_log, "field 'rv_invoice_log'", MyRecyclerView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceInspectionLogActivity target = this.target;
        // A binding can be unbound only once; the second call throws because target was already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_invoice_log = null;
        target.ll_no_data = null;
    }
}
