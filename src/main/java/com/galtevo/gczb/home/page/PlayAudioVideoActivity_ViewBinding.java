/*
 * Fills PlayAudioVideoActivity's player, title and WebView fields with the views found by their
 * ids, and sets them back to null on unbind. A missing view, or one of the wrong type, makes
 * binding fail with a message that names the field.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.MyJzvdStd;

public class PlayAudioVideoActivity_ViewBinding implements Unbinder {
  private PlayAudioVideoActivity target;

  @UiThread
  public PlayAudioVideoActivity_ViewBinding(PlayAudioVideoActivity target) {
    // Searches from the decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayAudioVideoActivity_ViewBinding(PlayAudioVideoActivity target, View source) {
    this.target = target;

    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", MyJzvdStd.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    // The id R.id.web and the field name wbContent differ; the field name appears only in the
    // failure message.
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.web, "field 'wbContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAudioVideoActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jz_video = null;
    target.tv_video_title = null;
    target.wbContent = null;
  }
}
