/*
 * Wires SelectMultiplePicActivity to its layout. The one-argument constructor searches the
 * window's decor view; the other looks up the grid and the upload button under the given root,
 * stores the grid on the activity and forwards debounced button clicks to toUploadImag. unbind
 * undoes this once and throws on a second call.
 */
package com.galtevo.gczb.order.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SelectMultiplePicActivity_ViewBinding implements Unbinder {
  private SelectMultiplePicActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View uploadButton;

  @UiThread
  public SelectMultiplePicActivity_ViewBinding(SelectMultiplePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMultiplePicActivity_ViewBinding(final SelectMultiplePicActivity target,
      View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_upload_img, "method 'toUploadImag'");
    uploadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUploadImag();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMultiplePicActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    uploadButton.setOnClickListener(null);
    uploadButton = null;
  }
}
