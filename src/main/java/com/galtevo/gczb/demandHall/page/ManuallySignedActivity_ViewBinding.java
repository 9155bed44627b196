/*
 * Connects the manual signature activity to its layout. The signature pad and the hint text become
 * activity fields. The submit and clear buttons are never stored on the activity and are only
 * wired to toSubmit and toClean. unbind nulls the fields and detaches both listeners, and a second
 * call throws.
 */
package com.galtevo.gczb.demandHall.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;

public class ManuallySignedActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. The null check there relies on this field to detect a repeated call.
     */
    private ManuallySignedActivity target;

    /**
     * These references exist only so unbind can clear the listeners, since the activity holds no
     * field for either button.
     */
    private View submitView;
    private View cleanView;

    @UiThread
    public ManuallySignedActivity_ViewBinding(ManuallySignedActivity target) {
        // The decor view is the lookup root, so the layout must be inflated first, or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManuallySignedActivity_ViewBinding(final ManuallySignedActivity target, View source) {
        this.target = target;

        View view;
        target.spad = Utils.findRequiredViewAsType(source, R.id.spad_manually_signed, "field 'spad'", SignaturePad.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        // Only a click method is bound here, so the view is never cast to a button type. Any view
        // with this id is accepted.
        view = Utils.findRequiredView(source, R.id.btn_manually_signed_submit, "method 'toSubmit'");
        submitView = view;
        // Debounced, so a fast double tap calls toSubmit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_manually_signed_clean, "method 'toClean'");
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClean();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManuallySignedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spad = null;
        target.tv_hint = null;

        // Detaching the listeners releases the captured activity. Nulling the fields before this
        // step leaves the activity with no dangling views.
        submitView.setOnClickListener(null);
        submitView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
