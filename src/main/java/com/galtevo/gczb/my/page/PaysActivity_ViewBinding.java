/*
 * Wires PaysActivity's view fields to widgets found under a root view, and routes clicks on the
 * record button to the activity's to() method. The constructor looks up each required view by id
 * and casts it to the field's type. It also keeps the button so that its listener can be removed
 * later. unbind() undoes this once, clearing every bound field and the button's listener, and a
 * second call throws.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaysActivity_ViewBinding implements Unbinder {
  private PaysActivity target;

  /**
   * Holds the button so unbind() can still detach its click listener after the activity's btn
   * field has been nulled.
   */
  private View view2131296487;

  @UiThread
  public PaysActivity_ViewBinding(PaysActivity target) {
    // Searching from the window's decor view needs the activity's content to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaysActivity_ViewBinding(final PaysActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_amount, "field 'tvAmount'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_label, "field 'tvLabel'", TextView.class);
    target.tvCarryAcount = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_carry_acount, "field 'tvCarryAcount'", TextView.class);
    target.tvCarry = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_carry, "field 'tvCarry'", TextView.class);
    target.tvUncarryAcount = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_uncarry_acount, "field 'tvUncarryAcount'", TextView.class);
    target.tvUncarry = Utils.findRequiredViewAsType(source, R.id.tv_pay_record_uncarry, "field 'tvUncarry'", TextView.class);
    // One required lookup serves both the btn field and the click handler, and castView then
    // checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_pay_record, "field 'btn' and method 'to'");
    target.btn = Utils.castView(view, R.id.btn_pay_record, "field 'btn'", Button.class);
    view2131296487 = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not call to()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_pay_record, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaysActivity target = this.target;
    // The check guards against a second unbind, because target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.tvAmount = null;
    target.tvLabel = null;
    target.tvCarryAcount = null;
    target.tvCarry = null;
    target.tvUncarryAcount = null;
    target.tvUncarry = null;
    target.btn = null;
    target.rv = null;

    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
