/* Stand-in for com.bigkoo.convenientbanner (not served by any registry): called with the position of a clicked page. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
