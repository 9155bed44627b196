/* Stand-in for com.bigkoo.convenientbanner (not served by any registry): gives the page layout and makes a Holder over each inflated page. */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
