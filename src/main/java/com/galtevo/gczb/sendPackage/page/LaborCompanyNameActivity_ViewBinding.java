/*
 * Binds LaborCompanyNameActivity's single RecyclerView field by id, searching from the decor view
 * or from a given root. unbind clears that field and throws if it is called a second time.
 */
package com.galtevo.gczb.sendPackage.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class LaborCompanyNameActivity_ViewBinding implements Unbinder {
  private LaborCompanyNameActivity target;

  @UiThread
  public LaborCompanyNameActivity_ViewBinding(LaborCompanyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaborCompanyNameActivity_ViewBinding(LaborCompanyNameActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a RecyclerView.
    target.rv_laborcompanyname = Utils.findRequiredViewAsType(source, R.id.rv_laborcompany_name, "field 'rv_laborcompanyname'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaborCompanyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_laborcompanyname = null;
  }
}
