/*
 * Binds the customer information screen's views into the activity's fields with Butter Knife, and
 * releases them again. The two-argument constructor looks up each view by resource ID under a root
 * view and assigns it to a field on the activity. unbind later sets every one of those fields back
 * to null. The binding must be built after the activity's layout is set, and unbind may run only
 * once.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomerInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  private CustomerInformationActivity target;

  /**
   * Searches from the window's decor view, so lookups cover the whole content layout set on the
   * activity. Building the binding before that layout exists makes the first required lookup fail.
   */
  @UiThread
  public CustomerInformationActivity_ViewBinding(CustomerInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInformationActivity_ViewBinding(CustomerInformationActivity target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife throws IllegalStateException if the ID is absent
    // under source or the view is not of the given class. The quoted string names the field in
    // that message. This binding attaches no click handlers.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_improve_customer_information_icon, "field 'imgIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_name, "field 'tvName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_contact, "field 'tvContact'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_position, "field 'tvPosition'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_industry, "field 'tvIndustry'", TextView.class);
    target.tvCollectionName = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_collection_name, "field 'tvCollectionName'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_bank_code, "field 'tvBankCode'", TextView.class);
    target.tvCollectionCodeid = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_collection_codeid, "field 'tvCollectionCodeid'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_customer_information_bank_name, "field 'tvBankName'", TextView.class);
    target.imgBusinessLicense = Utils.findRequiredViewAsType(source, R.id.img_customer_information_business_license, "field 'imgBusinessLicense'", RoundedImageView.class);
    target.imgUploadDocumentsPositive = Utils.findRequiredViewAsType(source, R.id.img_customer_information_upload_documents_positive, "field 'imgUploadDocumentsPositive'", RoundedImageView.class);
    target.imgUploadDocumentsBacl = Utils.findRequiredViewAsType(source, R.id.img_customer_information_upload_documents_back, "field 'imgUploadDocumentsBacl'", RoundedImageView.class);
    target.imgCollectionUploadDocumentsPositive = Utils.findRequiredViewAsType(source, R.id.img_customer_information_collection_upload_documents_positive, "field 'imgCollectionUploadDocumentsPositive'", RoundedImageView.class);
    target.imgCollectionUploadDocumentsBck = Utils.findRequiredViewAsType(source, R.id.img_customer_information_collection_upload_documents_back, "field 'imgCollectionUploadDocumentsBck'", RoundedImageView.class);
  }

  /**
   * Nulls all sixteen view fields so that the activity no longer references the views once the
   * binding is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any field is touched, so a
    // second unbind throws instead of running again.
    CustomerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvContact = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvPosition = null;
    target.tvIndustry = null;
    target.tvCollectionName = null;
    target.tvBankCode = null;
    target.tvCollectionCodeid = null;
    target.tvBankName = null;
    target.imgBusinessLicense = null;
    target.imgUploadDocumentsPositive = null;
    target.imgUploadDocumentsBacl = null;
    target.imgCollectionUploadDocumentsPositive = null;
    target.imgCollectionUploadDocumentsBck = null;
  }
}
