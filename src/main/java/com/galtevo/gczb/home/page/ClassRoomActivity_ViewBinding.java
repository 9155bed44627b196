/*
 * Binds ClassRoomActivity's annotated view fields. The constructor looks up each id in the given
 * root view, which defaults to the activity's decor view, and assigns the result to the matching
 * field. findRequiredViewAsType throws if an id is missing or has the wrong type. unbind nulls
 * every field and clears the target, so a second call throws IllegalStateException.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galtevo.gczb.R;

public class ClassRoomActivity_ViewBinding implements Unbinder {
  private ClassRoomActivity target;

  @UiThread
  public ClassRoomActivity_ViewBinding(ClassRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomActivity_ViewBinding(ClassRoomActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.localConvenientBanner, "field 'banner'", ConvenientBanner.class);
    target.rv_classroom = Utils.findRequiredViewAsType(source, R.id.rv_classroom, "field 'rv_classroom'", RecyclerView.class);
    target.rv_classroom2 = Utils.findRequiredViewAsType(source, R.id.rv_classroom2, "field 'rv_classroom2'", RecyclerView.class);
    target.rv_classroom3 = Utils.findRequiredViewAsType(source, R.id.rv_classroom3, "field 'rv_classroom3'", RecyclerView.class);
    target.tv_kc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tv_kc'", TextView.class);
    target.tv_daka = Utils.findRequiredViewAsType(source, R.id.tv_daka, "field 'tv_daka'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv_classroom = null;
    target.rv_classroom2 = null;
    target.rv_classroom3 = null;
    target.tv_kc = null;
    target.tv_daka = null;
    target.tv_tuijian = null;
  }
}
