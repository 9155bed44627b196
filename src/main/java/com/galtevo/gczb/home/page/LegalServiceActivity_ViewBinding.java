/*
 * Binds the legal service form. The constructor finds the category grid and the four text inputs
 * under a root view and assigns them to the activity. Submit button taps are sent to toSumbit.
 * unbind clears these references and the listener, and may run only once.
 */
package com.galtevo.gczb.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyRecyclerView;

public class LegalServiceActivity_ViewBinding implements Unbinder {
  private LegalServiceActivity target;

  private View btnSubmit;

  @UiThread
  public LegalServiceActivity_ViewBinding(LegalServiceActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalServiceActivity_ViewBinding(final LegalServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong class, and puts
    // the quoted field name in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MyRecyclerView.class);
    target.edit_description = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'edit_description'", EditText.class);
    target.edit_myneeds = Utils.findRequiredViewAsType(source, R.id.edit_myneeds, "field 'edit_myneeds'", EditText.class);
    target.edit_phonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'edit_phonenum'", EditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'toSumbit'");
    // Stored only so unbind can remove the listener later.
    btnSubmit = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSumbit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalServiceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.edit_description = null;
    target.edit_myneeds = null;
    target.edit_phonenum = null;
    target.edit_name = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
