package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

/**
 * Binds NoInternetActivity's codeError TextView and routes clicks on the reOrder view to
 * toReOrder. unbind undoes both and may run only once.
 */
public class NoInternetActivity_ViewBinding implements Unbinder {
  private NoInternetActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity has no field for this view.
   */
  private View reOrderView;

  @UiThread
  public NoInternetActivity_ViewBinding(NoInternetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoInternetActivity_ViewBinding(final NoInternetActivity target, View source) {
    this.target = target;

    View view;
    target.codeError = Utils.findRequiredViewAsType(source, R.id.codeError, "field 'codeError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reOrder, "method 'toReOrder'");
    reOrderView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the main thread has
    // processed the first, so a quick double tap calls toReOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeError = null;

    // Removing the listener drops its hold on the activity through the captured target.
    reOrderView.setOnClickListener(null);
    reOrderView = null;
  }
}
