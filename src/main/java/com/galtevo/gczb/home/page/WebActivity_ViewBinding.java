/*
 * Binds WebActivity's view fields and click handlers by resource id in the Butter Knife style, and
 * undoes that binding in unbind. The constructor finds each required view under a root view and
 * wires the back and share rows to toFinish and to_IconShare. unbind clears the target's fields
 * and both listeners, and it may run only once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296998;

  private View view2131296999;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or of the wrong
    // type.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    target.img_iconshare = Utils.findRequiredViewAsType(source, R.id.img_icon_share, "field 'img_iconshare'", ImageView.class);
    target.psbWv = Utils.findRequiredViewAsType(source, R.id.psb_webview, "field 'psbWv'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_icon_back, "method 'toFinish'");
    // Kept so that unbind can detach this listener.
    view2131296998 = view;
    // DebouncingOnClickListener ignores repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_share, "method 'to_IconShare'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_IconShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.tx_title = null;
    target.img_iconshare = null;
    target.psbWv = null;

    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
  }
}
