/*
 * Attaches click handlers to three rows of ProgressQueryActivity, each calling a different
 * navigation method on the activity, and detaches them in unbind(). No activity fields are
 * assigned here. Each row view is kept in its own field only so that its listener can be removed
 * later. A second unbind() call throws because target is already null.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class ProgressQueryActivity_ViewBinding implements Unbinder {
  private ProgressQueryActivity target;

  private View view2131297342;

  private View view2131297344;

  private View view2131297343;

  @UiThread
  public ProgressQueryActivity_ViewBinding(ProgressQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressQueryActivity_ViewBinding(final ProgressQueryActivity target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for every row, so each result must be stored in its field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_progress_query_cooperation_plan, "method 'toCooperationPlan'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCooperationPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_query_project_settlement, "method 'toProjectSettlement'");
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProjectSettlement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progress_query_payment_certificate, "method 'toPaymentCertificate'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPaymentCertificate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each handler captures the activity, so leaving the listeners set would keep the activity
    // reachable for as long as the views live.
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
  }
}
