/*
 * Binds SearchActivity's edt and rv fields by view id and attaches debounced click handlers:
 * ll_search_back calls tofinish and tv_search calls toSearch. Neither clickable view is stored in
 * a field, so their references are kept here for unbind to detach the listeners after it nulls
 * both fields.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;

/**
 * xml动态绑定类 <br>
 */

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View llSearchBackView;

  private View tvSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is used as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv'", MyRecyclerView.class);
    // Only the click method is bound for this view; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_search_back, "method 'tofinish'");
    llSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The target is cleared first, so any later call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.rv = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // handlers.
    llSearchBackView.setOnClickListener(null);
    llSearchBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
