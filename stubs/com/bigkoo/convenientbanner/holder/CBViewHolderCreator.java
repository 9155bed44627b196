/* Stand-in for com.bigkoo.convenientbanner (not served by any registry): makes the banner's pages. */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
