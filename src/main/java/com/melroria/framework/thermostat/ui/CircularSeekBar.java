package com.melroria.framework.thermostat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Nest dial: an open ring whose gap sits at the bottom, with one pointer per set point (two in
 * heat/cool mode). Progress runs from 0 at the left end of the gap clockwise to max at its right
 * end. A drag moves the touched pointer, which must be enabled.
 */
public class CircularSeekBar extends View {

    /**
     * Receives the changes of one pointer. touched is true only for changes made by a drag.
     */
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, int progress, float progressFloat, Pointer pointer, boolean touched);

        void onStopTrackingTouch(CircularSeekBar seekBar, Pointer pointer);
    }

    /**
     * A set point on the ring. Setting the progress clamps it to 0..max, redraws the dial and tells
     * the pointer's listener.
     */
    public class Pointer {
        private final OnCircularSeekBarChangeListener listener;
        private float progress;
        private boolean enabled = true;
        private int fillColor = Color.WHITE;
        private int haloColor = Color.GRAY;

        private Pointer(OnCircularSeekBarChangeListener listener) {
            this.listener = listener;
        }

        public int getProgress() {
            return Math.round(progress);
        }

        public void setProgress(int progress) {
            setProgress(progress, false);
        }

        private void setProgress(float newProgress, boolean touched) {
            progress = Math.max(0, Math.min(max, newProgress));
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(CircularSeekBar.this, getProgress(), progress, this, touched);
            }
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            invalidate();
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            invalidate();
        }

        public void setHaloColor(int haloColor) {
            this.haloColor = haloColor;
            invalidate();
        }
    }

    // The ring starts at 135 degrees (clockwise from 3 o'clock) and spans 270, leaving a 90 degree
    // gap centred on 6 o'clock.
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final List<Pointer> pointers = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float ringWidth;
    private final float pointerRadius;
    private final int max = 100;
    private float circleRadius;
    private Pointer touchedPointer;
    private boolean dragging;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = dp(8);
        pointerRadius = dp(14);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.LTGRAY);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Pointer addPointer(OnCircularSeekBarChangeListener listener) {
        Pointer pointer = new Pointer(listener);
        pointers.add(pointer);
        invalidate();
        return pointer;
    }

    public void removePointers() {
        pointers.clear();
        touchedPointer = null;
        dragging = false;
        invalidate();
    }

    public List<Pointer> getPointers() {
        return Collections.unmodifiableList(pointers);
    }

    /**
     * The pointer a drag moves and that is drawn above the others.
     */
    public void setTouchedPointer(Pointer pointer) {
        touchedPointer = pointer;
        invalidate();
    }

    /**
     * Radius of the ring's centre line in pixels; 0 until the view is measured.
     */
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Height of the gap at the bottom of the ring, from the lowest point of the circle up to the
     * gap's ends.
     */
    public float getMissingArcHeight() {
        double halfGap = Math.toRadians((360f - SWEEP_ANGLE) / 2f);
        return (float) (circleRadius * (1 - Math.cos(halfGap)));
    }

    /**
     * Straight distance between the two ends of the gap.
     */
    public float getMissingArcLength() {
        double halfGap = Math.toRadians((360f - SWEEP_ANGLE) / 2f);
        return (float) (2 * circleRadius * Math.sin(halfGap));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = Math.max(pointerRadius, ringWidth / 2);
        circleRadius = Math.max(0, Math.min(w, h) / 2f - inset);
        float cx = w / 2f;
        float cy = h / 2f;
        ringBounds.set(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(ringBounds, START_ANGLE, SWEEP_ANGLE, false, ringPaint);
        for (Pointer pointer : pointers) {
            if (pointer != touchedPointer) {
                drawPointer(canvas, pointer);
            }
        }
        if (touchedPointer != null && pointers.contains(touchedPointer)) {
            drawPointer(canvas, touchedPointer);
        }
    }

    private void drawPointer(Canvas canvas, Pointer pointer) {
        double angle = Math.toRadians(angleOf(pointer.progress));
        float x = (float) (ringBounds.centerX() + circleRadius * Math.cos(angle));
        float y = (float) (ringBounds.centerY() + circleRadius * Math.sin(angle));
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(pointer.haloColor);
        pointerPaint.setAlpha(pointer.enabled ? 255 : 120);
        canvas.drawCircle(x, y, pointerRadius, pointerPaint);
        pointerPaint.setColor(pointer.fillColor);
        canvas.drawCircle(x, y, pointerRadius * 0.6f, pointerPaint);
    }

    private float angleOf(float progress) {
        return START_ANGLE + SWEEP_ANGLE * progress / max;
    }

    /**
     * Progress under a touch point. A touch inside the gap goes to the nearer end of the ring.
     */
    private float progressAt(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - ringBounds.centerY(), x - ringBounds.centerX()));
        float fromStart = (float) ((degrees - START_ANGLE + 720) % 360);
        if (fromStart > SWEEP_ANGLE) {
            fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        return max * fromStart / SWEEP_ANGLE;
    }

    /**
     * A touch takes the nearest enabled pointer, and only when it lands close to it.
     */
    private Pointer pointerAt(float x, float y) {
        Pointer nearest = null;
        double best = pointerRadius * 2.5;
        for (Pointer pointer : pointers) {
            if (!pointer.enabled) {
                continue;
            }
            double angle = Math.toRadians(angleOf(pointer.progress));
            double px = ringBounds.centerX() + circleRadius * Math.cos(angle);
            double py = ringBounds.centerY() + circleRadius * Math.sin(angle);
            double distance = Math.hypot(x - px, y - py);
            if (distance <= best) {
                best = distance;
                nearest = pointer;
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Pointer pointer = pointerAt(event.getX(), event.getY());
                if (pointer == null) {
                    return false;
                }
                touchedPointer = pointer;
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && touchedPointer != null && touchedPointer.enabled) {
                    touchedPointer.setProgress(progressAt(event.getX(), event.getY()), true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && touchedPointer != null) {
                    dragging = false;
                    if (touchedPointer.listener != null) {
                        touchedPointer.listener.onStopTrackingTouch(this, touchedPointer);
                    }
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }
}
