/* Stand-in for com.bigkoo.pickerview (not served by any registry): called when the highlighted option changes. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
