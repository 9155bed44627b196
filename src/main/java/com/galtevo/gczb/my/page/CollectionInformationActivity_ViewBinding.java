/*
 * Assigns the views with ids ctl_collection_information and vp_collection_information to
 * CollectionInformationActivity's ctl and vp fields, then clears both on unbind.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtevo.gczb.R;

public class CollectionInformationActivity_ViewBinding implements Unbinder {
  private CollectionInformationActivity target;

  /**
   * The decor view is the root of the activity's window, so both ids are searched across its whole
   * layout.
   */
  @UiThread
  public CollectionInformationActivity_ViewBinding(CollectionInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionInformationActivity_ViewBinding(CollectionInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // is not the expected SlidingTabLayout or ViewPager.
    target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl_collection_information, "field 'ctl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_collection_information, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionInformationActivity target = this.target;
    // Unbinding twice throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl = null;
    target.vp = null;
  }
}
