/*
 * Binds three TextView fields of InregardToActivity to views in its layout and clears them again
 * on unbind. The one-argument constructor searches under the activity's decor view. unbind nulls
 * the stored target first, so it can run only once and a second call throws.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class InregardToActivity_ViewBinding implements Unbinder {
  private InregardToActivity target;

  @UiThread
  public InregardToActivity_ViewBinding(InregardToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InregardToActivity_ViewBinding(InregardToActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.tv_VersonNum = Utils.findRequiredViewAsType(source, R.id.tv_versonnum, "field 'tv_VersonNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ContentUp = Utils.findRequiredViewAsType(source, R.id.ContentUp, "field 'ContentUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InregardToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_VersonNum = null;
    target.tvContent = null;
    target.ContentUp = null;
  }
}
