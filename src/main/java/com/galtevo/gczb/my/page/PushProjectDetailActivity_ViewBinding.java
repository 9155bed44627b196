/*
 * Binds the detail activity's layout to it: three grid views are stored on the activity's fields,
 * and four clickable views each get a debouncing listener that calls an activity method. The
 * binding keeps the clickable views in its own fields so that `unbind` can later detach their
 * listeners. `unbind` clears the grids, listeners and view references, and throws if called a
 * second time.
 */
package com.galtevo.gczb.my.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevo.gczb.R;
import com.galtevo.gczb.utils.view.MyGridView;

public class PushProjectDetailActivity_ViewBinding implements Unbinder {
    private PushProjectDetailActivity target;

    private View view2131298025;
    private View view2131298026;
    private View view2131298027;
    private View view2131296492;

    @UiThread
    public PushProjectDetailActivity_ViewBinding(PushProjectDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushProjectDetailActivity_ViewBinding(final PushProjectDetailActivity target, View source) {
        this.target = target;

        // `view` is reused for each of the four lookups, so each result is copied into its own
        // field at once, before the next lookup overwrites it.
        View view;
        target.gvFrameworkContract = Utils.findRequiredViewAsType(source, R.id.gl_push_detail_framework_contract, "field 'gvFrameworkContract'", MyGridView.class);
        target.gvOrderContract = Utils.findRequiredViewAsType(source, R.id.gl_push_detail_order_contract, "field 'gvOrderContract'", MyGridView.class);
        target.gvProjectSettlement = Utils.findRequiredViewAsType(source, R.id.gl_push_detail_project_settlement, "field 'gvProjectSettlement'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.tv_push_detail_framework_contract, "method 'addFrameworkContractImg'");
        view2131298025 = view;
        // The debouncing listener ignores further clicks, on this or any other such listener,
        // until a re-enable posted to the main thread runs, so a quick double tap calls
        // `addFrameworkContractImg` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the constructor's final `target` captured by the listener, not
                // `this.target`, so clearing the field alone would not stop these calls; `unbind`
                // must remove the listeners.
                target.addFrameworkContractImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push_detail_order_contract, "method 'addOrderContractImg'");
        view2131298026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOrderContractImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push_detail_project_settlement, "method 'addProjectSettlementImg'");
        view2131298027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProjectSettlementImg();
            }
        });
        // The submit view follows the same pattern, so a rapid second tap on it does not reach
        // `send` twice.
        view = Utils.findRequiredView(source, R.id.btn_push_detail, "method 'send'");
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PushProjectDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `this.target` first makes any later `unbind` fail at the null check above.
        this.target = null;

        target.gvFrameworkContract = null;
        target.gvOrderContract = null;
        target.gvProjectSettlement = null;

        // The view fields are non-null here because the constructor's required lookups either set
        // each one or threw. Removing the listener drops its captured activity reference before
        // the binding forgets the view.
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131298026.setOnClickListener(null);
        view2131298026 = null;
        view2131298027.setOnClickListener(null);
        view2131298027 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
    }
}
