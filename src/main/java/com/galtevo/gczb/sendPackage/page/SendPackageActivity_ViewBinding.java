/*
 * Binds the two image buttons of the send-package screen to the activity's fields and makes their
 * clicks call toTeam and toCompany. The constructor finds, casts and wires both views. unbind
 * clears the fields and detaches both listeners, and throws if it is called again.
 */
package com.galtevo.gczb.sendPackage.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SendPackageActivity_ViewBinding implements Unbinder {
  private SendPackageActivity target;

  private View view2131296792;

  private View view2131296791;

  @UiThread
  public SendPackageActivity_ViewBinding(SendPackageActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPackageActivity_ViewBinding(final SendPackageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLookTeam, "field 'rl_send_package_team' and method 'toTeam'");
    target.rl_send_package_team = Utils.castView(view, R.id.imgLookTeam, "field 'rl_send_package_team'", ImageButton.class);
    // Stored so that unbind can still remove the listener after it nulls the activity field.
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLookCompany, "field 'rl_send_package_company' and method 'toCompany'");
    target.rl_send_package_company = Utils.castView(view, R.id.imgLookCompany, "field 'rl_send_package_company'", ImageButton.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCompany();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPackageActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_send_package_team = null;
    target.rl_send_package_company = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
