/*
 * Connects WorkbenchActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id and assigns the five display views into the activity. It also attaches
 * debouncing click listeners that forward to the six handler methods. Each clicked view is kept in
 * its own field so that unbind can detach the listeners and clear the activity's references.
 * unbind works only once, because it sets target to null.
 */
package com.galtevo.gczb.labor_user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WorkbenchActivity_ViewBinding implements Unbinder {
  private WorkbenchActivity target;

  /**
   * This field and the five like it hold the tile views that have listeners, so unbind can remove
   * those listeners later.
   */
  private View view2131297964;

  private View view2131297953;

  private View view2131297956;

  private View view2131297958;

  private View view2131297969;

  private View view2131297328;

  @UiThread
  public WorkbenchActivity_ViewBinding(WorkbenchActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkbenchActivity_ViewBinding(final WorkbenchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout ids and the field types must match.
    target.tv_labor_username = Utils.findRequiredViewAsType(source, R.id.tv_labor_username, "field 'tv_labor_username'", TextView.class);
    target.tv_labor_occupation = Utils.findRequiredViewAsType(source, R.id.tv_labor_occupation, "field 'tv_labor_occupation'", TextView.class);
    target.tv_working_life = Utils.findRequiredViewAsType(source, R.id.tv_working_life, "field 'tv_working_life'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_labor_user = Utils.findRequiredViewAsType(source, R.id.img_labor_user, "field 'img_labor_user'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_salary, "method 'toMySalary'");
    view2131297964 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMySalary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_attendance, "method 'toMyAttendance'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_files, "method 'toMyFiles'");
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_insurance, "method 'toMyInsurance'");
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine_evaluation, "method 'toMyEvaluation'");
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_contracts, "method 'toMyContracts'");
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyContracts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchActivity target = this.target;
    // A second call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to the view tree.
    target.tv_labor_username = null;
    target.tv_labor_occupation = null;
    target.tv_working_life = null;
    target.tv_address = null;
    target.img_labor_user = null;

    // The anonymous listeners capture target, so they are removed before the fields are nulled;
    // otherwise the views would keep the activity reachable.
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
  }
}
