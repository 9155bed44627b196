/*
 * ButterKnife binder that fills ProficientActivity's web and tv_proficient_title fields from a
 * view tree and nulls them again on unbind.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class ProficientActivity_ViewBinding implements Unbinder {
  private ProficientActivity target;

  @UiThread
  public ProficientActivity_ViewBinding(ProficientActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProficientActivity_ViewBinding(ProficientActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws, naming the quoted
    // field.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tv_proficient_title = Utils.findRequiredViewAsType(source, R.id.tv_proficient_title, "field 'tv_proficient_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProficientActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped; the WebView itself is not destroyed here.
    target.web = null;
    target.tv_proficient_title = null;
  }
}
