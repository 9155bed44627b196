/*
 * Binds FreeXieyiActivity's agreement text view from its layout. There are no click handlers, so
 * unbind only clears that one field after checking the binding is still live.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeXieyiActivity_ViewBinding implements Unbinder {
    private FreeXieyiActivity target;

    @UiThread
    public FreeXieyiActivity_ViewBinding(FreeXieyiActivity target) {
        // The one-argument form uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeXieyiActivity_ViewBinding(FreeXieyiActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the view is missing or is not a TextView,
        // rather than leaving the field null.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeXieyiActivity target = this.target;
        // The target is nulled before the field is cleared, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
