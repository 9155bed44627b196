/*
 * Fills BusinessDetailFragment's list and no-data fields from its layout, and clears them again in
 * unbind.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class BusinessDetailFragment_ViewBinding implements Unbinder {
    private BusinessDetailFragment target;

    @UiThread
    public BusinessDetailFragment_ViewBinding(BusinessDetailFragment target, View source) {
        this.target = target;

        // A missing or mistyped id throws at bind time.
        target.rv_businessdeail = Utils.findRequiredViewAsType(source, R.id.rv_businessdetail, "field 'rv_businessdeail'", RecyclerView.class);
        target.ll_welfare_noda = Utils.findRequiredViewAsType(source, R.id.ll_welfare_noda, "field 'll_welfare_noda'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailFragment target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_businessdeail = null;
        target.ll_welfare_noda = null;
    }
}
