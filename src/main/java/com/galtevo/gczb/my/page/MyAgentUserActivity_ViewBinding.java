/*
 * Binds the five views MyAgentUserActivity uses from its layout: the type label, refresh layout,
 * recycler view, empty-state layout and count label. unbind nulls them again. The single-argument
 * constructor searches under the window's decor view, so the content view must already be set.
 * unbind clears the target first, so a second call throws.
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

public class MyAgentUserActivity_ViewBinding implements Unbinder {
  private MyAgentUserActivity target;

  @UiThread
  public MyAgentUserActivity_ViewBinding(MyAgentUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgentUserActivity_ViewBinding(MyAgentUserActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field, so the layout ids
    // and these fields must stay in step.
    target.tv_seletype = Utils.findRequiredViewAsType(source, R.id.tv_seletype, "field 'tv_seletype'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'rv'", MyRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tv_preson_num = Utils.findRequiredViewAsType(source, R.id.tv_preson_num, "field 'tv_preson_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgentUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_seletype = null;
    target.srl = null;
    target.rv = null;
    target.llNoData = null;
    target.tv_preson_num = null;
  }
}
