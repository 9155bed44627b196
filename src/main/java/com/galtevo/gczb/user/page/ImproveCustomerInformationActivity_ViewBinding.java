/*
 * Connects ImproveCustomerInformationActivity's fields to the views of its layout and sends clicks
 * on six of those views to its handler methods. The two-argument constructor looks up each view by
 * id inside a source view, casts it to the field's type and stores it on the target. Six of them,
 * five RoundedImageViews and the submit button, also get a debouncing click listener that calls
 * one target method. The View fields keep those clickable views so unbind can later detach their
 * listeners, and unbind may run only once.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImproveCustomerInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind sets it to null, which is how unbind
   * detects a second call.
   */
  private ImproveCustomerInformationActivity target;

  /**
   * This and the following View fields hold only the views that received click listeners. unbind
   * needs them to remove those listeners after the target's own fields are cleared.
   */
  private View viewIcon;

  private View viewBusinessLicense;

  private View viewUploadDocumentsPositive;

  private View viewUploadDocumentsBack;

  private View viewCollectionUploadDocumentsPositive;

  private View viewCollectionUploadDocumentsBack;

  private View viewSend;

  @UiThread
  public ImproveCustomerInformationActivity_ViewBinding(ImproveCustomerInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveCustomerInformationActivity_ViewBinding(final ImproveCustomerInformationActivity target,
      View source) {
    this.target = target;

    // One local is reused for every clickable view. Each is found untyped first, so the same
    // instance can be cast into the field, stored for unbind and given a listener.
    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is not under source. A layout missing this view therefore fails at bind time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_icon, "field 'imgIcon' and method 'toIcon'");
    target.imgIcon = Utils.castView(view, R.id.img_improve_customer_information_icon, "field 'imgIcon'", RoundedImageView.class);
    viewIcon = view;
    // The listener captures target and stays reachable from the view until unbind clears it. The
    // debouncing base class drops quick repeat taps, so a double tap does not run toIcon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIcon();
      }
    });
    // The text inputs and the two spinners are bound without listeners. findRequiredViewAsType
    // both finds and casts, and throws if the view is missing or of another class.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_name, "field 'edtName'", EditText.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_contact, "field 'edtContact'", EditText.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_contact_name, "field 'edtContactName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_contact_phone, "field 'edtContactPhone'", EditText.class);
    target.spPosition = Utils.findRequiredViewAsType(source, R.id.sp_improve_customer_information_position, "field 'spPosition'", Spinner.class);
    target.spIndustry = Utils.findRequiredViewAsType(source, R.id.sp_improve_customer_information_industry, "field 'spIndustry'", Spinner.class);
    target.edtCollectionName = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_collection_name, "field 'edtCollectionName'", EditText.class);
    target.edtBankCode = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_bank_code, "field 'edtBankCode'", EditText.class);
    target.edtCollectionCodeid = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_collection_codeid, "field 'edtCollectionCodeid'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_improve_customer_information_bank_name, "field 'edtBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_business_license, "field 'imgBusinessLicense' and method 'toBusinessLicenseUrl'");
    target.imgBusinessLicense = Utils.castView(view, R.id.img_improve_customer_information_business_license, "field 'imgBusinessLicense'", RoundedImageView.class);
    viewBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBusinessLicenseUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_upload_documents_positive, "field 'imgUploadDocumentsPositive' and method 'toUploadDocumentsPositiveUrl'");
    target.imgUploadDocumentsPositive = Utils.castView(view, R.id.img_improve_customer_information_upload_documents_positive, "field 'imgUploadDocumentsPositive'", RoundedImageView.class);
    viewUploadDocumentsPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUploadDocumentsPositiveUrl();
      }
    });
    // The quoted field and method names appear only in the error text. The actual binding is the
    // assignment below and the call in doClick.
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_upload_documents_back, "field 'imgUploadDocumentsBacl' and method 'toUploadDocumentsBaclUrl'");
    target.imgUploadDocumentsBacl = Utils.castView(view, R.id.img_improve_customer_information_upload_documents_back, "field 'imgUploadDocumentsBacl'", RoundedImageView.class);
    viewUploadDocumentsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUploadDocumentsBaclUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_collection_upload_documents_positive, "field 'imgCollectionUploadDocumentsPositive' and method 'toCollectionUploadDocumentsPositiveUrl'");
    target.imgCollectionUploadDocumentsPositive = Utils.castView(view, R.id.img_improve_customer_information_collection_upload_documents_positive, "field 'imgCollectionUploadDocumentsPositive'", RoundedImageView.class);
    viewCollectionUploadDocumentsPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsPositiveUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_improve_customer_information_collection_upload_documents_back, "field 'imgCollectionUploadDocumentsBck' and method 'toCollectionUploadDocumentsBckUrl'");
    target.imgCollectionUploadDocumentsBck = Utils.castView(view, R.id.img_improve_customer_information_collection_upload_documents_back, "field 'imgCollectionUploadDocumentsBck'", RoundedImageView.class);
    viewCollectionUploadDocumentsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsBckUrl();
      }
    });
    // The submit button is not stored on the target, so viewSend is the only reference through
    // which its listener is later removed.
    view = Utils.findRequiredView(source, R.id.btn_improve_customer_information, "method 'toSend'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies this.target and then clears it before the teardown. A second unbind then sees null
    // and throws, instead of touching views that were already released.
    ImproveCustomerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after unbind
    // and those fields read as null.
    target.imgIcon = null;
    target.edtName = null;
    target.edtContact = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.spPosition = null;
    target.spIndustry = null;
    target.edtCollectionName = null;
    target.edtBankCode = null;
    target.edtCollectionCodeid = null;
    target.edtBankName = null;
    target.imgBusinessLicense = null;
    target.imgUploadDocumentsPositive = null;
    target.imgUploadDocumentsBacl = null;
    target.imgCollectionUploadDocumentsPositive = null;
    target.imgCollectionUploadDocumentsBck = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // The stored view itself is then released.
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewUploadDocumentsPositive.setOnClickListener(null);
    viewUploadDocumentsPositive = null;
    viewUploadDocumentsBack.setOnClickListener(null);
    viewUploadDocumentsBack = null;
    viewCollectionUploadDocumentsPositive.setOnClickListener(null);
    viewCollectionUploadDocumentsPositive = null;
    viewCollectionUploadDocumentsBack.setOnClickListener(null);
    viewCollectionUploadDocumentsBack = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
