/* Stand-in for the private com.durian.lib base library (not on any registry): the view side of its MVP. */
package com.durian.lib.base;

public interface BaseView {

    void success(int requestCode, Object data);

    void netError(String msg);
}
