/*
 * Custom view that turns the screen's horizontal dpi into pixels per millimetre, draws ticks
 * across its width at that spacing, and tracks a red line that touch moves. lineX and kedu can
 * also be set from code, but setting one does not update the other.
 */
package com.seldelix.new_tool_29.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Millimetre ruler drawn at the screen's real density, with a measuring line moved by touch.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pxPerMm;
    private float lineX;
    private int kedu;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // There are 25.4 mm per inch, so at 400 xdpi one millimetre is about 15.75 px and the text
        // is about 47 px tall.
        pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(pxPerMm * 3);
    }

    public float getLineX() {
        return lineX;
    }

    public void setLineX(float lineX) {
        this.lineX = lineX;
        invalidate();
    }

    public int getKedu() {
        return kedu;
    }

    public void setKedu(int kedu) {
        this.kedu = kedu;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.BLACK);
        for (int mm = 0; mm * pxPerMm <= getWidth(); mm++) {
            float x = mm * pxPerMm;
            // Long tick each cm with its number, medium each 5 mm, short each mm.
            float len = mm % 10 == 0 ? pxPerMm * 6 : mm % 5 == 0 ? pxPerMm * 4 : pxPerMm * 2.5f;
            canvas.drawLine(x, 0, x, len, paint);
            if (mm % 10 == 0) {
                // Labels count centimetres and sit 4 px right of the tick, one text height below
                // its end.
                canvas.drawText(String.valueOf(mm / 10), x + 4, len + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
        // kedu is drawn as it was set, even when it does not match where lineX puts the line.
        canvas.drawText(kedu + " mm", lineX + 8, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            lineX = event.getX();
            // Rounds to the nearest millimetre: at 15.75 px/mm, a touch at x 100 gives 6.35, so
            // kedu becomes 6.
            kedu = Math.round(lineX / pxPerMm);
            invalidate();
        }
        // Returning true claims the whole gesture, so MOVE events keep arriving after DOWN.
        return true;
    }
}
