/*
 * Binds OrderSearchActivtity's edit box and routes taps on the back area and the search label to
 * tofinish and toSearch. Clicks pass through DebouncingOnClickListener, which drops repeat clicks
 * that arrive in quick succession, so a double tap does not start two searches.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class OrderSearchActivtity_ViewBinding implements Unbinder {
  private OrderSearchActivtity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090305;

  private View view7f090706;

  @UiThread
  public OrderSearchActivtity_ViewBinding(OrderSearchActivtity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivtity_ViewBinding(final OrderSearchActivtity target, View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search_back, "method 'tofinish'");
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivtity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;

    // Each listener is set to null before its view reference is dropped, so the views no longer
    // call into the activity after unbinding.
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
  }
}
