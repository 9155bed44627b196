/*
 * Attaches InvoiceInspectionActivity's annotated fields and click methods to views in its layout,
 * and detaches them on unbind. The constructor looks up each required view by id and casts the
 * input, date and image views to their field types. It installs DebouncingOnClickListener wrappers
 * that call the matching handler; img_invoice is both a field and a click target. The five
 * clickable views are kept in private fields so unbind can remove their listeners after clearing
 * the activity's fields.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class InvoiceInspectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private InvoiceInspectionActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners: the image, log button, scan
     * button, date row and query button, in that order.
     */
    private View view7f090271;
    private View view7f09027a;
    private View view7f09027b;
    private View view7f090272;
    private View view7f090270;

    @UiThread
    public InvoiceInspectionActivity_ViewBinding(InvoiceInspectionActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceInspectionActivity_ViewBinding(final InvoiceInspectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if a view is missing or has another type; the description
        // string names the field in that error.
        target.edit_invoice_code = Utils.findRequiredViewAsType(source, R.id.edit_invoice_code, "field 'edit_invoice_code'", EditText.class);
        target.edit_invoice_number = Utils.findRequiredViewAsType(source, R.id.edit_invoice_number, "field 'edit_invoice_number'", EditText.class);
        target.edit_invoice_verification_code = Utils.findRequiredViewAsType(source, R.id.edit_invoice_verification_code, "field 'edit_invoice_verification_code'", EditText.class);
        target.tv_invoice_date = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tv_invoice_date'", TextView.class);
        target.edit_invoice_price = Utils.findRequiredViewAsType(source, R.id.edit_invoice_price, "field 'edit_invoice_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_invoice, "field 'img_invoice' and method 'toBigImagInvoice'");
        target.img_invoice = Utils.castView(view, R.id.img_invoice, "field 'img_invoice'", ImageView.class);
        view7f090271 = view;
        // Debouncing listeners keep a burst of taps from running the handler repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBigImagInvoice();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invoice_log, "method 'toInvoiceLog'");
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInvoiceLog();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invoice_qrcode, "method 'toInvoiceQRCode'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInvoiceQRCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invoice_date, "method 'toSelectDate'");
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelectDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invoice_qurey, "method 'toInvoiceQurey'");
        view7f090270 = view;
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
        InvoiceInspectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeat call hits the check above;
        // afterwards the activity's view fields are null and must not be used.
        this.target = null;

        target.edit_invoice_code = null;
        target.edit_invoice_number = null;
        target.edit_invoice_verification_code = null;
        target.tv_invoice_date = null;
        target.edit_invoice_price = null;
        target.img_invoice = null;

        // Listeners are removed so the views no longer call into the activity.
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
    }
}
