/*
 * Connects AddCardActivity to its layout by finding five EditText fields by id and storing them on
 * the activity. It also routes clicks on the add button to the activity's add method through a
 * debouncing listener. unbind clears those fields, detaches the listener and rejects a repeat
 * call.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View view2131296431;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // This constructor uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Each field must exist under the given id with the stated type, or binding stops with an
    // error naming the field.
    target.edtCardTaxpayers = Utils.findRequiredViewAsType(source, R.id.edt_add_card_taxpayers, "field 'edtCardTaxpayers'", EditText.class);
    // The edtCardName field is bound to the view with id edt_add_card_address.
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_add_card_address, "field 'edtCardName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_add_card_phone, "field 'edtPhone'", EditText.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_add_card_account, "field 'edtAccount'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_add_card_bank_name, "field 'edtBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'add'");
    view2131296431 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls add only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing
    // released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCardTaxpayers = null;
    target.edtCardName = null;
    target.edtPhone = null;
    target.edtAccount = null;
    target.edtBankName = null;

    // Detaching the listener removes the anonymous class's reference to the activity.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
