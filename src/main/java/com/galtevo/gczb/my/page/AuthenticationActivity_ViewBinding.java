/*
 * Connects AuthenticationActivity's tool list and tax-verification row to its layout, and routes
 * taps on the row to toSwRz. unbind clears both fields and the listener, and throws if called
 * twice.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View llMyIdentificationView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_my_identification, "field 'll_my_identification' and method 'toSwRz'");
    target.ll_my_identification = Utils.castView(view, R.id.ll_my_identification, "field 'll_my_identification'", LinearLayout.class);
    llMyIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwRz();
      }
    });
    target.rv_authentication = Utils.findRequiredViewAsType(source, R.id.rv_authentication, "field 'rv_authentication'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_identification = null;
    target.rv_authentication = null;

    // Detaching the listener releases the captured activity; the View field is then cleared.
    llMyIdentificationView.setOnClickListener(null);
    llMyIdentificationView = null;
  }
}
