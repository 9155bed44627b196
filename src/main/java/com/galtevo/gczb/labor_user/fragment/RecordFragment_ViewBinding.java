/*
 * Connects RecordFragment to its layout with ButterKnife. The constructor looks up each view,
 * stores it in the fragment's fields and sends clicks on the four navigation areas to lastMonth,
 * lastYear, nextYear and nextMonth. unbind undoes this by clearing the fields and listeners.
 */
package com.galtevo.gczb.labor_user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galtevo.gczb.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View view2131297322;

  private View view2131297323;

  private View view2131297337;

  private View view2131297336;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.img_last_month = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'img_last_month'", ImageView.class);
    target.img_next_month = Utils.findRequiredViewAsType(source, R.id.next_month, "field 'img_next_month'", ImageView.class);
    // rl_last_month is both a bound field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_last_month, "field 'rl_last_month' and method 'lastMonth'");
    target.rl_last_month = Utils.castView(view, R.id.rl_last_month, "field 'rl_last_month'", RelativeLayout.class);
    view2131297322 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastMonth();
      }
    });
    target.tv_zc_endclockin = Utils.findRequiredViewAsType(source, R.id.tv_zc_endclockin, "field 'tv_zc_endclockin'", TextView.class);
    target.tv_zc_clockin = Utils.findRequiredViewAsType(source, R.id.tv_zc_clockin, "field 'tv_zc_clockin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_last_year, "method 'lastYear'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_year, "method 'nextYear'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_month, "method 'nextMonth'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextMonth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // A second unbind throws. target is cleared first so this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tv_title = null;
    target.img_last_month = null;
    target.img_next_month = null;
    target.rl_last_month = null;
    target.tv_zc_endclockin = null;
    target.tv_zc_clockin = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
