/*
 * Attaches ContractsActivity's pdf and llNoData fields to their views by id. unbind nulls those
 * fields so the activity no longer holds the views.
 */
package com.galtevo.gczb.labor_user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.galtevo.gczb.R;

public class ContractsActivity_ViewBinding implements Unbinder {
  private ContractsActivity target;

  @UiThread
  public ContractsActivity_ViewBinding(ContractsActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractsActivity_ViewBinding(ContractsActivity target, View source) {
    this.target = target;

    target.pdf = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdf'", PDFView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdf = null;
    target.llNoData = null;
  }
}
