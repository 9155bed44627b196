/*
 * Connects SelectUserTypeActivity's two click methods to the company and labor buttons found in
 * the given view, or in the window's decor view. Each button gets a DebouncingOnClickListener that
 * forwards to the activity method and filters rapid repeat taps. unbind can run once: it detaches
 * both listeners, drops the saved views, and throws if called again.
 */
package com.galtevo.gczb.labor_user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SelectUserTypeActivity_ViewBinding implements Unbinder {

    private SelectUserTypeActivity target;

    @UiThread
    public SelectUserTypeActivity_ViewBinding(SelectUserTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectUserTypeActivity_ViewBinding(final SelectUserTypeActivity target, View source) {
        this.target = target;

        View view;
         // A missing button id makes findRequiredView throw, with the method name in the message.
         view = Utils.findRequiredView(source, R.id.btn_company_user, "method 'toCompany_User'");
        viewCompanyUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCompany_User();
            }
        });
         view = Utils.findRequiredView(source, R.id.btn_labor_user, "method 'toLabor_User'");
        viewLaborUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLabor_User();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectUserTypeActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewCompanyUser.setOnClickListener(null);
        viewCompanyUser = null;
        viewLaborUser.setOnClickListener(null);
        viewLaborUser = null;
    }
    private View viewCompanyUser;
    private View viewLaborUser;
}
