/*
 * Binds the sliding tab strip and the view pager of a SalesmanSendPackageActivity, found by their
 * ids under a source view, and clears both fields again in unbind. No click listeners are
 * attached, so unbind only drops the two references.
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

public class SalesmanSendPackageActivity_ViewBinding implements Unbinder {
  private SalesmanSendPackageActivity target;

  @UiThread
  public SalesmanSendPackageActivity_ViewBinding(SalesmanSendPackageActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanSendPackageActivity_ViewBinding(SalesmanSendPackageActivity target, View source) {
    this.target = target;

    target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl_cooperation_plan, "field 'ctl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_cooperation_plan, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanSendPackageActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl = null;
    target.vp = null;
  }
}
