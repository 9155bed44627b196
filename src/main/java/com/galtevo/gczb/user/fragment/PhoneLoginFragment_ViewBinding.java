/*
 * Wires the login fragment's views to its fields and click handlers, and undoes that wiring on
 * unbind. The constructor looks up each view in the inflated layout, assigns the four view fields
 * and attaches debouncing click listeners that call sendCode, imgResource, toLoginCount,
 * toAgreement and toPhone. The clickable views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.galtevo.gczb.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.durian.lib.view.AutoEditTextView;
import com.galtevo.gczb.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already gone.
     */
    private PhoneLoginFragment target;

    /**
     * Each of these holds one view that carries a click listener, kept only so that unbind can
     * remove that listener.
     */
    private View view7f0900c1;
    private View view7f0900df;
    private View view7f0901aa;
    private View view7f0903be;
    private View view7f090419;

    @UiThread
    public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method description when the layout
        // lacks the id, so a missing view shows up at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.btn_login_send, "field 'btnGetyzm' and method 'sendCode'");
        target.btnGetyzm = Utils.castView(view, R.id.btn_login_send, "field 'btnGetyzm'", Button.class);
        view7f0900c1 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap triggers
        // the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", AutoEditTextView.class);
        view = Utils.findRequiredView(source, R.id.rb_login_agreement, "field 'rb_login_agreement' and method 'imgResource'");
        target.rb_login_agreement = Utils.castView(view, R.id.rb_login_agreement, "field 'rb_login_agreement'", ImageView.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgResource();
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.edit_countc, "field 'tv_count'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_loginCount, "method 'toLoginCount'");
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLoginCount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'toAgreement'");
        view7f0903be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgb_login, "method 'toPhone'");
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneLoginFragment target = this.target;
        // A second call to unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no views after unbind, and the listeners are
        // removed next so the views stop calling back into the fragment.
        target.btnGetyzm = null;
        target.editNumber = null;
        target.rb_login_agreement = null;
        target.tv_count = null;

        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0903be.setOnClickListener(null);
        view7f0903be = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
    }
}
