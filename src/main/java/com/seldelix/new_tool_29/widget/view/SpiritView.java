/*
 * Draws a bubble level as two bitmaps: a frame at the origin and a bubble at (bubbleX, bubbleY).
 * The constructor decodes both images and centres the bubble inside the frame. The view always
 * sizes itself to the frame bitmap. Callers move the bubble by writing the public coordinates.
 * This class never calls invalidate, so a move shows only on the next draw.
 */
package com.seldelix.new_tool_29.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.lhzydw.sjjwgj.R;

/**
 * Bubble level: a round frame with a bubble whose top-left is set by the activity.
 */
public class SpiritView extends View {
    public Bitmap frameView;
    public Bitmap bubbleView;
    public int bubbleX;
    public int bubbleY;

    public SpiritView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = BitmapFactory.decodeResource(getResources(), R.drawable.vbst_spirit_frame);
        bubbleView = BitmapFactory.decodeResource(getResources(), R.drawable.vbst_spirit_bubble);
        // Centres the bubble: a frame 400 px wide and a bubble 60 px wide give bubbleX = (400 -
        // 60) / 2 = 170, and integer division drops any odd half pixel.
        bubbleX = (frameView.getWidth() - bubbleView.getWidth()) / 2;
        bubbleY = (frameView.getHeight() - bubbleView.getHeight()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs, so layout constraints such as match_parent can't stretch or
        // shrink the view beyond the frame bitmap's pixel size.
        setMeasuredDimension(frameView.getWidth(), frameView.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(frameView, 0, 0, null);
        canvas.drawBitmap(bubbleView, bubbleX, bubbleY, null);
    }
}
