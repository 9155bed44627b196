/*
 * Fills the fields rv_walltDetail, ll_no_data and srl of a FreeAccountsListActivity with its
 * record list, empty-data view and refresh layout, and sets them to null on unbind. All three
 * lookups are required and check the type, so the layout must hold each id with the right class or
 * construction fails.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeAccountsListActivity_ViewBinding implements Unbinder {
    private FreeAccountsListActivity target;

    @UiThread
    public FreeAccountsListActivity_ViewBinding(FreeAccountsListActivity target) {
        // The window's decor view is the root searched for the three ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeAccountsListActivity_ViewBinding(FreeAccountsListActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error thrown when this id is missing or of another
        // type.
        target.rv_walltDetail = Utils.findRequiredViewAsType(source, R.id.rv_wallt_detail, "field 'rv_walltDetail'", MyRecyclerView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FreeAccountsListActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_walltDetail = null;
        target.ll_no_data = null;
        target.srl = null;
    }
}
