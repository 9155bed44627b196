/*
 * Binds four views of a layout into CollectionInformationFragment's fields by id, and releases
 * them in unbind, which may run only once.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionInformationFragment_ViewBinding implements Unbinder {
    private CollectionInformationFragment target;

    @UiThread
    public CollectionInformationFragment_ViewBinding(CollectionInformationFragment target, View source) {
        this.target = target;

        // Each lookup is required, so binding throws unless the layout has rv_cumulative, both
        // text views and srl with the stated types.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_cumulative, "field 'rv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_price, "field 'tvPrice'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of touching the fragment
        // again.
        this.target = null;

        // Nulling the fields stops the fragment from holding on to the destroyed views.
        target.rv = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.srl = null;
    }
}
