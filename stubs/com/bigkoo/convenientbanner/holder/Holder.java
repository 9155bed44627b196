/* Stand-in for com.bigkoo.convenientbanner (not served by any registry): one banner page: its view and how it shows one data item. */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    protected final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
