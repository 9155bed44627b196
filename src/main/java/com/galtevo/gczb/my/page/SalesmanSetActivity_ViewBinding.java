/*
 * Binds SalesmanSetActivity's view fields and click handlers to views found under a source view,
 * and releases them in unbind. For each of nine clickable views it looks up the required view,
 * casts it into a target field where the activity has one, keeps it in a private field and
 * attaches a debounced listener that forwards to the matching handler. Four plain views whose
 * visibility the activity toggles are bound without listeners. unbind clears the eight target
 * fields and then detaches and drops all nine listeners. It may run only once per binding.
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

public class SalesmanSetActivity_ViewBinding implements Unbinder {
  private SalesmanSetActivity target;

  /**
   * Each of these nine fields keeps one clicked view so that unbind can reach it and remove its
   * listener.
   */
  private View view7f090451;

  private View view7f09044e;

  private View view7f090450;

  private View view7f09044d;

  private View view7f09044f;

  private View view7f09044c;

  private View view7f09077d;

  private View view7f090443;

  private View view7f090442;

  @UiThread
  public SalesmanSetActivity_ViewBinding(SalesmanSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanSetActivity_ViewBinding(final SalesmanSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // RelativeLayout. The quoted description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSet' and method 'toSet'");
    target.rlSet = Utils.castView(view, R.id.rl_set_pay_password, "field 'rlSet'", RelativeLayout.class);
    view7f090451 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_change_pay_password, "field 'rlChange' and method 'toChange'");
    target.rlChange = Utils.castView(view, R.id.rl_set_change_pay_password, "field 'rlChange'", RelativeLayout.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChange();
      }
    });
    // Bound as plain View without a cast, since the activity only changes their visibility.
    target.v_changepassword = Utils.findRequiredView(source, R.id.v_change_password, "field 'v_changepassword'");
    target.v_setpassword = Utils.findRequiredView(source, R.id.v_setpassword, "field 'v_setpassword'");
    view = Utils.findRequiredView(source, R.id.rl_set_login_password, "field 'rlSetLogin' and method 'toLoginPwd'");
    target.rlSetLogin = Utils.castView(view, R.id.rl_set_login_password, "field 'rlSetLogin'", RelativeLayout.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoginPwd();
      }
    });
    target.setLogpassword = Utils.findRequiredView(source, R.id.v_setLogpassword, "field 'setLogpassword'");
    view = Utils.findRequiredView(source, R.id.rl_set_change_login_password, "field 'rlChangeLogin' and method 'toChangePwd'");
    target.rlChangeLogin = Utils.castView(view, R.id.rl_set_change_login_password, "field 'rlChangeLogin'", RelativeLayout.class);
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangePwd();
      }
    });
    target.setLoginpassword = Utils.findRequiredView(source, R.id.v_setLoginpassword, "field 'setLoginpassword'");
    // From here on the views have only a handler and no target field, so the private reference is
    // what unbind uses.
    view = Utils.findRequiredView(source, R.id.rl_set_inregardto, "method 'toInregardto'");
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInregardto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_callme, "method 'to_Company_Phone'");
    view7f09044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.to_Company_Phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.userCancellation, "method 'toUserCancellation'");
    view7f09077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserCancellation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesman_set_change_phone, "method 'toChangePhone'");
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salesman_set_change_info, "method 'toChangeInfo'");
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangeInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanSetActivity target = this.target;
    // The binding can be released once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.rlSet = null;
    target.rlChange = null;
    target.v_changepassword = null;
    target.v_setpassword = null;
    target.rlSetLogin = null;
    target.setLogpassword = null;
    target.rlChangeLogin = null;
    target.setLoginpassword = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable after unbind.
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    view7f09077d.setOnClickListener(null);
    view7f09077d = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
  }
}
