/*
 * Connects SetActivity's layout to its fields and click handlers. Two rows are stored in fields
 * and routed to toSet and toChange. Two plain views are stored without listeners. Two more rows
 * only get click handlers, for toInregardto and to_Company_Phone. Every clickable view is also
 * kept in a private field, so unbind can detach its listener before dropping both those references
 * and the activity's fields.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;

public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;

    /**
     * Each of these four fields holds one clickable view, kept only so unbind can remove its
     * listener. All four are null after unbind.
     */
    private View view2131297361;
    private View view2131297358;
    private View view2131297359;
    private View view2131297356;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are split because the same view is both assigned to a field and
        // given a listener. The message names both uses for the error raised if the id is absent.
        view = Utils.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSet' and method 'toSet'");
        target.rlSet = Utils.castView(view, R.id.rl_set_pay_password, "field 'rlSet'", RelativeLayout.class);
        view2131297361 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls toSet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_change_pay_password, "field 'rlChange' and method 'toChange'");
        target.rlChange = Utils.castView(view, R.id.rl_set_change_pay_password, "field 'rlChange'", RelativeLayout.class);
        view2131297358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChange();
            }
        });
        target.v_changepassword = Utils.findRequiredView(source, R.id.v_change_password, "field 'v_changepassword'");
        target.v_setpassword = Utils.findRequiredView(source, R.id.v_setpassword, "field 'v_setpassword'");
        // SetActivity has no field for this row or the next one, so only the private reference is
        // kept, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_set_inregardto, "method 'toInregardto'");
        view2131297359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInregardto();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_callme, "method 'to_Company_Phone'");
        view2131297356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to_Company_Phone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSet = null;
        target.rlChange = null;
        target.v_changepassword = null;
        target.v_setpassword = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that point back at the activity.
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
        view2131297358.setOnClickListener(null);
        view2131297358 = null;
        view2131297359.setOnClickListener(null);
        view2131297359 = null;
        view2131297356.setOnClickListener(null);
        view2131297356 = null;
    }
}
