/*
 * Finds the wallet screen's views in FreeUserWalltActivity, stores eight of them in its fields and
 * attaches click handlers that call six of its methods. Every view with a handler is also kept in
 * a private field so unbind can detach its listener later. The calls must come in order, bind then
 * unbind: unbind clears the activity's fields, removes each listener and throws if it is called a
 * second time.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeUserWalltActivity_ViewBinding implements Unbinder {
  private FreeUserWalltActivity target;

  /**
   * Each of these fields is named after the handler method and holds the view whose listener
   * unbind must remove; for example, the inMoney text view is held in toBtnAllClickView.
   */
  private View cd_bankcardClickView;

  private View toAddBankCardClickView;

  private View toWithDrawClickView;

  private View toGoneAccountClickView;

  private View toAccountlistClickView;

  private View toBtnAllClickView;

  @UiThread
  public FreeUserWalltActivity_ViewBinding(FreeUserWalltActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeUserWalltActivity_ViewBinding(final FreeUserWalltActivity target, View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, it is looked up once with findRequiredView
    // and then cast, so a single lookup serves both. The description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.cd_bankcard, "field 'cd_bankCard' and method 'cd_bankcard'");
    target.cd_bankCard = Utils.castView(view, R.id.cd_bankcard, "field 'cd_bankCard'", RelativeLayout.class);
    cd_bankcardClickView = view;
    // DebouncingOnClickListener lets only the first of several rapid taps within the same frame
    // reach the handler, so a double tap does not run cd_bankcard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cd_bankcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_nobankcard, "field 'cd_nobankcard' and method 'toAddBankCard'");
    target.cd_nobankcard = Utils.castView(view, R.id.cd_nobankcard, "field 'cd_nobankcard'", RelativeLayout.class);
    toAddBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddBankCard();
      }
    });
    target.tv_AllMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallt_allmoney, "field 'tv_AllMoney'", TextView.class);
    // Tapping the inMoney text runs toBtnAll rather than a handler named after the field.
    view = Utils.findRequiredView(source, R.id.inMoney, "field 'inMoney' and method 'toBtnAll'");
    target.inMoney = Utils.castView(view, R.id.inMoney, "field 'inMoney'", TextView.class);
    toBtnAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBtnAll();
      }
    });
    target.tv_select_BankNum = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_num, "field 'tv_select_BankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_see, "field 'img_see' and method 'toGoneAccount'");
    target.img_see = Utils.castView(view, R.id.img_see, "field 'img_see'", ImageButton.class);
    toGoneAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoneAccount();
      }
    });
    target.img_select_Banklogo = Utils.findRequiredViewAsType(source, R.id.img_select_banklogo, "field 'img_select_Banklogo'", ImageView.class);
    target.tv_wallt_BankName = Utils.findRequiredViewAsType(source, R.id.tv_wallt_bankname, "field 'tv_wallt_BankName'", TextView.class);
    // btn_withdrawal and tvTransaction are click targets only, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'toWithDraw'");
    toWithDrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransaction, "method 'toAccountlist'");
    toAccountlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccountlist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeUserWalltActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cd_bankCard = null;
    target.cd_nobankcard = null;
    target.tv_AllMoney = null;
    target.inMoney = null;
    target.tv_select_BankNum = null;
    target.img_see = null;
    target.img_select_Banklogo = null;
    target.tv_wallt_BankName = null;

    // Clearing the listeners removes the anonymous handlers, which hold the activity, from the
    // views.
    cd_bankcardClickView.setOnClickListener(null);
    cd_bankcardClickView = null;
    toAddBankCardClickView.setOnClickListener(null);
    toAddBankCardClickView = null;
    toWithDrawClickView.setOnClickListener(null);
    toWithDrawClickView = null;
    toGoneAccountClickView.setOnClickListener(null);
    toGoneAccountClickView = null;
    toAccountlistClickView.setOnClickListener(null);
    toAccountlistClickView = null;
    toBtnAllClickView.setOnClickListener(null);
    toBtnAllClickView = null;
  }
}
