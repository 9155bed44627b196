/*
 * Binds FreeMyNotesActivity's notes list, refresh layout and empty-data panel to views from its
 * layout, and nulls them on unbind. Views are searched under the window decor view by default, or
 * under an explicit source view.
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

public class FreeMyNotesActivity_ViewBinding implements Unbinder {
  private FreeMyNotesActivity target;

  @UiThread
  public FreeMyNotesActivity_ViewBinding(FreeMyNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeMyNotesActivity_ViewBinding(FreeMyNotesActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing or the view has another
    // class.
    target.recyNotes = Utils.findRequiredViewAsType(source, R.id.recyNotes, "field 'recyNotes'", MyRecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeMyNotesActivity target = this.target;
    // Guards against unbinding twice: target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyNotes = null;
    target.srl = null;
    target.llNoData = null;
  }
}
