/*
 * Frame layout that paints its own white background: a rounded rectangle starting arrowHeight
 * below the top, plus a small triangle centred on the top edge that reaches up to y=0. Sizes are
 * given in dp and converted with the screen density at construction. Top padding grows by the
 * arrow height so children sit inside the rectangle.
 */
package com.galtevo.gczb.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 气泡提示框：白色圆角框，顶部居中有一个向上的小三角，指向上方的步骤图标
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private float arrowWidth;
    private float arrowHeight;
    private float cornerRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 the arrow is 24 px wide and 12 px tall, and corners have a 12 px radius.
        arrowWidth = 12 * density;
        arrowHeight = 6 * density;
        cornerRadius = 6 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        //ViewGroup默认不走onDraw
        setWillNotDraw(false);
        //内容让出三角的高度
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Skips drawing before layout, or when the view is no taller than the arrow, since the
        // rectangle would then be empty or inverted.
        if (width <= 0 || height <= arrowHeight) {
            return;
        }
        rect.set(0, arrowHeight, width, height);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        float centerX = width / 2;
        // The triangle goes into the same path as the rectangle, so one fill paints both, and its
        // base sits on the rectangle's top edge.
        path.moveTo(centerX - arrowWidth / 2, arrowHeight);
        path.lineTo(centerX, 0);
        path.lineTo(centerX + arrowWidth / 2, arrowHeight);
        path.close();
        canvas.drawPath(path, paint);
        // Called after the bubble is drawn, so anything super draws lands on top of it.
        super.onDraw(canvas);
    }
}
