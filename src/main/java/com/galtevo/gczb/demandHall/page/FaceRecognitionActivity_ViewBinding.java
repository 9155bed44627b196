/*
 * Connects the face recognition activity to its layout, using Butter Knife's Unbinder contract.
 * The constructor fills the activity's image, text and two button fields, and routes clicks on the
 * back button to toOut and on the other button to to. unbind reverses every step, and it must run
 * at most once per binding.
 */
package com.galtevo.gczb.demandHall.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the binding as already cleared.
     */
    private FaceRecognitionActivity target;

    /**
     * Holds the clicked views so that unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View btnBackView;
    private View btnView;

    @UiThread
    public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceRecognitionActivity_ViewBinding(final FaceRecognitionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or has another type. The quoted text names the field in that
        // error.
        target.img = Utils.findRequiredViewAsType(source, R.id.img_face_recognition, "field 'img'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_face_recognition, "field 'tv'", TextView.class);
        // One lookup serves both the field and the click handler, so the view is fetched once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.btn_face_recognition_back, "field 'btnBack' and method 'toOut'");
        target.btnBack = Utils.castView(view, R.id.btn_face_recognition_back, "field 'btnBack'", Button.class);
        btnBackView = view;
        // The debouncing listener drops rapid repeat taps, so toOut does not fire twice for one
        // press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_face_recognition, "field 'btn' and method 'to'");
        target.btn = Utils.castView(view, R.id.btn_face_recognition, "field 'btn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceRecognitionActivity target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tv = null;
        target.btnBack = null;
        target.btn = null;

        // Removing the listeners drops the anonymous handlers, which capture the activity, so no
        // reference to it is kept.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
