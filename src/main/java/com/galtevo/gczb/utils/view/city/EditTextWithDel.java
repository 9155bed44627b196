/*
 * An edit text that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when a tap ends on that icon. init loads and tints the icon
 * once and installs a text watcher. The watcher and onFocusChanged both decide visibility through
 * setDelVisible, and onTouchEvent reads the right slot to tell whether the icon is showing.
 */
package com.galtevo.gczb.utils.view.city;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galtevo.gczb.R;

/**
 * 带删除按钮的输入框：有内容且获得焦点时右边显示删除图标，点击清空
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable delDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
        if (drawable != null) {
            // mutate makes the gray tint apply to this instance instead of the state shared by
            // other loads of the resource; setBounds is required because setCompoundDrawables
            // draws with whatever bounds are already set.
            delDrawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(delDrawable, Color.parseColor("#999999"));
            delDrawable.setBounds(0, 0, delDrawable.getIntrinsicWidth(), delDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit, so typing the first character shows the icon and
                // deleting the last one hides it.
                setDelVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setDelVisible(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDelVisible(focused && length() > 0);
    }

    /**
     * Replaces only the right slot and keeps the left, top and bottom drawables the layout set.
     */
    private void setDelVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? delDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null slot 2 means the icon is showing. The tap counts when x lies between the
        // icon's left edge and the inner right edge; for example, width 600, right padding 20 and
        // an icon 48 wide give 532 to 580.
        if (delDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null) {
            //点在删除图标上
            int right = getWidth() - getPaddingRight();
            int left = right - delDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Returning true skips the base handling for this tap. Clearing the text fires the
                // watcher, which hides the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
