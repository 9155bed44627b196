/* Stand-in for the private com.durian.lib base library (not on any registry): a phone-number edit text whose real number has no spaces. */
package com.durian.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoEditTextView extends EditText {

    public AutoEditTextView(Context context) {
        super(context);
    }

    public AutoEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRealNumber() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
