/*
 * Connects AllReportedFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores it in the fragment's fields and wires the tv_select view to toSelect. unbind
 * reverses this, may be called only once, and leaves the fragment's view fields null.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllReportedFragment_ViewBinding implements Unbinder {
    private AllReportedFragment target;

    private View tvSelectView;

    @UiThread
    public AllReportedFragment_ViewBinding(final AllReportedFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or has the wrong type, so the layout must
        // contain these five views and tv_select.
        target.tv_provice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'tv_provice'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fillings, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'toSelect'");
        // Kept so that unbind can remove the listener later.
        tvSelectView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllReportedFragment target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_provice = null;
        target.tv_city = null;
        target.rv = null;
        target.srl = null;
        target.llNoData = null;

        // Removing the listener drops the click callback that holds on to the fragment.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
    }
}
