/*
 * Attaches a debounced click listener on the back view that calls TixianOkActivity.back. unbind
 * detaches it.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class TixianOkActivity_ViewBinding implements Unbinder {
  private TixianOkActivity target;

  private View backView;

  @UiThread
  public TixianOkActivity_ViewBinding(TixianOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianOkActivity_ViewBinding(final TixianOkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
