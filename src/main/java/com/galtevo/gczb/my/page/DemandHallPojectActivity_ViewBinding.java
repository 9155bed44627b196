/*
 * Fills the fields ctl and vp of a DemandHallPojectActivity with its tab layout and view pager,
 * and sets them back to null on unbind. Both lookups are required and check the type, so a missing
 * id or a view of another class fails while the binding is built.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;

public class DemandHallPojectActivity_ViewBinding implements Unbinder {
    private DemandHallPojectActivity target;

    @UiThread
    public DemandHallPojectActivity_ViewBinding(DemandHallPojectActivity target) {
        // The decor view is the root for both lookups, so the ids may sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandHallPojectActivity_ViewBinding(DemandHallPojectActivity target, View source) {
        this.target = target;

        target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl_demandhall_project, "field 'ctl'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_demandhall_project, "field 'vp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable, so its fields can still be cleared after
        // this.target is set to null.
        DemandHallPojectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctl = null;
        target.vp = null;
    }
}
