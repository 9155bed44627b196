/*
 * Generated ButterKnife binder that links WelfareAccountsDetailActivity's @BindView fields to
 * views. The constructor looks up each id under a root view and assigns the result straight into
 * the activity's package-visible fields. unbind later sets those same fields to null and can run
 * only once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WelfareAccountsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private WelfareAccountsDetailActivity target;

  @UiThread
  public WelfareAccountsDetailActivity_ViewBinding(WelfareAccountsDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareAccountsDetailActivity_ViewBinding(WelfareAccountsDetailActivity target,
      View source) {
    this.target = target;

    // The four dividers are assigned as plain View, so only their presence is checked, not their
    // type.
    target.v_course1 = Utils.findRequiredView(source, R.id.v_course1, "field 'v_course1'");
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the given class, so a layout mismatch fails at binding time rather than later
    // in initView.
    target.img_withdrawalof = Utils.findRequiredViewAsType(source, R.id.img_withdrawalof, "field 'img_withdrawalof'", ImageView.class);
    target.tv_withdrawalof = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalof, "field 'tv_withdrawalof'", TextView.class);
    target.v_course2 = Utils.findRequiredView(source, R.id.v_course2, "field 'v_course2'");
    target.v_course3 = Utils.findRequiredView(source, R.id.v_course3, "field 'v_course3'");
    target.v_course4 = Utils.findRequiredView(source, R.id.v_course4, "field 'v_course4'");
    target.img_into_account = Utils.findRequiredViewAsType(source, R.id.img_into_account, "field 'img_into_account'", ImageView.class);
    target.tv_into_account = Utils.findRequiredViewAsType(source, R.id.tv_into_account, "field 'tv_into_account'", TextView.class);
    target.tv_tradinghour = Utils.findRequiredViewAsType(source, R.id.tv_tradinghour, "field 'tv_tradinghour'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_cardnum = Utils.findRequiredViewAsType(source, R.id.tv_cardnum, "field 'tv_cardnum'", TextView.class);
    target.tv_transaction_amount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tv_transaction_amount'", TextView.class);
    target.tv_transaction_stutas = Utils.findRequiredViewAsType(source, R.id.tv_transaction_stutas, "field 'tv_transaction_stutas'", TextView.class);
    target.tv_transaction_cause = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cause, "field 'tv_transaction_cause'", TextView.class);
    target.rl_cause = Utils.findRequiredViewAsType(source, R.id.rl_cause, "field 'rl_cause'", RelativeLayout.class);
    target.rl_cardnum = Utils.findRequiredViewAsType(source, R.id.rl_cardnum, "field 'rl_cardnum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAccountsDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, and any later use of them in the activity fails
    // with a NullPointerException.
    target.v_course1 = null;
    target.img_withdrawalof = null;
    target.tv_withdrawalof = null;
    target.v_course2 = null;
    target.v_course3 = null;
    target.v_course4 = null;
    target.img_into_account = null;
    target.tv_into_account = null;
    target.tv_tradinghour = null;
    target.tv_type = null;
    target.tv_cardnum = null;
    target.tv_transaction_amount = null;
    target.tv_transaction_stutas = null;
    target.tv_transaction_cause = null;
    target.rl_cause = null;
    target.rl_cardnum = null;
  }
}
