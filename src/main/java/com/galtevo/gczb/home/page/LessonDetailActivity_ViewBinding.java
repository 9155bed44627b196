/*
 * Binds the lesson detail page. The share row is stored on the activity and wired to toNewsShare.
 * The back row only triggers toNewsback. The WebView and title text are stored as fields. unbind
 * clears all of them and may run only once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class LessonDetailActivity_ViewBinding implements Unbinder {
  private LessonDetailActivity target;

  private View llNewsShare;

  private View llNewsback;

  @UiThread
  public LessonDetailActivity_ViewBinding(LessonDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonDetailActivity_ViewBinding(final LessonDetailActivity target, View source) {
    this.target = target;

    View view;
    // This view backs both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_news_share, "field 'll_news_share' and method 'toNewsShare'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.ll_news_share = Utils.castView(view, R.id.ll_news_share, "field 'll_news_share'", LinearLayout.class);
    llNewsShare = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not open the share
    // panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewsShare();
      }
    });
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.web, "field 'wbContent'", WebView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_newsback, "method 'toNewsback'");
    // The back row has no field on the activity, so this reference exists only so unbind can
    // detach its listener.
    llNewsback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewsback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailActivity target = this.target;
    // Fails if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_news_share = null;
    target.wbContent = null;
    target.tx_title = null;

    // Clearing both listeners drops the anonymous classes' hold on the activity.
    llNewsShare.setOnClickListener(null);
    llNewsShare = null;
    llNewsback.setOnClickListener(null);
    llNewsback = null;
  }
}
