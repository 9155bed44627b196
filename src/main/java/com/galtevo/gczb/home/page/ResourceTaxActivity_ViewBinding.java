/*
 * Binds ResourceTaxActivity's list and search field by view id, throwing if either is missing or
 * has another type, and clears both in unbind; no click handlers are bound here.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

/**
 * xml动态绑定类 <br>
 */

public class ResourceTaxActivity_ViewBinding implements Unbinder {
  private ResourceTaxActivity target;

  @UiThread
  public ResourceTaxActivity_ViewBinding(ResourceTaxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceTaxActivity_ViewBinding(ResourceTaxActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.edit_resource_search, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceTaxActivity target = this.target;
    // The target field doubles as the bound flag, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
  }
}
