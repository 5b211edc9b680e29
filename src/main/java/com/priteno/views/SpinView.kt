package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat

/**
 * The spin wheel: one slice per prize segment, each with its icon, turned by spinTo until the
 * chosen slice stops under the pointer at the top.
 */
class SpinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * value identifies the prize (its id plus its amount); the icon is set after construction.
     */
    class SpinSegment(val value: Int, val bonusType: String?, val amount: Int, private var iconResId: Int) {
        var isSaleOffer = false
            private set

        fun setIconResId(resId: Int) {
            iconResId = resId
        }

        fun getIconResId() = iconResId

        fun markAsSaleOffer() {
            isSaleOffer = true
        }
    }

    private var segments: List<SpinSegment> = emptyList()
    private var outerDimension = 0f
    private var innerDimension = 0f
    private val wheelBounds = RectF()
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var spinAnimator: ValueAnimator? = null

    fun setSegments(segments: List<SpinSegment>?) {
        this.segments = segments ?: emptyList()
        invalidate()
    }

    fun getSegments() = segments

    fun setOuterDimension(dimension: Float) {
        outerDimension = dimension
    }

    fun setInnerDimension(dimension: Float) {
        innerDimension = dimension
        invalidateDimensions()
    }

    fun invalidateDimensions() {
        requestLayout()
        invalidate()
    }

    /**
     * Turns the wheel three full turns and then to the slice at position; onEnd runs once the wheel
     * stops. A position outside the segments only calls onEnd.
     */
    fun spinTo(position: Int, onEnd: () -> Unit) {
        spinAnimator?.cancel()
        if (position !in segments.indices) {
            onEnd()
            return
        }
        val sweep = 360f / segments.size
        // The slice centre is moved under the pointer at the top of the wheel.
        val target = 3 * 360f + (360f - (position * sweep + sweep / 2)) - 90f
        spinAnimator = ValueAnimator.ofFloat(rotation % 360f, target).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener { rotation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spinAnimator?.cancel()
        spinAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segments.isEmpty()) return
        val size = if (outerDimension > 0f) minOf(outerDimension, width.toFloat(), height.toFloat()) else minOf(width, height).toFloat()
        val left = (width - size) / 2
        val top = (height - size) / 2
        wheelBounds.set(left, top, left + size, top + size)
        val sweep = 360f / segments.size
        segments.forEachIndexed { index, segment ->
            slicePaint.color = if (segment.isSaleOffer) Color.rgb(255, 193, 7) else if (index % 2 == 0) Color.rgb(123, 31, 162) else Color.rgb(156, 39, 176)
            canvas.drawArc(wheelBounds, index * sweep, sweep, true, slicePaint)
            val icon = segment.getIconResId().takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) } ?: return@forEachIndexed
            val angle = Math.toRadians((index * sweep + sweep / 2).toDouble())
            val radius = (size / 2 + innerDimension / 2) / 2
            val cx = wheelBounds.centerX() + (radius * Math.cos(angle)).toFloat()
            val cy = wheelBounds.centerY() + (radius * Math.sin(angle)).toFloat()
            val half = size / 12
            icon.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            icon.draw(canvas)
        }
    }
}
