/*
 * Custom view whose single colour comes from the ringColor XML attribute, black by default.
 * setRingColor changes that colour and triggers a redraw.
 */
package com.seldelix.new_tool_29.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lhzydw.sjjwgj.R;

/**
 * A colour swatch: a ring filling the view with a smaller disc of the same colour at its centre.
 */
public class ColorRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ringColor;

    public ColorRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled after reading, and the constructor does so right away.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorRingView);
        ringColor = a.getColor(R.styleable.ColorRingView_ringColor, Color.BLACK);
        a.recycle();
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        // The stroke is one sixth of the radius. The ring is drawn at r minus half the stroke so
        // its outer edge touches the view bounds: a 120×120 view gives r 60, stroke 10, ring
        // radius 55 and disc radius 30.
        float stroke = r / 6;
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, r - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r / 2, paint);
    }
}
