/*
 * Binds UploadDocumentsActivity's views from a root view: it fills the img field and hooks
 * debounced clicks on the image and the upload button to toPic and toUpload. The found views are
 * kept so unbind can detach their listeners and clear the activity's field. unbind is meant to run
 * once.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class UploadDocumentsActivity_ViewBinding implements Unbinder {
    private UploadDocumentsActivity target;

    @UiThread
    public UploadDocumentsActivity_ViewBinding(UploadDocumentsActivity target) {
        // An activity's own binding searches from its window's decor view, which holds all of its
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadDocumentsActivity_ViewBinding(UploadDocumentsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The uncast view is kept in view so that
        // the same object gets the click listener.
        target.img = Utils.castView(view = Utils.findRequiredView(source, R.id.img_upload_documents, "field 'img' and method 'toPic'"), R.id.img_upload_documents, "field 'img'", ImageView.class);
        imgUploadDocumentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toPic();
            }
        });
        btnUploadDocumentsView = view = Utils.findRequiredView(source, R.id.btn_upload_documents, "method 'toUpload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toUpload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadDocumentsActivity target = this.target;
        // A second unbind fails here, because this.target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        imgUploadDocumentsView.setOnClickListener(null);
        imgUploadDocumentsView = null;
        btnUploadDocumentsView.setOnClickListener(null);
        btnUploadDocumentsView = null;
    }

    private View imgUploadDocumentsView;
    private View btnUploadDocumentsView;
}
