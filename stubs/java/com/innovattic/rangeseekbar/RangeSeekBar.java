// Stand-in for Innovattic's RangeSeekBar (com.github.innovattic:range-seek-bar, not served here): a
// bar from 0 to a maximum with two thumbs; it tells its listener (b_2) the chosen minimum and
// maximum. The members carry the code's names: g listener, c maximum, e least distance between the
// thumbs, f and d the low and high thumb values.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a gray track, then the chosen range and two round thumbs in the theme's accent color, and
 * maps a touch to a value by its x along the track. The value setters clamp into 0..max and tell
 * the listener only when a thumb value actually changes. A touch calls a() on down and b() on up
 * or cancel, and a drag keeps the held thumb at least the least distance from the other one.
 */
public class RangeSeekBar extends View {

    /** Told when a thumb is taken (a), let go (b), and each time the chosen range changes (c). */
    public interface b_2 {
        void a();

        void b();

        void c(int minValue, int maxValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private b_2 listener;
    private int max = 100;
    private int minRange = 0;
    private int minThumb = 0;
    private int maxThumb = 100;
    // the thumb being moved: 0 none, 1 low, 2 high
    private int dragging = 0;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        rangePaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.DKGRAY);
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void g(b_2 listener) {
        this.listener = listener;
    }

    public void c(int max) {
        this.max = Math.max(0, max);
        setThumbs(Math.min(minThumb, this.max), Math.min(maxThumb, this.max));
    }

    public void e(int minRange) {
        this.minRange = Math.max(0, minRange);
    }

    public void f(int value) {
        setThumbs(Math.max(0, Math.min(value, max)), maxThumb);
    }

    public void d(int value) {
        setThumbs(minThumb, Math.max(0, Math.min(value, max)));
    }

    private void setThumbs(int low, int high) {
        if (low == minThumb && high == maxThumb) {
            return;
        }
        minThumb = low;
        maxThumb = high;
        invalidate();
        if (listener != null) {
            listener.c(minThumb, maxThumb);
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - left());
    }

    private float xOf(int value) {
        return left() + (max == 0 ? 0f : trackWidth() * value / max);
    }

    private int valueAt(float x) {
        return Math.round((x - left()) / trackWidth() * max);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left(), y, left() + trackWidth(), y, trackPaint);
        canvas.drawLine(xOf(minThumb), y, xOf(maxThumb), y, rangePaint);
        canvas.drawCircle(xOf(minThumb), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(maxThumb), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLow = Math.abs(x - xOf(minThumb));
                float toHigh = Math.abs(x - xOf(maxThumb));
                // on one spot, a touch right of it takes the high thumb
                dragging = toLow < toHigh || (toLow == toHigh && x < xOf(minThumb)) ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.a();
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveTo(x);
                    }
                    dragging = 0;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The thumb held goes to x, kept at least the least distance from the other one. */
    private void moveTo(float x) {
        int value = valueAt(x);
        if (dragging == 1) {
            setThumbs(Math.max(0, Math.min(value, maxThumb - minRange)), maxThumb);
        } else if (dragging == 2) {
            setThumbs(minThumb, Math.min(max, Math.max(value, minThumb + minRange)));
        }
    }
}
