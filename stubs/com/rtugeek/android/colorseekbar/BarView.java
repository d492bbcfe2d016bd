// Part of the small working replacement of the ColorSeekBar library (com.rtugeek.android.colorseekbar),
// which is not served here: the shared horizontal bar with a gradient, a thumb and touch handling.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

abstract class BarView extends View {
    private final int maxProgress;
    private int progress;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    BarView(Context context, AttributeSet attrs, int defStyleAttr, int maxProgress, int progress) {
        super(context, attrs, defStyleAttr);
        this.maxProgress = maxProgress;
        this.progress = progress;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The colour the bar shows at this progress (also what the thumb is filled with). */
    abstract int colorAt(int progress);

    /** The gradient drawn along the bar, left to right. */
    abstract int[] gradient();

    /** Tells the listener, if any, about a change the user made. */
    abstract void notifyChange(int progress);

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    /** Moves the thumb (clamped to 0..max); listeners hear only the user's touches. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = h / 2f;
        bar.set(r, h / 3f, Math.max(r, w - r), 2 * h / 3f);
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, gradient(), null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint);
        float x = bar.left + bar.width() * progress / maxProgress;
        float rr = r - borderPaint.getStrokeWidth();
        thumbPaint.setColor(colorAt(progress));
        canvas.drawCircle(x, r, rr, thumbPaint);
        canvas.drawCircle(x, r, rr, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true); // a drag must not move a drawer
            }
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        float r = thumbRadius();
        float span = getWidth() - 2 * r;
        float fraction = span > 0 ? (event.getX() - r) / span : 0f;
        int p = Math.max(0, Math.min(maxProgress, Math.round(fraction * maxProgress)));
        if (action == MotionEvent.ACTION_DOWN || p != progress) {
            setProgress(p);
            notifyChange(p);
        }
        return true;
    }
}
