/*
 * Connects InsurancePlanningActivity's annotated fields and click handlers to views in its layout,
 * and undoes this on unbind. The one-argument constructor looks views up in the activity's decor
 * view, and every lookup is required, so a missing id fails at bind time. The country field
 * doubles as the click target for toSelectCountry, and the calculation button calls toCalculation,
 * both through debouncing listeners. unbind may run once: it nulls the activity's view fields and
 * detaches both listeners.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class InsurancePlanningActivity_ViewBinding implements Unbinder {
    private InsurancePlanningActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View view2131296625;
    private View view2131296435;

    @UiThread
    public InsurancePlanningActivity_ViewBinding(InsurancePlanningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsurancePlanningActivity_ViewBinding(final InsurancePlanningActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type; the
        // string names the field in that error.
        target.edit_presonnum = Utils.findRequiredViewAsType(source, R.id.edit_presonnum, "field 'edit_presonnum'", EditText.class);
        target.edit_weit_price = Utils.findRequiredViewAsType(source, R.id.edit_weit_price, "field 'edit_weit_price'", EditText.class);
        target.tv_person_num = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tv_person_num'", TextView.class);
        target.tv_must_pay = Utils.findRequiredViewAsType(source, R.id.tv_must_pay, "field 'tv_must_pay'", TextView.class);
        // Found once and used twice: cast into edit_country and given the toSelectCountry click
        // handler.
        view = Utils.findRequiredView(source, R.id.edit_country, "field 'edit_country' and method 'toSelectCountry'");
        target.edit_country = Utils.castView(view, R.id.edit_country, "field 'edit_country'", TextView.class);
        view2131296625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelectCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_calculation, "method 'toCalculation'");
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCalculation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsurancePlanningActivity target = this.target;
        // Guards against a second unbind: target is cleared first, so a repeat call fails here
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_presonnum = null;
        target.edit_weit_price = null;
        target.tv_person_num = null;
        target.tv_must_pay = null;
        target.edit_country = null;

        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
    }
}
