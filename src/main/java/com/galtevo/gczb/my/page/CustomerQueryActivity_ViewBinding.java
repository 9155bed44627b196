/*
 * Connects four clickable layout views of a CustomerQueryActivity to its navigation methods, and
 * later disconnects them. The constructor looks up each view by id inside the source view and
 * keeps it in a field. It then sets a debouncing click listener that calls the matching method on
 * the target. unbind clears the target, then every listener and stored view, and it may run only
 * once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class CustomerQueryActivity_ViewBinding implements Unbinder {
    private CustomerQueryActivity target;

    /**
     * Each of these fields holds a view that got a listener, so that unbind can remove that
     * listener later.
     */
    private View view7f0800df;
    private View view7f0800e2;
    private View view7f0800e1;
    private View view7f0800e0;

    @UiThread
    public CustomerQueryActivity_ViewBinding(CustomerQueryActivity target) {
        // Binding against the window's decor view lets the lookups reach any view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerQueryActivity_ViewBinding(final CustomerQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the source view; the quoted text names the
        // bound method in that error message.
        view = Utils.findRequiredView(source, R.id.rl_customer_query_contract, "method 'toContract'");
        view7f0800df = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // toContract twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toContract();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer_query_customer_info, "method 'toCustomerInfo'");
        view7f0800e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCustomerInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer_query_contract_send_package, "method 'toSendPackage'");
        view7f0800e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSendPackage();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer_query_record, "method 'toRecord'");
        view7f0800e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRecord();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is null after the first unbind, so a second call fails here before touching the
        // view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each anonymous listener captures target, so removing the listeners drops those
        // references to the activity.
        view7f0800df.setOnClickListener(null);
        view7f0800df = null;
        view7f0800e2.setOnClickListener(null);
        view7f0800e2 = null;
        view7f0800e1.setOnClickListener(null);
        view7f0800e1 = null;
        view7f0800e0.setOnClickListener(null);
        view7f0800e0 = null;
    }
}
