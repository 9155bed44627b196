/*
 * Binds the views of an enterprise information form into the activity and sends taps on five of
 * them to activity methods. The constructor finds each view under a root view and stores it in an
 * activity field. For clickable views it also keeps its own reference and attaches a debounced
 * listener that calls back into the activity. unbind reverses both steps: it nulls the activity's
 * fields, then detaches each stored listener. Construction needs the layout already set, and
 * unbind may run once.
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

public class EnterpriseInfaormationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null until unbind, and null afterwards marks the bindings
   * as cleared.
   */
  private EnterpriseInfaormationActivity target;

  /**
   * Views that received click listeners, held here so unbind can remove those listeners. The send
   * button is referenced only here, because no activity field holds it.
   */
  private View iconClickView;
  private View businessLicenseClickView;
  private View uploadDocumentsPositiveClickView;
  private View uploadDocumentsBaclClickView;
  private View sendClickView;

  /**
   * Uses the window's decor view as the search root, so it sees the whole layout set on the
   * activity. It must run after that layout is set, because every lookup is required.
   */
  @UiThread
  public EnterpriseInfaormationActivity_ViewBinding(EnterpriseInfaormationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseInfaormationActivity_ViewBinding(final EnterpriseInfaormationActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found untyped first because it serves both the field and the toIcon handler.
    // castView then checks that it is a RoundedImageView and throws IllegalStateException if it is
    // not, with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_icon, "field 'imgIcon' and method 'toIcon'");
    target.imgIcon = Utils.castView(view, R.id.img_enterprise_information_icon, "field 'imgIcon'", RoundedImageView.class);
    iconClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled, so a fast double tap calls toIcon once. The anonymous listener captures
    // target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIcon();
      }
    });
    // These are plain required lookups. A missing ID or the wrong view class throws
    // IllegalStateException.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_name, "field 'edtName'", EditText.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_information_name_label, "field 'textName'", TextView.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.companyPhone, "field 'companyPhone'", RelativeLayout.class);
    // Stored as a bare View with no type check, so any view carrying this ID is accepted.
    target.companyPhoneLine = Utils.findRequiredView(source, R.id.companyPhoneLine, "field 'companyPhoneLine'");
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact, "field 'edtContact'", EditText.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact_name, "field 'edtContactName'", EditText.class);
    // Checked only as TextView, so either a TextView or an EditText (a TextView subclass) with
    // this ID passes.
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_enterprise_information_contact_phone, "field 'edtContactPhone'", TextView.class);
    target.spSalesman = Utils.findRequiredViewAsType(source, R.id.sp_enterprise_information_salesman, "field 'spSalesman'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_information_salesman, "field 'tvSalesman'", TextView.class);
    // Uses the same find, cast and listen steps as the icon. Each clickable view gets its own
    // listener instance, which unbind must later detach.
    view = Utils.findRequiredView(source, R.id.img_enterprise_information_business_license, "field 'imgBusinessLicense' and method 'toBusinessLicenseUrl'");
    target.imgBusinessLicense = Utils.castView(view, R.id.img_enterprise_information_business_license, "field 'imgBusinessLicense'", RoundedImageView.class);
    businessLicenseClickView = view;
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
    target.rlSalesman = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_information_salesman, "field 'rlSalesman'", RelativeLayout.class);
    target.perplePhone = Utils.findRequiredViewAsType(source, R.id.perplePhone, "field 'perplePhone'", RelativeLayout.class);
    target.perpleName = Utils.findRequiredViewAsType(source, R.id.perpleName, "field 'perpleName'", RelativeLayout.class);
    target.perpleNameLine = Utils.findRequiredView(source, R.id.perpleNameLine, "field 'perpleNameLine'");
    target.phonenumber_view = Utils.findRequiredView(source, R.id.phonenumber_view, "field 'phonenumber_view'");
    // This button is bound only for its click. No activity field receives it, so sendClickView is
    // the only reference this binding keeps to it.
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
   * Must be called at most once. A second call throws IllegalStateException because the target was
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInfaormationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.edtName = null;
    target.textName = null;
    target.companyPhone = null;
    target.companyPhoneLine = null;
    target.edtContact = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.spSalesman = null;
    target.tvSalesman = null;
    target.imgBusinessLicense = null;
    target.imgUploadDocumentsPositive = null;
    target.imgUploadDocumentsBacl = null;
    target.rlSalesman = null;
    target.perplePhone = null;
    target.perpleName = null;
    target.perpleNameLine = null;
    target.phonenumber_view = null;

    // Each listener holds the activity, so leaving it on a view that outlives the binding would
    // keep the activity reachable. Nulling the stored views then drops this binding's own
    // references to them.
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    businessLicenseClickView.setOnClickListener(null);
    businessLicenseClickView = null;
    uploadDocumentsPositiveClickView.setOnClickListener(null);
    uploadDocumentsPositiveClickView = null;
    uploadDocumentsBaclClickView.setOnClickListener(null);
    uploadDocumentsBaclClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
