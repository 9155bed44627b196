/*
 * Connects FreeMoreZhiyeActivity's mRecy field to the recyMore view and sets it back to null on
 * unbind.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeMoreZhiyeActivity_ViewBinding implements Unbinder {
  private FreeMoreZhiyeActivity target;

  @UiThread
  public FreeMoreZhiyeActivity_ViewBinding(FreeMoreZhiyeActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeMoreZhiyeActivity_ViewBinding(FreeMoreZhiyeActivity target, View source) {
    this.target = target;

    // Throws if recyMore is missing or is not a RecyclerView, and the message names the field.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyMore, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeMoreZhiyeActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecy = null;
  }
}
