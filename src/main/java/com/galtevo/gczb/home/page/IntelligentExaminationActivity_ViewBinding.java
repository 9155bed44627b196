/*
 * Wires the rl_zntj row of IntelligentExaminationActivity to its toHi handler with a debouncing
 * click listener, and keeps the view so unbind can detach it.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class IntelligentExaminationActivity_ViewBinding implements Unbinder {
    private IntelligentExaminationActivity target;

    private View view2131297374;

    @UiThread
    public IntelligentExaminationActivity_ViewBinding(IntelligentExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntelligentExaminationActivity_ViewBinding(final IntelligentExaminationActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: binding throws if the layout has no rl_zntj view.
        view = Utils.findRequiredView(source, R.id.rl_zntj, "method 'toHi'");
        view2131297374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toHi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligentExaminationActivity target = this.target;
        // A second unbind throws here, since target is set to null before the listener is removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131297374.setOnClickListener(null);
        view2131297374 = null;
    }
}
