/*
 * Binds the three views SelectBankCardActivity declares with @BindView to their layout ids and
 * releases them on unbind. The one-argument constructor searches under the window's decor view and
 * passes that to the second constructor. Each lookup there throws, naming the field, if the id is
 * absent or the view has another type.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SelectBankCardActivity_ViewBinding implements Unbinder {
    private SelectBankCardActivity target;

    @UiThread
    public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target, View source) {
        this.target = target;

        target.rv_selectbankcard = Utils.findRequiredViewAsType(source, R.id.rv_select_bankcard, "field 'rv_selectbankcard'", RecyclerView.class);
        target.ll_bankcardemtiy = Utils.findRequiredViewAsType(source, R.id.ll_bankcardemtiy, "field 'll_bankcardemtiy'", LinearLayout.class);
        target.btn_addcard = Utils.findRequiredViewAsType(source, R.id.btn_addcard, "field 'btn_addcard'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankCardActivity target = this.target;
        // unbind may run only once. target is nulled first, so a second call throws rather than
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_selectbankcard = null;
        target.ll_bankcardemtiy = null;
        target.btn_addcard = null;
    }
}
