/*
 * A row of dots, one per page, that doubles as an auto-advance timer. The selected dot grows from
 * minDotSize to maxDotSize over 3.5 s. If that growth ends without being cancelled, the dot fades
 * and requestNextPage is called. Any scroll cancels the timer and instead interpolates sizes
 * between the selected dot and its neighbour from the scroll offset. Selecting a page, attaching
 * to a window or resuming restarts the timer. The code treats currentPosition as the dot count
 * throughout.
 */
package com.priteno.views.indicators

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.priteno.setHeightOfWidth
import com.priteno.R
import com.priteno.databinding.FrameContainerBinding3
import kotlin.jvm.internal.Ref

class DotsProgressIndicator(
    context: Context,
    attrs: AttributeSet? = null
) : IndicatorBase(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val dots = mutableListOf<View>()
    /**
     * maxDotSize and minDotSize bound every size set through setDotScale.
     */
    private val maxDotSize: Float = context.resources.getDimension(R.dimen.dots_indicator_size)
    private val minDotSize: Float = context.resources.getDimension(R.dimen.dots_indicator_small_size)
    private var animator: ValueAnimator? = null
    private var style = 0
    private var paused = false
    private var lastOffset = 0f

    init {
        if (attrs != null) {
            val typed =
                context.obtainStyledAttributes(attrs, R.styleable.DotsProgressIndicator, 0, 0)
            // Reads the first attribute of the DotsProgressIndicator styleable; the value 1 turns
            // on the highlighter tint for each dot.
            style = typed.getInt(0, 0)
            typed.recycle()
        }
    }

    /**
     * Maps a 0..1 fraction linearly onto the size range. With min 4 px and max 12 px, a percent of
     * 0.5 gives 8 px, which is passed to setHeightOfWidth.
     */
    private fun View.setDotScale(percent: Float) {
        this.setHeightOfWidth((maxDotSize - minDotSize) * percent + minDotSize)
    }

    private fun startDotAnimation() {
        // Returns without animating while paused or before any dots exist; setPaused(false) or the
        // next page change starts it later.
        if (paused || dots.isEmpty()) return
        // Cancelling the previous animator fires its cancel listener, which fades out the
        // previously animated dot.
        animator?.cancel()
        animator = null
        val dot = dots[selectedIndex].findViewById<View>(R.id.view_progress)
        dot.animate()
            .alpha(1f)
            .setDuration(200)
            .withStartAction { dot.setDotScale(0f) }
            .start()
        // The animator runs in pixel units and is converted back to a fraction. An animated value
        // of 8 with min 4 and max 12 gives (8 - 4) / 8 = 0.5.
        val animator = ValueAnimator.ofFloat(minDotSize, maxDotSize)
        animator.addUpdateListener { dot.setDotScale((it.animatedValue as Float - minDotSize) / (maxDotSize - minDotSize)) }
        animator.startDelay = 100
        animator.duration = 3500
        // The flag is shared between both listeners because ValueAnimator.cancel() calls
        // onAnimationEnd after onAnimationCancel; without it, a cancelled timer would still
        // advance the page.
        val cancelled = Ref.BooleanRef()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit

            override fun onAnimationCancel(animator: Animator) {
                dot.animate().alpha(0f).setDuration(200)
                    .withStartAction(HideDotRunnable(dot)).start()
                cancelled.element = true
            }

            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) = Unit
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationStart(animator: Animator) = Unit

            // Only a natural finish fades the dot and moves to the next page.
            override fun onAnimationEnd(animator: Animator) {
                if (!cancelled.element) {
                    dot.animate().alpha(0f).setDuration(200)
                        .withEndAction(HideDotEndRunnable(dot)).start()
                    requestNextPage()
                }
            }
        })
        // Stored so that scroll, detach, reset and pause can reach this animator later.
        this.animator = animator
        animator.start()
    }

    override fun onPageScrolled(offset: Float, position: Int) {
        super.onPageScrolled(offset, position)
        // Any scroll stops the auto-advance timer.
        animator?.cancel()
        animator = null
        // Ignores repeated offsets and any outside 0..1. lastOffset changes only when an offset is
        // accepted.
        if (lastOffset != offset && offset >= 0f && offset <= 1f) {
            //the primary slide selected in the loop will be different when we're at the beginning or end
            if (direction == SwipeDirection.LEFT && selectedIndex == position % currentPosition) {
                dots[selectedIndex].setDotScale(1 - offset)
                if (selectedIndex < currentPosition - 1) {
                    dots[selectedIndex + 1].setDotScale(offset)
                } else {
                    dots[0].setDotScale(offset)
                }
            } else if (direction == SwipeDirection.RIGHT && (selectedIndex - 1 + currentPosition) % currentPosition == position % currentPosition) {
                dots[selectedIndex].setDotScale(offset)
                if (selectedIndex > 0) {
                    dots[selectedIndex - 1].setDotScale(1 - offset)
                } else {
                    dots[currentPosition - 1].setDotScale(1 - offset)
                }
            }
            lastOffset = offset
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the selected dot and restarts the timer that detaching cancelled.
        if (dots.isNotEmpty()) {
            direction = SwipeDirection.UNDETERMINED
            dots[selectedIndex].setDotScale(1f)
            startDotAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onPageCountChanged(itemCount: Int) {
        // An unchanged count keeps the existing dots and the running animation.
        if (itemCount == currentPosition) return
        super.onPageCountChanged(itemCount)
        // Rebuilds every dot from scratch, so all earlier sizes are lost.
        removeAllViews()
        dots.clear()
        (0 until itemCount).forEach { _ ->
            val binding = FrameContainerBinding3.inflate(inflater, this)
            if (style == 1) {
                binding.container.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.highlighterViewColor)
            }
            dots.add(binding.root)
            addView(binding.root)
        }
        if (dots.isNotEmpty()) {
            // selectedIndex must be below the new count here, or the list lookup fails.
            dots[selectedIndex].setDotScale(1f)
            startDotAnimation()
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With no pages there are no dots to size.
        if (currentPosition == 0) return
        dots.forEachIndexed { index, view ->
            if (index == selectedIndex) view.setDotScale(1f)
            else view.setDotScale(0f)
        }
        startDotAnimation()
    }

    override fun onReset() {
        // Only stops the timer; dot sizes are left as they are.
        animator?.cancel()
        animator = null
    }

    fun setPaused(p: Boolean) {
        if (p) {
            paused = true
            // Pausing keeps the animator, so a resume continues from the same fraction.
            animator?.pause()
        } else {
            paused = false
            // If the timer was cancelled meanwhile by a scroll, reset or detach, resuming starts a
            // fresh animation on the selected dot.
            animator?.let { it.resume() } ?: startDotAnimation()
        }
    }

    companion object {

        /**
         * Runs when the fade-out after a cancellation begins, so the dot's size drops to zero
         * immediately.
         */
        private class HideDotRunnable(private val view: View) : Runnable {
            override fun run() {
                view.setHeightOfWidth(0f)
            }
        }

        /**
         * Runs after the 200 ms fade-out that follows a completed timer, so the dot keeps its size
         * while fading.
         */
        private class HideDotEndRunnable(private val view: View) : Runnable {
            override fun run() {
                view.setHeightOfWidth(0f)
            }
        }

    }
}
