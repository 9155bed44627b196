/*
 * Connects LaborUserActivity to its layout. The constructor looks up the tab layout, pager and
 * banner by id and stores them in the activity's fields. It then attaches click listeners that
 * call the four @OnClick methods. The clicked views are kept in fields so that unbind can detach
 * their listeners, and the single-argument constructor binds against the window's decor view.
 */
package com.galtevo.gczb.labor_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.durian.lib.banner.BannerView;
import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.WrapContentHeightViewPager;

public class LaborUserActivity_ViewBinding implements Unbinder {
  private LaborUserActivity target;

  private View view7f0b0212;

  private View view7f0b0220;

  private View view7f0b0291;

  private View view7f0b0134;

  @UiThread
  public LaborUserActivity_ViewBinding(LaborUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaborUserActivity_ViewBinding(final LaborUserActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails when the view is missing or has the wrong type, and the quoted text names the
    // field in the failure message.
    target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_laborhome, "field 'banner'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'toAuthentication'");
    view7f0b0212 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAuthentication();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bx_sever, "method 'toBxSever'");
    view7f0b0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBxSever();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gc_classroom, "method 'toClassRoom'");
    view7f0b0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClassRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_labor, "method 'toWorkBench'");
    view7f0b0134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWorkBench();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Binding can be cleared only once: a second unbind finds target already null and throws
    // IllegalStateException.
    LaborUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytab = null;
    target.viewPager = null;
    target.banner = null;

    // Removing the listeners and dropping the view references stops the views from holding on to
    // the activity.
    view7f0b0212.setOnClickListener(null);
    view7f0b0212 = null;
    view7f0b0220.setOnClickListener(null);
    view7f0b0220 = null;
    view7f0b0291.setOnClickListener(null);
    view7f0b0291 = null;
    view7f0b0134.setOnClickListener(null);
    view7f0b0134 = null;
  }
}
