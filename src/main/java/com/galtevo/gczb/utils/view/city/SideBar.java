/*
 * A vertical letter index drawn as equal-height cells, one for each entry in letters, that reports
 * the letter under the finger while it is pressed or dragged. onDraw highlights the cell at
 * choose. dispatchTouchEvent maps the touch y to a cell and notifies the listener and the optional
 * dialog TextView only when the cell changes. On release it resets choose, so the next press
 * reports again.
 */
package com.galtevo.gczb.utils.view.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市列表右侧的字母索引条，按住/滑动时回调当前字母，并在中间的TextView上显示
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    /**
     * A copy, so setIndexText never alters DEFAULT_LETTERS; it starts as A to Z plus "#".
     */
    private List<String> letters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * 选中的位置，-1为没有选中
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * 触摸时显示当前字母的TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * 只显示列表里有的字母
     */
    public void setIndexText(ArrayList<String> indexStrings) {
        // Copied so later changes to the caller's list don't reach the drawn cells. choose is
        // reset because the old index may now point at another letter or past the end.
        letters = new ArrayList<>(indexStrings);
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // Each letter gets height divided by count pixels; for example, a 540 px bar with 27
        // letters gives 20 px cells.
        float singleHeight = (float) height / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            String letter = letters.get(i);
            float xPos = width / 2f - paint.measureText(letter) / 2;
            // Centres the text vertically in its cell. ascent is negative, so subtracting half of
            // descent plus ascent puts the baseline below the cell's middle.
            float yPos = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letter, xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // The event is consumed even with no letters or no height, and a division by a zero height
        // is skipped.
        if (letters.isEmpty() || getHeight() <= 0) {
            return true;
        }
        //点击的y坐标对应的字母
        int index = (int) (event.getY() / getHeight() * letters.size());

        // Release or cancel clears the highlight and hides the dialog but sends nothing to the
        // listener.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            // The translucent dark background stays for as long as the finger is down.
            setBackgroundColor(Color.parseColor("#1F000000"));
            // For example, y 110 in a 540 px bar of 27 letters gives index 5, the letter F. Drags
            // well past either end give indexes outside the list, which are ignored. Staying in
            // one cell sends no repeat.
            if (index != choose && index >= 0 && index < letters.size()) {
                String letter = letters.get(index);
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(letter);
                }
                if (mTextDialog != null) {
                    mTextDialog.setText(letter);
                    mTextDialog.setVisibility(View.VISIBLE);
                }
                choose = index;
                invalidate();
            }
        }
        return true;
    }
}
