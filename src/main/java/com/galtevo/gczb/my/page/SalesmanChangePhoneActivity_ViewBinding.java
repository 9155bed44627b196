/*
 * Connects the change-phone screen's views to a SalesmanChangePhoneActivity and later undoes that
 * connection. The constructor finds the phone field, the code field and the get-code button under
 * the source view, and fails if any of them is missing or has the wrong type. It gives the
 * get-code and submit buttons debounced click listeners that call toGetCode and toSubmit. Both
 * clicked views are also kept here so that unbind can detach their listeners.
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

public class SalesmanChangePhoneActivity_ViewBinding implements Unbinder {
  private SalesmanChangePhoneActivity target;

  private View view7f0901ef;

  private View view7f0901f0;

  @UiThread
  public SalesmanChangePhoneActivity_ViewBinding(SalesmanChangePhoneActivity target) {
    // This form searches from the activity window's decor view, so the activity's layout must
    // already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanChangePhoneActivity_ViewBinding(final SalesmanChangePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_salesman_change_phone_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm' and method 'toGetCode'");
    target.btnGetyzm = Utils.castView(view, R.id.btn_salesman_change_phone_getcode, "field 'btnGetyzm'", Button.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGetCode();
      }
    });
    // The submit button gets no field on the target. The private reference below is the only thing
    // that keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_salesman_information_submit, "method 'toSubmit'");
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanChangePhoneActivity target = this.target;
    // A binding can be cleared only once. A second call finds target null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetyzm = null;

    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
  }
}
