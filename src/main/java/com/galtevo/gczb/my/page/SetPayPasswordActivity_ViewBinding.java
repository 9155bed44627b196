/*
 * Binds SetPayPasswordActivity's VerifyCodeView to its verifyCodeView field and routes clicks on
 * the next button to toNext, undoing both on unbind. The activity has no field for the button, so
 * it is kept in a private field here so unbind can still remove its listener.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.VerifyCodeView;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
    private SetPayPasswordActivity target;

    private View view2131296505;

    @UiThread
    public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_set_pay_password_next, "method 'toNext'");
        view2131296505 = view;
        // The debouncing listener ignores a tap that comes right after the first one, so a quick
        // double tap calls toNext only once.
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
        SetPayPasswordActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verifyCodeView = null;

        view2131296505.setOnClickListener(null);
        view2131296505 = null;
    }
}
