/*
 * Connects FreeLaborSingnedActivity to its layout. It binds the hint TextView and the SignaturePad
 * to the activity's fields and sends taps on the submit and clean buttons to toSubmit and toClean.
 * unbind clears the fields and both listeners, and it throws if called a second time.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galtevo.gczb.R;

public class FreeLaborSingnedActivity_ViewBinding implements Unbinder {
  private FreeLaborSingnedActivity target;

  private View view2131296478;

  private View view2131296477;

  @UiThread
  public FreeLaborSingnedActivity_ViewBinding(FreeLaborSingnedActivity target) {
    // Views are searched in the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeLaborSingnedActivity_ViewBinding(final FreeLaborSingnedActivity target, View source) {
    this.target = target;

    View view;
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // Throws if the view is missing or is not a SignaturePad.
    target.spad = Utils.findRequiredViewAsType(source, R.id.spad_manually_signed, "field 'spad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.btn_manually_signed_submit, "method 'toSubmit'");
    view2131296478 = view;
    // Debouncing drops a quick second tap, so one burst of taps starts one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
    // The same local variable is reused for the second button. Each view is still saved in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_manually_signed_clean, "method 'toClean'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeLaborSingnedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.spad = null;

    // Both listeners are detached so neither button keeps a reference to the activity.
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
