/*
 * Fills a FrameworkContractFragment's no-data panel, PDF viewer and list fields from an inflated
 * layout by id, and nulls them again on unbind so the fragment stops holding its views.
 */
package com.galtevo.gczb.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.github.barteksc.pdfviewer.PDFView;

public class FrameworkContractFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected and turned into an IllegalStateException.
   */
  private FrameworkContractFragment target;

  /**
   * Must run on the UI thread; each lookup throws if source lacks the id or holds a view of
   * another class, so binding fails at once instead of leaving a null field.
   */
  @UiThread
  public FrameworkContractFragment_ViewBinding(FrameworkContractFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.pdf = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdf'", PDFView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_framework_contract, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameworkContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.pdf = null;
    target.rv = null;
  }
}
