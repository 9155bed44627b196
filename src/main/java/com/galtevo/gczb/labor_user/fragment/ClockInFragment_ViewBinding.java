/*
 * Butter Knife binding for ClockInFragment. The constructor looks up five views by id and stores
 * them in the fragment's fields, failing if any is missing or of the wrong type, and wires
 * rl_clock_in to toRl_clock_in. unbind clears those fields and the listener and may be called only
 * once.
 */
package com.galtevo.gczb.labor_user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class ClockInFragment_ViewBinding implements Unbinder {
  private ClockInFragment target;

  private View rlClockInView;

  @UiThread
  public ClockInFragment_ViewBinding(final ClockInFragment target, View source) {
    this.target = target;

    View view;
    target.tv_clock_time = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tv_clock_time'", TextView.class);
    target.tv_clock_date = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tv_clock_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clock_in, "field 'rl_clock_in' and method 'toRl_clock_in'");
    target.rl_clock_in = Utils.castView(view, R.id.rl_clock_in, "field 'rl_clock_in'", RelativeLayout.class);
    rlClockInView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call toRl_clock_in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRl_clock_in();
      }
    });
    target.tv_zc_endclockin = Utils.findRequiredViewAsType(source, R.id.tv_zc_endclockin, "field 'tv_zc_endclockin'", TextView.class);
    target.tv_zc_clockin = Utils.findRequiredViewAsType(source, R.id.tv_zc_clockin, "field 'tv_zc_clockin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clock_time = null;
    target.tv_clock_date = null;
    target.rl_clock_in = null;
    target.tv_zc_endclockin = null;
    target.tv_zc_clockin = null;

    // Removing the listener drops the view's reference to the fragment held through target.
    rlClockInView.setOnClickListener(null);
    rlClockInView = null;
  }
}
