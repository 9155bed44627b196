/*
 * Connects a MyWalletActivity to its layout. It fills one text field, tv_money_amount, and wires
 * five clickable rows to separate activity methods: deposit, online, offline, collection
 * information and withdraw detail. Each row view is kept in its own field so unbind can detach
 * exactly those listeners. The one-argument constructor searches the decor view, so the content
 * view must already exist.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * One field per clickable row; these are read only in unbind.
   */
  private View view2131297332;

  private View view2131297335;

  private View view2131297334;

  private View view2131297331;

  private View view2131297371;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.tv_money_amount = Utils.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tv_money_amount'", TextView.class);
    // Each block reuses the local view variable: it looks up the row, stores it, then attaches a
    // debounced listener that calls the matching method on target.
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_deposit, "method 'toDeposit'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_online, "method 'toOnline'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_offline, "method 'toOffline'");
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wallet_collection_information, "method 'toCollectionInformation'");
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw_detail, "method 'toWithDraw_Detail'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithDraw_Detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Clearing this.target first marks the binding as used, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_amount = null;

    // Detaching each row's listener drops that listener's captured reference to the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
  }
}
