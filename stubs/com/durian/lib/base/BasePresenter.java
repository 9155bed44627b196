/* Stand-in for the private com.durian.lib base library (not on any registry): the presenter side of its MVP. */
package com.durian.lib.base;

public class BasePresenter<V extends BaseView> {

    protected V myView;

    public void attachView(V view) {
        myView = view;
    }

    public void detachView() {
        myView = null;
    }
}
