/*
 * Connects AddBankcardActivity to its layout: it finds the five form views by id and stores them
 * in the activity's fields. It also wires the submit button and the card-photo image to
 * toAddBankCard and toIdentificationCard through DebouncingOnClickListener. unbind reverses this,
 * and calling it a second time throws.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  private AddBankcardActivity target;

  /**
   * The clicked views are kept so unbind can remove the listeners that were set on them.
   */
  private View view2131296433;

  private View view2131296838;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    // With no source view given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(final AddBankcardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.edit_bankcardname = Utils.findRequiredViewAsType(source, R.id.edit_bankcard_name, "field 'edit_bankcardname'", EditText.class);
    target.edit_bankcardnum = Utils.findRequiredViewAsType(source, R.id.edit_bankcard_number, "field 'edit_bankcardnum'", EditText.class);
    target.edit_openbankname = Utils.findRequiredViewAsType(source, R.id.edit_openbank_name, "field 'edit_openbankname'", TextView.class);
    target.edit_openbankbranch = Utils.findRequiredViewAsType(source, R.id.edit_opening_bankbranch_name, "field 'edit_openbankbranch'", EditText.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_deflut, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_addbankcard, "method 'toAddBankCard'");
    view2131296433 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit the card
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identification_card, "method 'toIdentificationCard'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIdentificationCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_bankcardname = null;
    target.edit_bankcardnum = null;
    target.edit_openbankname = null;
    target.edit_openbankbranch = null;
    target.imgPhoto = null;

    // Removing the listeners drops their references to the activity, letting it be collected after
    // destruction.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
