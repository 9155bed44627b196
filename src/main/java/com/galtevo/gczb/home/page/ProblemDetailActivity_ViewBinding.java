/*
 * Fills ProblemDetailActivity's question TextView and MyWebView fields with the views found by
 * their ids, and sets them back to null on unbind. A missing view, or one of another type, makes
 * binding fail with a message naming the field.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyWebView;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    // The view is looked up by the id R.id.web but must be a MyWebView.
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.web, "field 'wbContent'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // Clearing the target first makes any later unbind throw, so fields are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.wbContent = null;
  }
}
