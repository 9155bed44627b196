/*
 * Fills ParkActivity's two button fields with the views found by their ids and sets them back to
 * null on unbind. findRequiredViewAsType fails if a view is missing or is of another type.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class ParkActivity_ViewBinding implements Unbinder {
  private ParkActivity target;

  @UiThread
  public ParkActivity_ViewBinding(ParkActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkActivity_ViewBinding(ParkActivity target, View source) {
    this.target = target;

    target.btn_park = Utils.findRequiredViewAsType(source, R.id.btn_park, "field 'btn_park'", Button.class);
    target.btn_park2 = Utils.findRequiredViewAsType(source, R.id.btn_park2, "field 'btn_park2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_park = null;
    target.btn_park2 = null;
  }
}
