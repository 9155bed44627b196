/*
 * Binds WithDrawActivity's annotated fields and click methods to views found by id under a root
 * view, and undoes this in unbind. Each required lookup fails with the quoted field or method name
 * when its id is missing, and clicks go through ButterKnife's debouncing listener. The two clicked
 * views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View view2131297351;

  private View view2131296521;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.img_banklog = Utils.findRequiredViewAsType(source, R.id.img_banklogo, "field 'img_banklog'", ImageView.class);
    target.tv_withdrawbanName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bankname, "field 'tv_withdrawbanName'", TextView.class);
    target.tv_bankendno = Utils.findRequiredViewAsType(source, R.id.tv_bank_endnumber, "field 'tv_bankendno'", TextView.class);
    target.edit_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'edit_amount'", EditText.class);
    target.tv_playAddbank = Utils.findRequiredViewAsType(source, R.id.tv_play_addBankCard, "field 'tv_playAddbank'", TextView.class);
    // btn_withdraw both fills btn_withDraw and routes clicks to toWithDraw, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withDraw' and method 'toWithDraw'");
    target.btn_withDraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withDraw'", Button.class);
    view2131296521 = view;
    // Debouncing drops extra taps that arrive before the first click's reset has been posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_bank_card, "method 'toSelectBankcard'");
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectBankcard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_banklog = null;
    target.tv_withdrawbanName = null;
    target.tv_bankendno = null;
    target.edit_amount = null;
    target.tv_playAddbank = null;
    target.btn_withDraw = null;

    // Removing the listeners drops their references to the activity.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
  }
}
