/*
 * Gives a view an elastic pull-to-zoom feel: dragging down grows its scale up to 1.2, and
 * releasing springs it back to 1. Events passed to handleTouch record the down point, trigger the
 * spring-back and tap detection on up or cancel, and reach a gesture detector whose onScroll adds
 * drag distance to scrollOffset. springBack and onScroll share scrollOffset, animator and
 * ignoreNextScroll, so a new drag cancels any running spring-back.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.priteno.adapters.PhotoAdapter
import kotlin.math.abs

class ElasticScrollGestureListener(
        val view: View,
        private val scaleLimitListener: PhotoAdapter.PhotoReadyListener? = null
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        /**
         * Largest finger travel, in pixels on each axis, between down and up that still counts as
         * a tap.
         */
        private const val TAP_THRESHOLD = 150f
        /**
         * Turns drag distance into extra scale: 400 px of downward drag gives 400 / 2000 = 0.2.
         */
        private const val SCROLL_DIVIDER = 2000f
        private const val MAX_SCALE = 0.2f
    }

    private var gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(view.context, this)
    private var scrollOffset: Float = 0f
    private var animator: ValueAnimator? = null
    /**
     * Starts true, and springBack sets it again, so the first scroll callback after each
     * spring-back is dropped.
     */
    private var ignoreNextScroll = true
    private var downX = 0f
    private var downY = 0f

    init {
        view.setOnTouchListener(VideoTouchListener(this))
    }

    private fun updateScale(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float) + 1f
        view.scaleX = value
        view.scaleY = value
    }

    fun handleTouch(event: MotionEvent?): Boolean {
        return event?.let { e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_UP -> {
                    springBack()
                    val deltaX = e.x - downX
                    val deltaY = e.y - downY
                    // Both axes must stay within the threshold; a move of 100 px sideways and 200
                    // px down is not a tap.
                    if (abs(deltaX) <= TAP_THRESHOLD && abs(deltaY) <= TAP_THRESHOLD) {
                        view.performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    springBack()
                }
            }
            // The detector sees every event, including down and up; a null event gives false.
            gestureDetector?.onTouchEvent(e) ?: false
        } ?: false
    }

    fun resetScrollOffset() {
        scrollOffset = 0f
    }

    private fun springBack() {
        // Uses the same mapping and clamp as onScroll, so the animation starts from the scale
        // currently shown.
        var scale = -scrollOffset / SCROLL_DIVIDER

        ignoreNextScroll = true

        if (scale >= MAX_SCALE) {
            scale = MAX_SCALE
        } else if (scale <= 0) {
            scale = 0f
        }

        animator = ValueAnimator().apply {
            setFloatValues(scale, 0f)

            addUpdateListener { updateScale(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
                // Also reached when onScroll cancels a running animator, since Android calls
                // onAnimationEnd after a cancel; this zeroes scrollOffset and restores scale 1.
                override fun onAnimationEnd(animation: Animator) {
                    resetScrollOffset()
                    with(view) {
                        scaleX = 1f
                        scaleY = 1f
                    }
                }
                override fun onAnimationRepeat(animation: Animator) = Unit

            })
            start()
        }
    }

    /**
     * Returning true claims the gesture, so the detector goes on to report scroll events.
     */
    override fun onDown(event: MotionEvent) = true

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        animator?.cancel()

        if (ignoreNextScroll) {
            ignoreNextScroll = false
            return false
        }

        // distanceY is positive when the finger moves up, so a downward pull makes scrollOffset
        // negative and the scale positive.
        scrollOffset += distanceY

        var scale = -scrollOffset / SCROLL_DIVIDER

        if (scale >= MAX_SCALE) {
            scale = MAX_SCALE
        } else if (scale <= 0) {
            scale = 0f
        }

        val totalScale = 1f + scale

        with(view) {
            scaleX = totalScale
            scaleY = totalScale
        }
        
        // Fires on every scroll event while the scale is clamped at the maximum, not just once.
        if(scale == MAX_SCALE) {
            scaleLimitListener?.onReady()
        }
        return false
    }

}
