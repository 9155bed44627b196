/*
 * Connects HiActivity's tv_instury field and sends clicks on btn_next and rl_selcet_instry to
 * toBtnNext and selectInstry. unbind undoes all of this.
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

public class HiActivity_ViewBinding implements Unbinder {
  private HiActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131296479;

  private View view2131297350;

  @UiThread
  public HiActivity_ViewBinding(HiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiActivity_ViewBinding(final HiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_instury = Utils.findRequiredViewAsType(source, R.id.tv_instury, "field 'tv_instury'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'toBtnNext'");
    view2131296479 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBtnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selcet_instry, "method 'selectInstry'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInstry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_instury = null;

    // Removing the listeners means the views no longer hold references back to target.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
  }
}
