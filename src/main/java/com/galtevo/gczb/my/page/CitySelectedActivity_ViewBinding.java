/*
 * Assigns CitySelectedActivity's rv_left and rv_right from the ids rv_left and rv_right and clears
 * both again on unbind.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class CitySelectedActivity_ViewBinding implements Unbinder {
  private CitySelectedActivity target;

  /**
   * Passes the decor view so both ids are looked up across the activity's entire window.
   */
  @UiThread
  public CitySelectedActivity_ViewBinding(CitySelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectedActivity_ViewBinding(CitySelectedActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a RecyclerView, makes the lookup throw an
    // IllegalStateException naming the field.
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectedActivity target = this.target;
    // The first call clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_left = null;
    target.rv_right = null;
  }
}
