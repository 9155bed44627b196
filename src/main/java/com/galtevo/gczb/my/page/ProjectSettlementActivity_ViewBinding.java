/*
 * Binds ProjectSettlementActivity's tab strip, pager and two text fields to views under a root
 * view, and nulls them in unbind(). Every lookup is required, so a missing id or a wrong view type
 * fails construction. No click handlers are set here.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;

public class ProjectSettlementActivity_ViewBinding implements Unbinder {
  private ProjectSettlementActivity target;

  @UiThread
  public ProjectSettlementActivity_ViewBinding(ProjectSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSettlementActivity_ViewBinding(ProjectSettlementActivity target, View source) {
    this.target = target;

    target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl_cooperation_plan, "field 'ctl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_cooperation_plan, "field 'vp'", ViewPager.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
    target.tv_tile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tv_tile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the null check, the reset and the
    // field clearing all act on the same activity. Calling unbind() twice throws.
    ProjectSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl = null;
    target.vp = null;
    target.tv_money_total = null;
    target.tv_tile = null;
  }
}
