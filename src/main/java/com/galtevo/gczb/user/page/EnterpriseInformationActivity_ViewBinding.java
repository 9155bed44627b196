/*
 * Binds the larger enterprise information form into the activity and routes taps on ten views to
 * activity methods. The form covers company fields, payee and bank rows, document image slots and
 * selectable rows. The constructor works down the layout: it looks up each view under a root view
 * and stores it in an activity field. Clickable views also get a debounced listener, and a
 * reference to each is kept here. unbind nulls thirty-one activity fields, then detaches all ten
 * listeners, and throws if it is called twice.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EnterpriseInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private EnterpriseInformationActivity target;

  /**
   * The ten views that carry click listeners, kept so unbind can detach them. The icon row,
   * salesman row and send button are referenced only here, because they are bound for their clicks
   * without an activity field.
   */
  private View businessLicenseClickView;
  private View uploadDocumentsPositiveClickView;
  private View uploadDocumentsBaclClickView;
  private View collectionUploadDocumentsPositiveClickView;
  private View collectionUploadDocumentsBckClickView;
  private View industryLayoutClickView;
  private View positionLabelLayoutClickView;
  private View iconLayoutClickView;
  private View salesmanLayoutClickView;
  private View sendClickView;

  /**
   * Searches from the window's decor view. It must run after the activity's layout is set, since a
   * lookup that finds nothing throws.
   */
  @UiThread
  public EnterpriseInformationActivity_ViewBinding(EnterpriseInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInformationActivity_ViewBinding(final EnterpriseInformationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with IllegalStateException if the ID is missing under source or the
    // view is not the stated class. The quoted description appears in that message.
    target.business_license_layout = Utils.findRequiredViewAsType(source, R.id.business_license_layout, "field 'business_license_layout'", RelativeLayout.class);
    target.upload_documents_layout = Utils.findRequiredViewAsType(source, R.id.upload_documents_layout, "field 'upload_documents_layout'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_information_label, "field 'tvLabel'", TextView.class);
    target.tv_salemanlable = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_information_salesman_label, "field 'tv_salemanlable'", TextView.class);
    // imgIcon gets no listener here. Taps that reach toIcon come from the enclosing
    // rl_enterprise_information_icon row, which is bound further down.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_enterprise_information_icon, "field 'imgIcon'", RoundedImageView.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_information_name_label, "field 'edtCompanyName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_name, "field 'edtName'", EditText.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.companyPhone, "field 'companyPhone'", RelativeLayout.class);
    target.companyPhoneLine = Utils.findRequiredView(source, R.id.companyPhoneLine, "field 'companyPhoneLine'");
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact, "field 'edtContact'", EditText.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact_name, "field 'edtContactName'", EditText.class);
    // Checked as TextView, so an EditText, which extends TextView, also passes.
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact_phone, "field 'edtContactPhone'", TextView.class);
    target.spSalesman = Utils.findRequiredViewAsType(source, R.id.sp_enterprise_information_salesman, "field 'spSalesman'", TextView.class);
    // The view is found untyped because it is both a field and a click target. castView enforces
    // RoundedImageView, and a debounced listener forwards taps to toBusinessLicenseUrl.
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_business_license, "field 'imgBusinessLicense' and method 'toBusinessLicenseUrl'");
    target.imgBusinessLicense = Utils.castView(view, R.id.img_enterprise_information_business_license, "field 'imgBusinessLicense'", RoundedImageView.class);
    businessLicenseClickView = view;
    // The listener captures the final target parameter. DebouncingOnClickListener drops a click
    // that comes before an earlier debounced click has been re-enabled, so a fast double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBusinessLicenseUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_upload_documents_positive, "field 'imgUploadDocumentsPositive' and method 'toUploadDocumentsPositiveUrl'");
    target.imgUploadDocumentsPositive = Utils.castView(view, R.id.img_enterprise_information_upload_documents_positive, "field 'imgUploadDocumentsPositive'", RoundedImageView.class);
    uploadDocumentsPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUploadDocumentsPositiveUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_upload_documents_back, "field 'imgUploadDocumentsBacl' and method 'toUploadDocumentsBaclUrl'");
    target.imgUploadDocumentsBacl = Utils.castView(view, R.id.img_enterprise_information_upload_documents_back, "field 'imgUploadDocumentsBacl'", RoundedImageView.class);
    uploadDocumentsBaclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUploadDocumentsBaclUrl();
      }
    });
    // The two collection document images repeat the same find, cast and listen steps, each with
    // its own handler and stored view for unbind.
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_collection_upload_documents_positive, "field 'imgCollectionUploadDocumentsPositive' and method 'toCollectionUploadDocumentsPositiveUrl'");
    target.imgCollectionUploadDocumentsPositive = Utils.castView(view, R.id.img_enterprise_information_collection_upload_documents_positive, "field 'imgCollectionUploadDocumentsPositive'", RoundedImageView.class);
    collectionUploadDocumentsPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsPositiveUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_collection_upload_documents_back, "field 'imgCollectionUploadDocumentsBck' and method 'toCollectionUploadDocumentsBckUrl'");
    target.imgCollectionUploadDocumentsBck = Utils.castView(view, R.id.img_enterprise_information_collection_upload_documents_back, "field 'imgCollectionUploadDocumentsBck'", RoundedImageView.class);
    collectionUploadDocumentsBckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectionUploadDocumentsBckUrl();
      }
    });
    // The whole industry row is the click target, not a child of it. It is stored as a
    // RelativeLayout field and calls tvEnterpriseInformationIndustry when tapped.
    view = Utils.findRequiredView(source, R.id.industry_layout, "field 'industry_Layout' and method 'tvEnterpriseInformationIndustry'");
    target.industry_Layout = Utils.castView(view, R.id.industry_layout, "field 'industry_Layout'", RelativeLayout.class);
    industryLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnterpriseInformationIndustry();
      }
    });
    // These payee and bank rows are only stored, with no listeners. Any of these IDs missing from
    // the layout makes construction throw.
    target.payeeName_Layout = Utils.findRequiredViewAsType(source, R.id.payeeName_Layout, "field 'payeeName_Layout'", RelativeLayout.class);
    target.bankcardNumber_Layout = Utils.findRequiredViewAsType(source, R.id.bankcardNumber_Layout, "field 'bankcardNumber_Layout'", RelativeLayout.class);
    target.openingBankInformation_Layout = Utils.findRequiredViewAsType(source, R.id.openingBankInformation_Layout, "field 'openingBankInformation_Layout'", RelativeLayout.class);
    target.payeeIdNumber_Layout = Utils.findRequiredViewAsType(source, R.id.payeeIdNumber_Layout, "field 'payeeIdNumber_Layout'", RelativeLayout.class);
    target.payeesCertificate = Utils.findRequiredViewAsType(source, R.id.payeesCertificate, "field 'payeesCertificate'", RelativeLayout.class);
    // The position row follows the same pattern as the industry row: it is a typed field and also
    // a click target for tvEterpriseInformationPosition.
    view = Utils.findRequiredView(source, R.id.position_label_layout, "field 'position_label_layout' and method 'tvEterpriseInformationPosition'");
    target.position_label_layout = Utils.castView(view, R.id.position_label_layout, "field 'position_label_layout'", RelativeLayout.class);
    positionLabelLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEterpriseInformationPosition();
      }
    });
    // These are stored as bare View with no type check, so any view class with the ID is accepted.
    target.openbank_view = Utils.findRequiredView(source, R.id.openbank_view, "field 'openbank_view'");
    target.label_codeid_view = Utils.findRequiredView(source, R.id.label_codeid_view, "field 'label_codeid_view'");
    target.business_view = Utils.findRequiredView(source, R.id.business_view, "field 'business_view'");
    target.positive_label_view = Utils.findRequiredView(source, R.id.positive_label_view, "field 'positive_label_view'");
    target.documents_back_view = Utils.findRequiredView(source, R.id.documents_back_view, "field 'documents_back_view'");
    target.phonenumber_view = Utils.findRequiredView(source, R.id.phonenumber_view, "field 'phonenumber_view'");
    // The icon row is bound only for its click. Its reference lives solely in iconLayoutClickView,
    // so unbind can still remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_enterprise_information_icon, "method 'toIcon'");
    iconLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIcon();
      }
    });
    // The salesman row is likewise bound for its click alone, and calls tvSalemanl. No activity
    // field holds this row.
    view = Utils.findRequiredView(source, R.id.rl_enterprise_information_salesman, "method 'tvSalemanl'");
    salesmanLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSalemanl();
      }
    });
    // The submit button calls toSend. It is the last listener attached, and sendClickView is the
    // only place it is kept.
    view = Utils.findRequiredView(source, R.id.btn_enterprise_information, "method 'toSend'");
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSend();
      }
    });
  }

  /**
   * Clears the activity's fields first, then removes the listeners. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target up front makes any later unbind call fail
    // fast.
    EnterpriseInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-one view fields so that the activity stops referencing views after release.
    target.business_license_layout = null;
    target.upload_documents_layout = null;
    target.tvLabel = null;
    target.tv_salemanlable = null;
    target.imgIcon = null;
    target.edtCompanyName = null;
    target.edtName = null;
    target.companyPhone = null;
    target.companyPhoneLine = null;
    target.edtContact = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.spSalesman = null;
    target.imgBusinessLicense = null;
    target.imgUploadDocumentsPositive = null;
    target.imgUploadDocumentsBacl = null;
    target.imgCollectionUploadDocumentsPositive = null;
    target.imgCollectionUploadDocumentsBck = null;
    target.industry_Layout = null;
    target.payeeName_Layout = null;
    target.bankcardNumber_Layout = null;
    target.openingBankInformation_Layout = null;
    target.payeeIdNumber_Layout = null;
    target.payeesCertificate = null;
    target.position_label_layout = null;
    target.openbank_view = null;
    target.label_codeid_view = null;
    target.business_view = null;
    target.positive_label_view = null;
    target.documents_back_view = null;
    target.phonenumber_view = null;

    // Each listener holds the activity. Detaching it keeps a view that outlives the binding from
    // keeping the activity reachable, and nulling the field drops this binding's own reference.
    businessLicenseClickView.setOnClickListener(null);
    businessLicenseClickView = null;
    uploadDocumentsPositiveClickView.setOnClickListener(null);
    uploadDocumentsPositiveClickView = null;
    uploadDocumentsBaclClickView.setOnClickListener(null);
    uploadDocumentsBaclClickView = null;
    collectionUploadDocumentsPositiveClickView.setOnClickListener(null);
    collectionUploadDocumentsPositiveClickView = null;
    collectionUploadDocumentsBckClickView.setOnClickListener(null);
    collectionUploadDocumentsBckClickView = null;
    industryLayoutClickView.setOnClickListener(null);
    industryLayoutClickView = null;
    positionLabelLayoutClickView.setOnClickListener(null);
    positionLabelLayoutClickView = null;
    // These last three views have no activity field, so these stored references are the only way
    // their listeners can be removed.
    iconLayoutClickView.setOnClickListener(null);
    iconLayoutClickView = null;
    salesmanLayoutClickView.setOnClickListener(null);
    salesmanLayoutClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
