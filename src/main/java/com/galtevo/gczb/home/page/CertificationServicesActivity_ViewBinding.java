/*
 * Connects a CertificationServicesActivity to its views. The constructor finds the recycler view
 * and the banner image and assigns them to the activity's fields. It then attaches debounced click
 * listeners to the banner and to six park buttons, each forwarding to one activity method. unbind
 * clears the two fields, detaches every listener and drops the stored views. It may be called only
 * once per binding.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class CertificationServicesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the already-cleared marker.
   */
  private CertificationServicesActivity target;

  /**
   * This view and each stored view below exist only so unbind can detach the listener it was
   * given.
   */
  private View imgBannerView;

  private View selectNmgparkView;

  private View selectHebparkView;

  private View selectSxiparkView;

  private View selectGzparkView;

  private View selectSichuanView;

  private View selectHubeiView;

  @UiThread
  public CertificationServicesActivity_ViewBinding(CertificationServicesActivity target) {
    // Searches for ids under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationServicesActivity_ViewBinding(final CertificationServicesActivity target,
      View source) {
    this.target = target;

    View view;
    // rv_park is bound only as a field, with no click handler, so nothing needs to be detached for
    // it later.
    target.rv_park = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'rv_park'", RecyclerView.class);
    // The banner is both a field and a click source, so the same view is cast for the field and
    // kept for cleanup.
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'img_banner' and method 'toNewDetail'");
    target.img_banner = Utils.castView(view, R.id.img_banner, "field 'img_banner'", ImageView.class);
    imgBannerView = view;
    // Debouncing collapses quick repeat taps, so one tap opens WebActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewDetail();
      }
    });
    // The park buttons have no fields. A missing id throws here, with the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_select_nmgpark, "method 'toNmgPark'");
    selectNmgparkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNmgPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_hebpark, "method 'toHebPark'");
    selectHebparkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHebPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sxipark, "method 'toSxiPark'");
    selectSxiparkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSxiPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_gzpark, "method 'toGzPark'");
    selectGzparkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGzPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sichuan, "method 'toSCPark'");
    selectSichuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSCPark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_hubei, "method 'toHUBPark'");
    selectHubeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHUBPark();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationServicesActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_park = null;
    target.img_banner = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the activity.
    imgBannerView.setOnClickListener(null);
    imgBannerView = null;
    selectNmgparkView.setOnClickListener(null);
    selectNmgparkView = null;
    selectHebparkView.setOnClickListener(null);
    selectHebparkView = null;
    selectSxiparkView.setOnClickListener(null);
    selectSxiparkView = null;
    selectGzparkView.setOnClickListener(null);
    selectGzparkView = null;
    selectSichuanView.setOnClickListener(null);
    selectSichuanView = null;
    selectHubeiView.setOnClickListener(null);
    selectHubeiView = null;
  }
}
