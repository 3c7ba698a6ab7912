/*
 * Stand-in for the io.github.xxmd turntable library, not served: a wheel of weighted slices that
 * spins to a random stop under a pointer fixed at the top.
 */
package io.github.xxmd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Turntable extends View {
    private static final int DURATION = 3000;
    private final List<TableOption> options = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private TurntableListener listener;
    /** Clockwise turn of the wheel in degrees. */
    private float angle;
    private boolean rotating;

    public Turntable(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setTableOptionList(List<? extends TableOption> list) {
        options.clear();
        options.addAll(list);
        invalidate();
    }

    public void setListener(TurntableListener listener) {
        this.listener = listener;
    }

    /** Spins several whole turns plus a random angle; ignored while already spinning. */
    public void rotate() {
        if (rotating || options.isEmpty()) return;
        rotating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(angle, angle + 360 * 5 + random.nextFloat() * 360);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
            if (listener != null) listener.onRotating(a.getAnimatedFraction());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                angle %= 360;
                rotating = false;
                if (listener != null) listener.onRotateEnd(DURATION);
            }
        });
        if (listener != null) listener.onRotateStart(DURATION);
        animator.start();
    }

    /** The option under the top pointer, or null without options. */
    public TableOption getResult() {
        float[] bounds = sliceBounds();
        // the point of the wheel under the pointer, clockwise from the wheel's own top
        float p = ((-angle) % 360 + 360) % 360;
        for (int i = 0; i < options.size(); i++) {
            if (p < bounds[i + 1]) return options.get(i);
        }
        return options.isEmpty() ? null : options.get(options.size() - 1);
    }

    /** Slice i spans bounds[i]..bounds[i + 1] degrees, clockwise from the wheel's top. */
    private float[] sliceBounds() {
        float total = 0;
        for (TableOption o : options) total += o.weight;
        float[] bounds = new float[options.size() + 1];
        for (int i = 0; i < options.size(); i++) {
            bounds[i + 1] = bounds[i] + (total > 0 ? options.get(i).weight / total * 360 : 0);
        }
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float[] bounds = sliceBounds();
        for (int i = 0; i < options.size(); i++) {
            TableOption o = options.get(i);
            float sweep = bounds[i + 1] - bounds[i];
            paint.setColor(o.backgroundColor);
            // drawArc counts from 3 o'clock, so the top is -90
            canvas.drawArc(oval, -90 + angle + bounds[i], sweep, true, paint);
            canvas.save();
            canvas.rotate(angle + bounds[i] + sweep / 2, cx, cy);
            paint.setColor(o.labelColor);
            if (o.label != null) canvas.drawText(o.label, cx, cy - r * 0.65f, paint);
            canvas.restore();
        }
        // pointer mark at the top, pointing into the wheel
        paint.setColor(Color.RED);
        float s = r * 0.08f;
        Path pointer = new Path();
        pointer.moveTo(cx - s, cy - r - s);
        pointer.lineTo(cx + s, cy - r - s);
        pointer.lineTo(cx, cy - r + s);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }
}
