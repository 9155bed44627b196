package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.durian.lib.view.AutoEditTextView;
import com.galtevo.gczb.R;

/**
 * Connects the fields and click handlers of NewPhoneLoginActivity to views in its layout, and
 * undoes that in unbind.
 */
public class NewPhoneLoginActivity_ViewBinding implements Unbinder {
  private NewPhoneLoginActivity target;

  private View sendCodeView;
  private View imgResourceView;
  private View loginCountView;
  private View agreementView;
  private View phoneView;
  private View pwdLoginView;
  private View cancelView;

  @UiThread
  public NewPhoneLoginActivity_ViewBinding(NewPhoneLoginActivity target) {
    // With no source given, views are looked up from the activity's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneLoginActivity_ViewBinding(final NewPhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so every bound id must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_login_send, "field 'btnGetyzm' and method 'sendCode'");
    target.btnGetyzm = Utils.castView(view, R.id.btn_login_send, "field 'btnGetyzm'", TextView.class);
    sendCodeView = view;
    // Debouncing listeners drop a repeat click that arrives before the first one has been handled,
    // so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", AutoEditTextView.class);
    view = Utils.findRequiredView(source, R.id.rb_login_agreement, "field 'rb_login_agreement' and method 'imgResource'");
    target.rb_login_agreement = Utils.castView(view, R.id.rb_login_agreement, "field 'rb_login_agreement'", ImageView.class);
    imgResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgResource();
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.edit_countc, "field 'tv_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_loginCount, "method 'toLoginCount'");
    loginCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'toAgreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgb_login, "method 'toPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwdLogin, "method 'pwdLogin'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancle, "method 'toCancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneLoginActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetyzm = null;
    target.editNumber = null;
    target.rb_login_agreement = null;
    target.tv_count = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it alive.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    imgResourceView.setOnClickListener(null);
    imgResourceView = null;
    loginCountView.setOnClickListener(null);
    loginCountView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
