/*
 * Six-digit numeric entry that shows a dot in one box per typed digit while the digits themselves
 * stay invisible. A transparent EditText laid over the row of boxes takes the input. Its length
 * filter caps entry at six, and a TextWatcher redraws the boxes from the current length after
 * every change. getEditContent returns the typed digits.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位交易密码输入框：6个格子显示输入位数（以●显示），下面盖一个透明的EditText接收输入
 */
public class VerifyCodeView extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    private EditText editText;
    private final TextView[] textViews = new TextView[CODE_LENGTH];

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 each box is 132 px tall and the gaps are 18 px. Box widths come from equal
        // layout weights.
        int boxSize = (int) (44 * density);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The stroke is at least 1 px, so the border stays visible on screens with density
            // below 1.
            border.setStroke((int) Math.max(1, density), Color.parseColor("#DDDDDD"));
            textView.setBackground(border);
            // Width 0 with weight 1 splits the row equally among the six boxes after the margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1);
            if (i > 0) {
                params.leftMargin = (int) (6 * density);
            }
            boxes.addView(textView, params);
            textViews[i] = textView;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));

        editText = new EditText(context);
        // Brings up a number keyboard and treats the text as a password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, no cursor and no long press keep the real characters
        // and the selection menu from showing over the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length matters. Typing "12" fills the first two boxes, and deleting
                // back to "1" clears the second.
                showCode(s.length());
            }
        });
        // Added after the boxes, so it is drawn on top and receives the taps. It has the same
        // height as the row, so the whole row is touchable.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));
    }

    private void showCode(int length) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            textViews[i].setText(i < length ? "●" : "");
        }
    }

    /**
     * 输入的密码
     */
    public String getEditContent() {
        return editText.getText().toString();
    }
}
