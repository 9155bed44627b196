/*
 * Attaches NewPwdLoginActivity's view fields and its four click handlers to views in a layout, and
 * detaches them again. The constructor finds each required view by id, assigns it to the
 * activity's field, and registers a debouncing click listener that calls the matching activity
 * method. Each clickable view is also kept in a field of this class so that unbind can remove its
 * listener. unbind may run only once per binding.
 */
package com.galtevo.gczb.user.page;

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

public class NewPwdLoginActivity_ViewBinding implements Unbinder {
  private NewPwdLoginActivity target;

  private View viewImgViewPwd;
  private View viewBtnLogin;
  private View viewTvForgetPassword;
  private View viewPhoneLogin;

  @UiThread
  public NewPwdLoginActivity_ViewBinding(NewPwdLoginActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPwdLoginActivity_ViewBinding(final NewPwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // so a layout change shows up at once.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", AutoEditTextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // img_view_pwd is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'img_view_pwd' and method 'toViewPwd'");
    target.img_view_pwd = Utils.castView(view, R.id.img_view_pwd, "field 'img_view_pwd'", ImageButton.class);
    viewImgViewPwd = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being handled, which stops double-taps from starting a login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toViewPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'toPwdLogin'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPwdLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'toForgetPassWord'");
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForgetPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLogin, "method 'phoneLogin'");
    viewPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPwdLoginActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNumber = null;
    target.edit_password = null;
    target.img_view_pwd = null;

    // Listeners are removed so the views no longer hold anonymous classes that refer to the
    // activity.
    viewImgViewPwd.setOnClickListener(null);
    viewImgViewPwd = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewPhoneLogin.setOnClickListener(null);
    viewPhoneLogin = null;
  }
}
