/*
 * ViewPager whose height follows one page. When the height spec is not exact, it measures the page
 * at the stored position with unbounded height and fixes its own height to that plus padding.
 * Pages are found by their left offset. Before the first layout none match, so the tallest page is
 * used instead. Callers set the position when the page changes, which triggers a new measure.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随当前页内容变化的ViewPager（layout_height为wrap_content时）
 * 切换页面时调用 setPosition 重新测量
 */
public class WrapContentHeightViewPager extends ViewPager {

    private int position;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当前页，按这一页的内容高度重新测量
     */
    public void setPosition(int position) {
        this.position = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height spec is passed through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // Pages are measured at exactly the pager's width minus horizontal padding, the width
            // they are laid out with, so their height fits that width.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.EXACTLY);
            View current = findPageView(position);
            if (current != null) {
                current.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = current.getMeasuredHeight();
            } else {
                //还没布局过，找不到当前页时取所有页的最大高度
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Gone children and decor views are not pages and are skipped.
                    if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                        continue;
                    }
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            // If nothing measured taller than 0, the original spec is kept and super applies the
            // parent's constraint.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 第position页的View：ViewPager把第n页放在 n*(页宽+页间距) 处
     */
    private View findPageView(int page) {
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout getWidth() is 0, so no page can be located and onMeasure falls
        // back to the tallest page.
        if (pageWidth <= 0) {
            return null;
        }
        // Example: 1080 px wide, no padding and a 20 px page margin puts page 2 at left
        // 2*(1080+20)=2200.
        int expectedLeft = getPaddingLeft() + page * (pageWidth + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // A child within 1 px of the expected offset counts as that page.
            if (Math.abs(child.getLeft() - expectedLeft) <= 1) {
                return child;
            }
        }
        return null;
    }
}
