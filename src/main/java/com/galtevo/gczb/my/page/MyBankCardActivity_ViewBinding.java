/*
 * Binds the card list RecyclerView and routes clicks on the add-card button to btn_addcard through
 * a debounced listener. The button view is kept in view2131296434 so unbind can detach its
 * listener. unbind nulls the target first, so a second call throws.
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

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view2131296434;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rvcy = Utils.findRequiredViewAsType(source, R.id.rvcy_select_bankcard, "field 'rvcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addcard, "method 'btn_addcard'");
    view2131296434 = view;
    // DebouncingOnClickListener ignores a further click that arrives before its posted reset, so a
    // quick double tap starts btn_addcard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_addcard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvcy = null;

    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
