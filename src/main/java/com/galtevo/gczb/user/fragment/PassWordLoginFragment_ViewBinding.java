/*
 * Connects PassWordLoginFragment to its inflated layout. The constructor finds the two input
 * fields and the eye button by id and stores them in the fragment's fields. It also attaches
 * debouncing click listeners that call toViewPwd, toPwdLogin and toForgetPassWord. The three
 * clicked views are kept here so unbind can detach their listeners. unbind may run only once,
 * because the first call clears target and a second call throws IllegalStateException.
 */
package com.galtevo.gczb.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.durian.lib.view.AutoEditTextView;
import com.galtevo.gczb.R;

public class PassWordLoginFragment_ViewBinding implements Unbinder {
  private PassWordLoginFragment target;

  private View imgViewPwdView;

  private View btnLoginView;

  private View tvForgetPasswordView;

  @UiThread
  public PassWordLoginFragment_ViewBinding(final PassWordLoginFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, naming the field or method in the
    // message.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", AutoEditTextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // The eye button is both a bound field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'img_view_pwd' and method 'toViewPwd'");
    target.img_view_pwd = Utils.castView(view, R.id.img_view_pwd, "field 'img_view_pwd'", ImageButton.class);
    imgViewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toViewPwd();
      }
    });
    // The login button and the forget-password text are not fragment fields; only their listeners
    // are bound.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'toPwdLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPwdLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'toForgetPassWord'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForgetPassWord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which marks the bindings as released before the fields and
    // listeners are reset.
    this.target = null;

    target.editNumber = null;
    target.edit_password = null;
    target.img_view_pwd = null;

    imgViewPwdView.setOnClickListener(null);
    imgViewPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
