/*
 * Wires three views of an inflated layout into a CustomerProjectFragment's fields when
 * constructed, and unbind() clears them so the fragment stops holding the views. An instance is
 * single-use: unbinding a second time throws.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerProjectFragment_ViewBinding implements Unbinder {
    private CustomerProjectFragment target;

    @UiThread
    public CustomerProjectFragment_ViewBinding(CustomerProjectFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
        // type; the quoted field name only labels that error message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_customer_project, "field 'rv'", MyRecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerProjectFragment target = this.target;
        // Nulling this.target right after the check is what makes any later unbind() call hit this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.llNoData = null;
        target.srl = null;
    }
}
