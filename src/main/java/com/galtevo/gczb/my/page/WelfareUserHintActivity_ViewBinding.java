/*
 * Generated ButterKnife binder for WelfareUserHintActivity. It assigns the three hint TextViews
 * into the activity's fields and wires the finish button to toFinsh. It keeps its own reference to
 * the button so that unbind can remove the listener as well as clear the fields.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WelfareUserHintActivity_ViewBinding implements Unbinder {
  private WelfareUserHintActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View btn_hintfinsh;

  @UiThread
  public WelfareUserHintActivity_ViewBinding(WelfareUserHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareUserHintActivity_ViewBinding(final WelfareUserHintActivity target, View source) {
    this.target = target;

    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
    // The description "method 'toFinsh'" is what the exception names if the button id is missing.
    btn_hintfinsh = Utils.findRequiredView(source, R.id.btn_hintfinsh, "method 'toFinsh'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not run toFinsh twice.
    btn_hintfinsh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinsh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareUserHintActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint1 = null;
    target.tv_hint2 = null;
    target.tv_hint3 = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener that captures target.
    btn_hintfinsh.setOnClickListener(null);
    btn_hintfinsh = null;
  }
}
