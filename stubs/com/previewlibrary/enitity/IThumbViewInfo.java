/* Stand-in for com.previewlibrary (not served by any registry): what a previewed image item gives: its url and the on-screen bounds of its thumbnail. */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();
}
