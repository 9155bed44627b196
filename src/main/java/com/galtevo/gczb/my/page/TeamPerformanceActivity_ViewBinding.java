/*
 * Finds six views of TeamPerformanceActivity by id and stores them in its fields. No listeners are
 * attached. unbind nulls those fields.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamPerformanceActivity_ViewBinding implements Unbinder {
  private TeamPerformanceActivity target;

  @UiThread
  public TeamPerformanceActivity_ViewBinding(TeamPerformanceActivity target) {
    // Uses the decor view as root, so each id must exist in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPerformanceActivity_ViewBinding(TeamPerformanceActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class. Binding
    // therefore fails at creation instead of leaving a null field.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.nameDistinguish = Utils.findRequiredViewAsType(source, R.id.nameDistinguish, "field 'nameDistinguish'", TextView.class);
    target.tvSums = Utils.findRequiredViewAsType(source, R.id.tvSums, "field 'tvSums'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'rv'", MyRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.nameDistinguish = null;
    target.tvSums = null;
    target.srl = null;
    target.rv = null;
    target.llNoData = null;
  }
}
