/*
 * Wires ReductionActivity to its layout by finding each required view by id under the source view
 * and storing it in the activity's fields. It attaches debounced click handlers that call
 * toAcquireScheme and toCalculation. The two clickable views are kept so that unbind can detach
 * their listeners after it nulls every bound field.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

/**
 * xml动态绑定类 <br>
 */

public class ReductionActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind and also serves as the record that the bindings are still live.
   */
  private ReductionActivity target;

  private View btnAcquireSchemeView;

  private View btnCalculationView;

  @UiThread
  public ReductionActivity_ViewBinding(ReductionActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReductionActivity_ViewBinding(final ReductionActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.edit_presonnum = Utils.findRequiredViewAsType(source, R.id.edit_presonnum, "field 'edit_presonnum'", EditText.class);
    target.edit_weit_price = Utils.findRequiredViewAsType(source, R.id.edit_weit_price, "field 'edit_weit_price'", EditText.class);
    target.edit_wages = Utils.findRequiredViewAsType(source, R.id.edit_wages, "field 'edit_wages'", TextView.class);
    target.edit_reduction = Utils.findRequiredViewAsType(source, R.id.edit_reduction, "field 'edit_reduction'", TextView.class);
    target.edit_accumulation = Utils.findRequiredViewAsType(source, R.id.edit_accumulation, "field 'edit_accumulation'", TextView.class);
    target.edit_totle_price = Utils.findRequiredViewAsType(source, R.id.edit_totle_price, "field 'edit_totle_price'", TextView.class);
    // btn_acquire_scheme is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_acquire_scheme, "field 'btn_acquire_scheme' and method 'toAcquireScheme'");
    target.btn_acquire_scheme = Utils.castView(view, R.id.btn_acquire_scheme, "field 'btn_acquire_scheme'", Button.class);
    btnAcquireSchemeView = view;
    // The debouncing listener collapses rapid repeat taps into a single call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAcquireScheme();
      }
    });
    target.tv_wages2 = Utils.findRequiredViewAsType(source, R.id.tv_wages2, "field 'tv_wages2'", TextView.class);
    target.tv_reduction2 = Utils.findRequiredViewAsType(source, R.id.tv_reduction2, "field 'tv_reduction2'", TextView.class);
    target.tv_accumulation2 = Utils.findRequiredViewAsType(source, R.id.tv_accumulation2, "field 'tv_accumulation2'", TextView.class);
    target.tv_total_scheme2 = Utils.findRequiredViewAsType(source, R.id.tv_total_scheme2, "field 'tv_total_scheme2'", TextView.class);
    target.btn_recalculation = Utils.findRequiredViewAsType(source, R.id.btn_recalculation, "field 'btn_recalculation'", Button.class);
    // btn_calculation has no field, so only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_calculation, "method 'toCalculation'");
    btnCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCalculation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReductionActivity target = this.target;
    // Calling unbind a second time finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_presonnum = null;
    target.edit_weit_price = null;
    target.edit_wages = null;
    target.edit_reduction = null;
    target.edit_accumulation = null;
    target.edit_totle_price = null;
    target.btn_acquire_scheme = null;
    target.tv_wages2 = null;
    target.tv_reduction2 = null;
    target.tv_accumulation2 = null;
    target.tv_total_scheme2 = null;
    target.btn_recalculation = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    btnAcquireSchemeView.setOnClickListener(null);
    btnAcquireSchemeView = null;
    btnCalculationView.setOnClickListener(null);
    btnCalculationView = null;
  }
}
