/*
 * Wires PersonalInformationActivity's views and click handlers once its layout is set, and tears
 * them down again. The constructor looks up each view by id under a root view, assigns the
 * activity's fields and attaches debounced listeners that call toIcon, toSubmit and toBack. The
 * three clicked views are kept here so unbind can detach their listeners. unbind may be called
 * only once, and afterwards the activity's bound fields are null.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View imgIconView;
  private View submitView;
  private View backView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout missing
    // any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.img_personal_information_icon, "field 'img' and method 'toIcon'");
    target.img = Utils.castView(view, R.id.img_personal_information_icon, "field 'img'", RoundedImageView.class);
    imgIconView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a fast double tap
    // calls toIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIcon();
      }
    });
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp_personal_information_position, "field 'sp'", Spinner.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_personal_information_contact_name, "field 'edtName'", EditText.class);
    target.edtAdress = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_contactad_phone, "field 'edtAdress'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_contact_phone, "field 'tvPhone'", TextView.class);
    target.positonLayout = Utils.findRequiredViewAsType(source, R.id.position_layout, "field 'positonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_personal_information_submit, "method 'toSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgb_base_back, "method 'toBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Because target is cleared just below, a second call reaches this check instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.sp = null;
    target.edtName = null;
    target.edtAdress = null;
    target.tvPhone = null;
    target.positonLayout = null;

    // Removing the listeners means later clicks can no longer reach the activity.
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
