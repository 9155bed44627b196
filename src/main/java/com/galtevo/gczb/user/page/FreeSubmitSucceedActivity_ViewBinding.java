/*
 * Binds FreeSubmitSucceedActivity's status text view and routes its button's clicks to the
 * activity's to() method. unbind clears the field and listener, and it may be called only once.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeSubmitSucceedActivity_ViewBinding implements Unbinder {
    private FreeSubmitSucceedActivity target;

    /**
     * Holds the button so unbind can clear its listener; the activity has no field for it.
     */
    private View view2131296515;

    @UiThread
    public FreeSubmitSucceedActivity_ViewBinding(FreeSubmitSucceedActivity target) {
        // Looks views up under the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeSubmitSucceedActivity_ViewBinding(final FreeSubmitSucceedActivity target, View source) {
        this.target = target;

        View view;
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_succceed, "method 'to'");
        view2131296515 = view;
        // The debouncing listener drops rapid repeat taps, so finish is triggered once.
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
        FreeSubmitSucceedActivity target = this.target;
        // Clearing the target first makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

        view2131296515.setOnClickListener(null);
        view2131296515 = null;
    }
}
