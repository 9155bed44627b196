/*
 * Binds WithDrawDetailActivity's two view fields to views found by id in the layout, and sets them
 * back to null on unbind.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDetailActivity target;

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target, View source) {
    this.target = target;

    // The view must exist and have this type, and the quoted field name is used only in the error
    // raised when it does not.
    target.ll_withdrawdetail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdrawdetail'", LinearLayout.class);
    target.rv_withidraw_detail = Utils.findRequiredViewAsType(source, R.id.rv_withidrawdetail, "field 'rv_withidraw_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    // unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_withdrawdetail = null;
    target.rv_withidraw_detail = null;
  }
}
