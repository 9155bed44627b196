/*
 * Attaches debounced click listeners for SelectAccountActivity's two wallet entries, found by id
 * under a source view, to toWalltAaccount and toWelfareAccounts. It binds no fields on the
 * activity. unbind removes both listeners and forgets the views, and it may run only once per
 * binding.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SelectAccountActivity_ViewBinding implements Unbinder {
  private SelectAccountActivity target;

  private View view7f0902ed;

  private View view7f0902e5;

  @UiThread
  public SelectAccountActivity_ViewBinding(SelectAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAccountActivity_ViewBinding(final SelectAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the entry is missing from the layout. The quoted method name is included in that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_jyaccount, "method 'toWalltAaccount'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWalltAaccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuliaccount, "method 'toWelfareAccounts'");
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWelfareAccounts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks and clears the field directly rather than through a local copy. A second call still
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
