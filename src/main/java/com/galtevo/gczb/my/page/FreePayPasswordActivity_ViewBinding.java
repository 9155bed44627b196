/*
 * Connects FreePayPasswordActivity's annotated fields and click methods to views found by id, and
 * undoes this in unbind. The constructor sets the fields and attaches debouncing listeners that
 * call cd_bankcard, cd_nobankcard and toNext. It keeps each clicked view so unbind can detach its
 * listener. unbind nulls the target's view fields and listeners, and a second call throws.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.VerifyCodeView;

/**
 * Holds the target and the three clickable views between construction and unbind().
 */
public class FreePayPasswordActivity_ViewBinding implements Unbinder {
  private FreePayPasswordActivity target;

  private View bankCardClickView;
  private View noBankCardClickView;
  private View nextClickView;

  @UiThread
  public FreePayPasswordActivity_ViewBinding(FreePayPasswordActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreePayPasswordActivity_ViewBinding(final FreePayPasswordActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field, given in the quoted text, if the
    // id is absent or the view has another type.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cd_bankcard, "field 'cd_bankCard' and method 'cd_bankcard'");
    target.cd_bankCard = Utils.castView(view, R.id.cd_bankcard, "field 'cd_bankCard'", RelativeLayout.class);
    // Stored only so unbind() can remove this click listener later.
    bankCardClickView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cd_bankcard();
      }
    });
    target.tv_select_BankNum = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_num, "field 'tv_select_BankNum'", TextView.class);
    target.tv_wallt_BankName = Utils.findRequiredViewAsType(source, R.id.tv_wallt_bankname, "field 'tv_wallt_BankName'", TextView.class);
    target.img_select_Banklogo = Utils.findRequiredViewAsType(source, R.id.img_select_banklogo, "field 'img_select_Banklogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cd_nobankcard, "field 'cd_nobankcard' and method 'cd_nobankcard'");
    target.cd_nobankcard = Utils.castView(view, R.id.cd_nobankcard, "field 'cd_nobankcard'", LinearLayout.class);
    noBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cd_nobankcard();
      }
    });
    // The submit button is not stored in any target field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_set_pay_password_next, "method 'toNext'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreePayPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;
    target.cd_bankCard = null;
    target.tv_select_BankNum = null;
    target.tv_wallt_BankName = null;
    target.img_select_Banklogo = null;
    target.cd_nobankcard = null;

    // Detaching the listeners stops the views from keeping the binding and its target reachable.
    bankCardClickView.setOnClickListener(null);
    bankCardClickView = null;
    noBankCardClickView.setOnClickListener(null);
    noBankCardClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
