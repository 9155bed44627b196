/*
 * Connects the PDF activity to its layout. It sets the PDF viewer field and sends clicks on the
 * single button to toNext. unbind clears both, and a second call throws.
 */
package com.galtevo.gczb.demandHall.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.galtevo.gczb.R;

public class PDFActivity_ViewBinding implements Unbinder {
    private PDFActivity target;

    private View nextView;

    @UiThread
    public PDFActivity_ViewBinding(PDFActivity target) {
        // The window's decor view is the search root, so the content view must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PDFActivity_ViewBinding(final PDFActivity target, View source) {
        this.target = target;

        View view;
        target.pdf = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdf'", PDFView.class);
        // The button is only needed for its click, so it is kept here for unbind and never stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.btn_pdf, "method 'toNext'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PDFActivity target = this.target;
        // A repeated unbind fails fast, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdf = null;

        // Clearing the listener releases the handler that holds the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
