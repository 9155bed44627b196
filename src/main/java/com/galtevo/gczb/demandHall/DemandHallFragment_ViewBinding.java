/*
 * Butter Knife binding for DemandHallFragment: the constructor looks up each required view in the
 * source view by id and assigns it to the matching target field, and unbind clears those fields
 * again.
 */
package com.galtevo.gczb.demandHall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class DemandHallFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment, held until unbind; null afterwards marks the bindings as cleared.
     */
    private DemandHallFragment target;

    @UiThread
    public DemandHallFragment_ViewBinding(DemandHallFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description when the view is missing
        // or is of another type.
        target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_company_count = Utils.findRequiredViewAsType(source, R.id.tv_company_count, "field 'tv_company_count'", TextView.class);
        target.tv_labor_count = Utils.findRequiredViewAsType(source, R.id.tv_labor_count, "field 'tv_labor_count'", TextView.class);
        target.tv_publish_project = Utils.findRequiredViewAsType(source, R.id.tv_publish_project, "field 'tv_publish_project'", TextView.class);
        target.tv_finish_project = Utils.findRequiredViewAsType(source, R.id.tv_finish_project, "field 'tv_finish_project'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandHallFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views so the fragment does not keep a destroyed layout.
        target.mytab = null;
        target.viewPager = null;
        target.tv_total = null;
        target.tv_company_count = null;
        target.tv_labor_count = null;
        target.tv_publish_project = null;
        target.tv_finish_project = null;
    }
}
