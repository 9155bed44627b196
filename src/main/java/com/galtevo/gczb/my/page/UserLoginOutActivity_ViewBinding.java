/*
 * Binds UserLoginOutActivity's two EditText fields and two Button fields to views found under a
 * root view, and routes the two buttons' clicks to toGetCode and toSubmit. The constructor does
 * all the lookups and hooks up the listeners, and unbind undoes them. The single-argument
 * constructor searches the window's decor view, so the activity's layout must already be set.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class UserLoginOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that the bindings are
   * already cleared.
   */
  private UserLoginOutActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it attached.
   */
  private View viewGetCode;
  private View viewSubmit;

  @UiThread
  public UserLoginOutActivity_ViewBinding(UserLoginOutActivity target) {
    // Uses the decor view as the search root; any id missing from the inflated layout makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginOutActivity_ViewBinding(final UserLoginOutActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_code, "field 'edtCode'", EditText.class);
    // The button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm' and method 'toGetCode'");
    target.btnGetyzm = Utils.castView(view, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm'", Button.class);
    viewGetCode = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls toGetCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salesman_information_submit, "field 'btnSubmit' and method 'toSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_salesman_information_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginOutActivity target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetyzm = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from calling back into the released activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
