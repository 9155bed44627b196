/*
 * Connects a SubmitSucceedActivity to its layout. It looks up the status TextView and the finish
 * button by id, and routes button clicks through a debounced listener to the activity's to method.
 * unbind clears both and throws IllegalStateException if called a second time.
 */
package com.galtevo.gczb.user.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SubmitSucceedActivity_ViewBinding implements Unbinder {
  private SubmitSucceedActivity target;

  private View view2131296515;

  @UiThread
  public SubmitSucceedActivity_ViewBinding(SubmitSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSucceedActivity_ViewBinding(final SubmitSucceedActivity target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_succceed, "method 'to'");
    // The button is kept only so unbind can remove its listener.
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listener means neither the activity nor the button still refers
    // to the other through this binding.
    target.tv = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
