/*
 * Binds and releases three IndustryFragment views. The constructor looks up the list, the refresh
 * layout and the no-data layout by id and writes them into the fragment's fields, and unbind
 * clears them again.
 */
package com.galtevo.gczb.demandHall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndustryFragment_ViewBinding implements Unbinder {
    private IndustryFragment target;

    @UiThread
    public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout that lacks a matching view fails here.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_demand_hall, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryFragment target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srl = null;
        target.llNoData = null;
    }
}
