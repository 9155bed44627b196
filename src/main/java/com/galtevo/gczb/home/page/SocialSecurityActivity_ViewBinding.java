/*
 * ButterKnife binder for SocialSecurityActivity. It fills four view fields (wage input, country
 * label, ViewPager and SlidingTabLayout) and hooks two clickable views to the activity's
 * toCalculation and toSeleCountry methods. The clicked views are kept in fields so unbind can
 * remove their listeners. unbind nulls the activity's fields, detaches both listeners, and can run
 * only once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;

public class SocialSecurityActivity_ViewBinding implements Unbinder {
  private SocialSecurityActivity target;

  /**
   * Held only so unbind can reach these views after construction.
   */
  private View btnCalculationView;

  private View llineCountryView;

  @UiThread
  public SocialSecurityActivity_ViewBinding(SocialSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialSecurityActivity_ViewBinding(final SocialSecurityActivity target, View source) {
    this.target = target;

    // Reused for both click targets; each value is copied into its own field before being
    // overwritten.
    View view;
    target.edit_weit_wages = Utils.findRequiredViewAsType(source, R.id.edit_weit_wages, "field 'edit_weit_wages'", EditText.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", SlidingTabLayout.class);
    // findRequiredView throws, naming the quoted method, when the id is missing, so the layout
    // must contain both clickable views.
    view = Utils.findRequiredView(source, R.id.btn_calculation, "method 'toCalculation'");
    btnCalculationView = view;
    // DebouncingOnClickListener ignores taps that follow a handled click in quick succession, so a
    // double tap runs toCalculation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCalculation();
      }
    });
    view = Utils.findRequiredView(source, R.id.lline_country, "method 'toSeleCountry'");
    llineCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The country row calls toSeleCountry through the same debounced path.
        target.toSeleCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialSecurityActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_weit_wages = null;
    target.tv_country = null;
    target.viewPager = null;
    target.mytab = null;

    // Listeners are detached before the references are dropped, so a later tap cannot call into
    // the unbound activity.
    btnCalculationView.setOnClickListener(null);
    btnCalculationView = null;
    llineCountryView.setOnClickListener(null);
    llineCountryView = null;
  }
}
