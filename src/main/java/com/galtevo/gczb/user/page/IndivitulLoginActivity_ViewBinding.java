/*
 * Binds IndivitulLoginActivity's two text inputs and its phone label, and wires the exit and
 * submit buttons to tobtnExit and toSubmit through debouncing listeners. The button views are kept
 * so unbind can detach their listeners. unbind clears every binding and throws if called a second
 * time.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class IndivitulLoginActivity_ViewBinding implements Unbinder {
  private IndivitulLoginActivity target;

  private View viewBtnExit;

  private View viewBtnSubmit;

  @UiThread
  public IndivitulLoginActivity_ViewBinding(IndivitulLoginActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndivitulLoginActivity_ViewBinding(final IndivitulLoginActivity target, View source) {
    this.target = target;

    View view;
    target.edt_companyname = Utils.findRequiredViewAsType(source, R.id.edt_companyname, "field 'edt_companyname'", EditText.class);
    target.edt_tvperson = Utils.findRequiredViewAsType(source, R.id.edt_tvperson, "field 'edt_tvperson'", EditText.class);
    target.tvPTphone = Utils.findRequiredViewAsType(source, R.id.tvPTphone, "field 'tvPTphone'", TextView.class);
    // The buttons have no field on the target. The stored view is the only handle for removing the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'tobtnExit'");
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tobtnExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'toSubmit'");
    viewBtnSubmit = view;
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
    IndivitulLoginActivity target = this.target;
    // target is cleared before teardown, so a repeated unbind fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_companyname = null;
    target.edt_tvperson = null;
    target.tvPTphone = null;

    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
