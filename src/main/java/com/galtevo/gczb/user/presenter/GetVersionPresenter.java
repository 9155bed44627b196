/*
 * Presenter that only attaches the given view; it defines no requests of its own.
 */
package com.galtevo.gczb.user.presenter;

import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;

public class GetVersionPresenter extends BasePresenter<BaseView> {

    public GetVersionPresenter(BaseView view) {
        super();
        attachView(view);
    }
}
