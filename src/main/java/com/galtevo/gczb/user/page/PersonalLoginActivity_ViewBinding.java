/*
 * Attaches PersonalLoginActivity's three view fields and three click handlers to views in a
 * layout, and detaches them again. The constructor finds each required view by id, assigns the
 * activity's fields, and sets debouncing listeners that forward to toRegistAddress, tobtnExit and
 * toSubmit. The clickable views are kept here so that unbind can remove their listeners and clear
 * every reference.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class PersonalLoginActivity_ViewBinding implements Unbinder {
  private PersonalLoginActivity target;

  private View viewRegistAddress;
  private View viewBtnExit;
  private View viewBtnSubmit;

  @UiThread
  public PersonalLoginActivity_ViewBinding(PersonalLoginActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalLoginActivity_ViewBinding(final PersonalLoginActivity target, View source) {
    this.target = target;

    View view;
    target.edt_tvperson = Utils.findRequiredViewAsType(source, R.id.edt_tvperson, "field 'edt_tvperson'", TextView.class);
    target.tvPTphone = Utils.findRequiredViewAsType(source, R.id.tvPTphone, "field 'tvPTphone'", TextView.class);
    // registAddress is both a field and a click target, so the view is found once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.registAddress, "field 'registAddress' and method 'toRegistAddress'");
    target.registAddress = Utils.castView(view, R.id.registAddress, "field 'registAddress'", RelativeLayout.class);
    viewRegistAddress = view;
    // The debouncing listener drops a click that arrives while an earlier one is being handled, so
    // a double tap on submit opens one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegistAddress();
      }
    });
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
    PersonalLoginActivity target = this.target;
    // unbind can succeed only once, because target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_tvperson = null;
    target.tvPTphone = null;
    target.registAddress = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    viewRegistAddress.setOnClickListener(null);
    viewRegistAddress = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
