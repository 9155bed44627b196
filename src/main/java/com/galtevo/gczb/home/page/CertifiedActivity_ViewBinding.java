/*
 * Binds CertifiedActivity's three TextView fields to tvName, tvIdCard and tvPhone within the given
 * root view. It routes debounced clicks on btnCerOk to toBtnCerOk. unbind can be called once; it
 * sets those fields to null and removes the button's listener.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class CertifiedActivity_ViewBinding implements Unbinder {
  private CertifiedActivity target;

  private View btnCerOkView;

  @UiThread
  public CertifiedActivity_ViewBinding(CertifiedActivity target) {
    // Uses the window's decor view as the lookup root. Each lookup is required, so these views
    // must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifiedActivity_ViewBinding(final CertifiedActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCerOk, "method 'toBtnCerOk'");
    btnCerOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBtnCerOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedActivity target = this.target;
    // A null target means unbind already ran, so the call fails instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdCard = null;
    target.tvPhone = null;

    // Clears the listener so the button no longer holds a reference back to the activity.
    btnCerOkView.setOnClickListener(null);
    btnCerOkView = null;
  }
}
