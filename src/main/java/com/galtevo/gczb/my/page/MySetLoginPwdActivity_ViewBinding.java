/*
 * Connects a MySetLoginPwdActivity to its layout. It fills the four input fields and the send
 * button field, and routes clicks on the send and submit buttons to toLoginSend and toForgetPwd.
 * unbind clears those fields and listeners. The one-argument constructor searches the activity's
 * decor view, so the content view must already be set.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class MySetLoginPwdActivity_ViewBinding implements Unbinder {
  private MySetLoginPwdActivity target;

  /**
   * Both button views are held only so unbind can remove their listeners.
   */
  private View view2131296455;

  private View view2131296475;

  @UiThread
  public MySetLoginPwdActivity_ViewBinding(MySetLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetLoginPwdActivity_ViewBinding(final MySetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", TextView.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'edit_password2'", EditText.class);
    // The send button is looked up once and used both as the btnGetyzm field and as the click
    // source. castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_login_send, "field 'btnGetyzm' and method 'toLoginSend'");
    target.btnGetyzm = Utils.castView(view, R.id.btn_login_send, "field 'btnGetyzm'", Button.class);
    view2131296475 = view;
    // This debounced listener holds target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'toForgetPwd'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForgetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetLoginPwdActivity target = this.target;
    // Clearing this.target first marks the binding as used, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNumber = null;
    target.edt_code = null;
    target.edit_password = null;
    target.edit_password2 = null;
    target.btnGetyzm = null;

    // Removing the listeners drops the views' references to the activity.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
