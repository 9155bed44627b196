/*
 * Binds the change-phone activity's two input fields and its get-code button, and routes two
 * buttons to its methods. Get-code is both a field and a click target. Submit is only a click
 * target, so it has no field on the activity. The constructor keeps both clickable views, and
 * unbind detaches their listeners and nulls the three fields.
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

public class NewChangePhoneActivity_ViewBinding implements Unbinder {
  private NewChangePhoneActivity target;

  private View view7f0901ae;

  private View view7f090109;

  @UiThread
  public NewChangePhoneActivity_ViewBinding(NewChangePhoneActivity target) {
    // Uses the decor view as the search root, so setContentView must have happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChangePhoneActivity_ViewBinding(final NewChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_code, "field 'edtCode'", EditText.class);
    target.edtNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_new_phone, "field 'edtNewPhone'", EditText.class);
    // The lookup error text names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm' and method 'toGetCode'");
    target.btnGetyzm = Utils.castView(view, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm'", Button.class);
    // Held so unbind can later clear this button's listener.
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetCode();
      }
    });
    // No field is bound here, so the description mentions only the method; the view is kept solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_salesman_information_submit, "method 'toSubmit'");
    view7f090109 = view;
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
    NewChangePhoneActivity target = this.target;
    // A second unbind throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.edtNewPhone = null;
    target.btnGetyzm = null;

    // Removing the listeners releases the anonymous classes that point back at the activity.
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
