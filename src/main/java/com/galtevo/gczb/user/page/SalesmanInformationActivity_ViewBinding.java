/*
 * Connects a SalesmanInformationActivity to the views in its layout. The constructor looks up each
 * view by id, stores most of them in the activity's fields, and attaches debounced click handlers
 * that call the activity's icon, two document-image and submit methods. The four clicked views are
 * kept so that unbind can later remove their listeners. unbind clears the activity's fields and
 * these listeners, and may run only once per binding.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SalesmanInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  private SalesmanInformationActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners.
   */
  private View view2131296879;

  private View view2131296496;

  private View view2131296882;

  private View view2131296881;

  @UiThread
  public SalesmanInformationActivity_ViewBinding(SalesmanInformationActivity target) {
    // Binds against the window's decor view, so each id is searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanInformationActivity_ViewBinding(final SalesmanInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description text in its message, so
    // a layout without this view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_salesman_information_icon, "field 'imgIcon' and method 'toIcon'");
    target.imgIcon = Utils.castView(view, R.id.img_salesman_information_icon, "field 'imgIcon'", RoundedImageView.class);
    view2131296879 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted reset runs, so a
    // quick double tap calls toIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIcon();
      }
    });
    // These views are found and cast in one step and get no click handler.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp_salesman_information_position, "field 'sp'", Spinner.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_salesman_information_contact_name, "field 'edtName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_salesman_information_contact_phone, "field 'tvPhone'", TextView.class);
    // The TextView type here also accepts any TextView subclass found at these ids.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.edt_salesman_information_address, "field 'tvAddress'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.edt_salesman_information_code, "field 'tvCode'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.edt_salesman_information_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_salesman_information_upload_documents_positive, "field 'imgPositive' and method 'toCollectionUploadDocumentsPositiveUrl'");
    target.imgPositive = Utils.castView(view, R.id.img_salesman_information_upload_documents_positive, "field 'imgPositive'", RoundedImageView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsPositiveUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_salesman_information_upload_documents_back, "field 'imgBack' and method 'toCollectionUploadDocumentsBckUrl'");
    target.imgBack = Utils.castView(view, R.id.img_salesman_information_upload_documents_back, "field 'imgBack'", RoundedImageView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsBckUrl();
      }
    });
    // The submit button is never stored on the activity, so only this binding keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_salesman_information_submit, "method 'toSubmit'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanInformationActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even while the remaining
    // fields are reset.
    this.target = null;

    target.imgIcon = null;
    target.sp = null;
    target.edtName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCode = null;
    target.tvBankName = null;
    target.imgPositive = null;
    target.imgBack = null;

    // Removing the listeners stops these views from holding handlers that reference the activity.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
