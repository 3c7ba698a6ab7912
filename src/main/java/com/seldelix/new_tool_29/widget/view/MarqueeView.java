/*
 * Custom view that draws one line of text over a solid colour. ILL starts a self-reposting
 * Runnable that shifts the text left every 20 ms and wraps it back to the right edge; 丨il shows
 * the text centred; Ll丨1 cancels the Runnable. Every start goes through Ll丨1 first, so at most one
 * step loop is ever queued.
 */
package com.seldelix.new_tool_29.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One line of text on a background colour, either still and centred or scrolling leftwards.
 */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int bgColor;
    private int speed;
    private float textX;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // speed is px per 100 ms; this runs every 20 ms.
            textX -= speed / 5f;
            // Wraps only once the text's right end has passed the left edge. With text 300 px
            // wide, textX restarts at the view width when it drops below -300.
            if (textX < -paint.measureText(text)) {
                textX = getWidth();
            }
            invalidate();
            // Reposting keeps the loop running until removeCallbacks in Ll丨1 clears it.
            postDelayed(this, 20);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextSize(int px) {
        paint.setTextSize(px);
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Stores a colour int that onDraw paints over the whole view; View's own background drawable
     * is left unchanged.
     */
    public void setBackground(int color) {
        bgColor = color;
        invalidate();
    }

    /**
     * Takes effect on the next step without a restart. A speed of 0 keeps the text still even
     * while scrolling.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /** Starts scrolling from the right edge. */
    public void ILL() {
        Ll丨1();
        scrolling = true;
        textX = getWidth();
        post(step);
    }

    /** Shows the text still and centred. */
    public void 丨il() {
        Ll丨1();
        invalidate();
    }

    /** Stops any scrolling. */
    public void Ll丨1() {
        scrolling = false;
        removeCallbacks(step);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Scrolling may start before layout, when the width is still 0.
        if (scrolling) {
            textX = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        // When still, the x offset centres the text. Text wider than the view gives a negative x
        // and is cut off at both sides.
        float x = scrolling ? textX : (getWidth() - paint.measureText(text)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // A baseline at half height minus half of ascent plus descent centres the glyph box
        // vertically: ascent -30 and descent 8 put the baseline 11 px below the centre.
        canvas.drawText(text, x, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
