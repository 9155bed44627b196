/*
 * Connects FreePersonalInformationActivity's annotated fields and click methods to the views of
 * its layout. The constructor looks up each view by id, fails if one is missing or has the wrong
 * type, assigns it to the target's field, and wires the icon and submit clicks to toIcon and
 * toSubmit. unbind reverses this: it clears the fields and listeners and rejects a second call.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FreePersonalInformationActivity_ViewBinding implements Unbinder {
    private FreePersonalInformationActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener, since the submit button
     * has no field on the activity.
     */
    private View view2131296872;
    private View view2131296489;

    @UiThread
    public FreePersonalInformationActivity_ViewBinding(FreePersonalInformationActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreePersonalInformationActivity_ViewBinding(final FreePersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        // The icon is both a bound field and a click target, so it is found once, cast, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.img_personal_information_icon, "field 'img' and method 'toIcon'");
        target.img = Utils.castView(view, R.id.img_personal_information_icon, "field 'img'", RoundedImageView.class);
        view2131296872 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another, which stops
        // double-taps from running toIcon twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toIcon();
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_personal_information_contact_name, "field 'edtName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_contact_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_edAddress, "field 'tvAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_personal_information_submit, "method 'toSubmit'");
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreePersonalInformationActivity target = this.target;
        // The target is set to null before any fields are cleared, so a repeated unbind throws
        // instead of running on a cleared object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.edtName = null;
        target.tvPhone = null;
        target.tvAddress = null;

        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
    }
}
