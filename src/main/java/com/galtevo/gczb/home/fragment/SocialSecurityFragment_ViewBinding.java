/*
 * Connects SocialSecurityFragment's thirteen TextView fields to views in an inflated layout, and
 * later disconnects them. The constructor looks up each id under the given source view and assigns
 * it to the matching field. unbind clears the target reference first and then nulls each field, so
 * the fragment no longer holds those views.
 */
package com.galtevo.gczb.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SocialSecurityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; setting it to null marks the binding as
   * cleared.
   */
  private SocialSecurityFragment target;

  /**
   * Runs on the UI thread; source must be a view that contains all thirteen ids.
   */
  @UiThread
  public SocialSecurityFragment_ViewBinding(SocialSecurityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView, so a layout that drops one of these ids breaks construction.
    target.tv_person_yl = Utils.findRequiredViewAsType(source, R.id.tv_person_yl, "field 'tv_person_yl'", TextView.class);
    target.tv_company_yl = Utils.findRequiredViewAsType(source, R.id.tv_company_yl, "field 'tv_company_yl'", TextView.class);
    target.tv_person_sy = Utils.findRequiredViewAsType(source, R.id.tv_person_sy, "field 'tv_person_sy'", TextView.class);
    target.tv_company_sy = Utils.findRequiredViewAsType(source, R.id.tv_company_sy, "field 'tv_company_sy'", TextView.class);
    target.tv_person_gs = Utils.findRequiredViewAsType(source, R.id.tv_person_gs, "field 'tv_person_gs'", TextView.class);
    target.tv_company_gs = Utils.findRequiredViewAsType(source, R.id.tv_company_gs, "field 'tv_company_gs'", TextView.class);
    target.tv_person_syu = Utils.findRequiredViewAsType(source, R.id.tv_person_syu, "field 'tv_person_syu'", TextView.class);
    target.tv_company_syu = Utils.findRequiredViewAsType(source, R.id.tv_company_syu, "field 'tv_company_syu'", TextView.class);
    target.tv_person_yliao = Utils.findRequiredViewAsType(source, R.id.tv_person_yliao, "field 'tv_person_yliao'", TextView.class);
    target.tv_company_yliao = Utils.findRequiredViewAsType(source, R.id.tv_company_yliao, "field 'tv_company_yliao'", TextView.class);
    target.tv_company_total = Utils.findRequiredViewAsType(source, R.id.tv_company_total, "field 'tv_company_total'", TextView.class);
    target.tv_person_total = Utils.findRequiredViewAsType(source, R.id.tv_person_total, "field 'tv_person_total'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialSecurityFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_person_yl = null;
    target.tv_company_yl = null;
    target.tv_person_sy = null;
    target.tv_company_sy = null;
    target.tv_person_gs = null;
    target.tv_company_gs = null;
    target.tv_person_syu = null;
    target.tv_company_syu = null;
    target.tv_person_yliao = null;
    target.tv_company_yliao = null;
    target.tv_company_total = null;
    target.tv_person_total = null;
    target.tv_total = null;
  }
}
