/*
 * Connects the project pager activity to its list, refresh layout and empty-state layout. The
 * constructors find each view by id under a root and assign it to the activity's field, and unbind
 * later nulls those fields. Binding state lives in target, so unbind may run only once.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPagerProjectActivity_ViewBinding implements Unbinder {
  private MyPagerProjectActivity target;

  @UiThread
  public MyPagerProjectActivity_ViewBinding(MyPagerProjectActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPagerProjectActivity_ViewBinding(MyPagerProjectActivity target, View source) {
    this.target = target;

    // The list id differs from the personal-project screen, while srl and ll_no_data share ids
    // with it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_pager_project, "field 'rv'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPagerProjectActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.llNoData = null;
  }
}
