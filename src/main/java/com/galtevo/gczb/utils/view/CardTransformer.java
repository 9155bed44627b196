/*
 * Enlarges ViewPager pages toward 1.2 times as they near the current position, and nudges pages on
 * either side toward the centre.
 */
package com.galtevo.gczb.utils.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;
    @Override
    public void transformPage(View page, float position) {
        if (position > 1) {  //划过一个查看
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else {    //划入某页
            // Position 0 gives 1.2, ±0.5 gives 1.1 and ±1 gives 1.0. Positions below -1 also land
            // here, so -2 gives 0.8.
            float value = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(value);
            if (position > 0) {     //右页面：左移动
                // The shift is only value*2 pixels; at position 0.5 it is -2.2.
                page.setTranslationX(-value * 2);
            } else if (position < 0) {  //左页面：右移动
                page.setTranslationX(value * 2);
            }
            page.setScaleY(value);
        }
    }
}
