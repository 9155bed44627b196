/*
 * Wires SignActivity to its layout. It finds four views into the activity's fields and attaches
 * click handlers for imgResource, toAgreement, toSubmit and toClean. The agreement image is both a
 * bound field and a click target. unbind reverses every assignment and listener.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Click views are kept here only so unbind can detach their listeners.
   */
  private View imgResourceView;
  private View toAgreementView;
  private View toSubmitView;
  private View toCleanView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rb_login_agreement, "field 'rb_login_agreement' and method 'imgResource'");
    target.rb_login_agreement = Utils.castView(view, R.id.rb_login_agreement, "field 'rb_login_agreement'", ImageView.class);
    imgResourceView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread resets it, so
    // a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgResource();
      }
    });
    target.spad = Utils.findRequiredViewAsType(source, R.id.spad_manually_signed, "field 'spad'", SignaturePad.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rl_agreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rl_agreement'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'toAgreement'");
    toAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manually_signed_submit, "method 'toSubmit'");
    toSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manually_signed_clean, "method 'toClean'");
    toCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClean();
      }
    });
  }

  /**
   * Must be called only once. A second call throws because target has already been cleared. It
   * nulls the activity's view fields and removes each click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_login_agreement = null;
    target.spad = null;
    target.tv_hint = null;
    target.rl_agreement = null;

    imgResourceView.setOnClickListener(null);
    imgResourceView = null;
    toAgreementView.setOnClickListener(null);
    toAgreementView = null;
    toSubmitView.setOnClickListener(null);
    toSubmitView = null;
    toCleanView.setOnClickListener(null);
    toCleanView = null;
  }
}
