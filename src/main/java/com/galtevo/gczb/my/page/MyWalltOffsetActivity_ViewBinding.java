/*
 * Fills the tab strip, pager and amount text fields of a MyWalltOffsetActivity from its layout and
 * clears them in unbind; there are no click handlers. The one-argument constructor searches the
 * decor view, so the content view must already be set.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class MyWalltOffsetActivity_ViewBinding implements Unbinder {
  private MyWalltOffsetActivity target;

  @UiThread
  public MyWalltOffsetActivity_ViewBinding(MyWalltOffsetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalltOffsetActivity_ViewBinding(MyWalltOffsetActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    target.tv_wallt_money = Utils.findRequiredViewAsType(source, R.id.tv_wallt_money, "field 'tv_wallt_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalltOffsetActivity target = this.target;
    // Clearing this.target first means a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytab = null;
    target.viewPager = null;
    target.tv_wallt_money = null;
  }
}
