/*
 * Binds FreeSelectBankCardActivity's RecyclerView field and routes add-card button clicks to its
 * btn_addcard() method, keeping the button view so unbind() can remove the listener.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeSelectBankCardActivity_ViewBinding implements Unbinder {
  private FreeSelectBankCardActivity target;

  private View btnAddcardView;

  @UiThread
  public FreeSelectBankCardActivity_ViewBinding(FreeSelectBankCardActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeSelectBankCardActivity_ViewBinding(final FreeSelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rvcy = Utils.findRequiredViewAsType(source, R.id.rvcy_select_bankcard, "field 'rvcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addcard, "method 'btn_addcard'");
    btnAddcardView = view;
    // The debouncing listener filters rapid repeat taps, so btn_addcard() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_addcard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeSelectBankCardActivity target = this.target;
    // A second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvcy = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    btnAddcardView.setOnClickListener(null);
    btnAddcardView = null;
  }
}
