/*
 * ButterKnife binder that fills ValueTaxQureyActivity.rv with the required RecyclerView from a
 * view tree and nulls it again on unbind, which can run once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class ValueTaxQureyActivity_ViewBinding implements Unbinder {
  private ValueTaxQureyActivity target;

  @UiThread
  public ValueTaxQureyActivity_ViewBinding(ValueTaxQureyActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValueTaxQureyActivity_ViewBinding(ValueTaxQureyActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if R.id.rv is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueTaxQureyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
