/*
 * Connects the FreeSalesmanSetActivity layout to that activity with ButterKnife. The constructor
 * looks up each required view by id, stores four rows and two plain views in the activity's
 * fields, and routes clicks on eight rows or buttons to the activity's matching methods through
 * debouncing listeners. The clickable views are also kept in this object so unbind() can detach
 * their listeners later. The constructor must run after the activity's content view is set, and
 * unbind() may run only once; after it, the activity's bound fields are null.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class FreeSalesmanSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null target marks the bindings as already cleared.
   */
  private FreeSalesmanSetActivity target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, because several of them
   * (the exit button and the phone, info and cancellation rows) have no field on the activity, yet
   * unbind() still has to detach their listeners.
   */
  private View rlSetLoginPasswordView;
  private View rlChangeLoginPasswordView;
  private View rlSetPayPasswordView;
  private View rlChangePayPasswordView;
  private View btnExitLoginView;
  private View rlSalesmanSetChangePhoneView;
  private View rlSalesmanSetChangeInfoView;
  private View rlUserCancellationView;

  @UiThread
  public FreeSalesmanSetActivity_ViewBinding(FreeSalesmanSetActivity target) {
    // Binds against the whole window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeSalesmanSetActivity_ViewBinding(final FreeSalesmanSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // text, when the id is missing from the layout, so a renamed or removed id fails at bind time
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.rl_set_login_password, "field 'rlSetLogin' and method 'toLoginPwd'");
    target.rlSetLogin = Utils.castView(view, R.id.rl_set_login_password, "field 'rlSetLogin'", RelativeLayout.class);
    rlSetLoginPasswordView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap calls toLoginPwd once;
    // every click binding below follows the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_change_login_password, "field 'rlChangeLogin' and method 'toChangePwd'");
    target.rlChangeLogin = Utils.castView(view, R.id.rl_set_change_login_password, "field 'rlChangeLogin'", RelativeLayout.class);
    rlChangeLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSet' and method 'toSet'");
    target.rlSet = Utils.castView(view, R.id.rl_set_pay_password, "field 'rlSet'", RelativeLayout.class);
    rlSetPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_change_pay_password, "field 'rlChange' and method 'toChange'");
    target.rlChange = Utils.castView(view, R.id.rl_set_change_pay_password, "field 'rlChange'", RelativeLayout.class);
    rlChangePayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChange();
      }
    });
    // These two views are bound as plain View fields and get no click handler.
    target.setLogpassword = Utils.findRequiredView(source, R.id.v_setLogpassword, "field 'setLogpassword'");
    target.setLoginpassword = Utils.findRequiredView(source, R.id.v_setLoginpassword, "field 'setLoginpassword'");
    view = Utils.findRequiredView(source, R.id.btnExitLogin, "method 'toLoginOut'");
    btnExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesman_set_change_phone, "method 'toChangePhone'");
    rlSalesmanSetChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesman_set_change_info, "method 'toChangeInfo'");
    rlSalesmanSetChangeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userCancelltion, "method 'toUserCancellation'");
    rlUserCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserCancellation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeSalesmanSetActivity target = this.target;
    // A second unbind() call throws here, because the line below clears target during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree once it is
    // unbound.
    target.rlSetLogin = null;
    target.rlChangeLogin = null;
    target.rlSet = null;
    target.rlChange = null;
    target.setLogpassword = null;
    target.setLoginpassword = null;

    // Each listener is removed because the anonymous listeners capture the activity; a view that
    // outlived unbinding would otherwise keep the activity reachable.
    rlSetLoginPasswordView.setOnClickListener(null);
    rlSetLoginPasswordView = null;
    rlChangeLoginPasswordView.setOnClickListener(null);
    rlChangeLoginPasswordView = null;
    rlSetPayPasswordView.setOnClickListener(null);
    rlSetPayPasswordView = null;
    rlChangePayPasswordView.setOnClickListener(null);
    rlChangePayPasswordView = null;
    btnExitLoginView.setOnClickListener(null);
    btnExitLoginView = null;
    rlSalesmanSetChangePhoneView.setOnClickListener(null);
    rlSalesmanSetChangePhoneView = null;
    rlSalesmanSetChangeInfoView.setOnClickListener(null);
    rlSalesmanSetChangeInfoView = null;
    rlUserCancellationView.setOnClickListener(null);
    rlUserCancellationView = null;
  }
}
