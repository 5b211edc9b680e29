/*
 * Extends the card-stack view with gated touch interception, a central zone that can pass touches
 * through, programmatic left and right swipes, and next or previous navigation. Touch handling
 * keeps state across events: downX/downY hold the ACTION_DOWN point and are zeroed on ACTION_UP,
 * and autoSwiping is set by the swipe methods and cleared by the first later intercepted event
 * that gets past the tap and pass-through checks. When an interaction ends early,
 * animateBackIfActive issues a tiny smooth scroll if the stack is still busy.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.PathInterpolator
import com.priteno.R
import com.priteno.viewmodels.SwipeStartCallback
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.internal.CardStackState
import kotlin.math.abs

class MyCardStackView(
    context: Context,
    attrs: AttributeSet,
) : CardStackView(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var centerPassThrough = false
    private var autoSwiping = false
    private var interceptEnabled = false

    /**
     * Invoked on every intercepted event while autoSwiping stays true, not only once per
     * programmatic swipe.
     */
    private var swipeStartCallback: () -> Unit = {}

    init {
        recycledViewPool.clear()
        stopScroll()
        // The layout manager is configured only if it is a CardStackLayoutManager; any other type
        // is left untouched.
        layoutManager.let { manager ->
            if (manager is CardStackLayoutManager) {
                manager.E1(40f)
            }
        }
    }

    /**
     * Issues a 1-pixel smooth scroll on both axes over 100 ms only while the stack is dragging or
     * in one of the three animating states; in any other status it does nothing.
     */
    private fun animateBackIfActive() {
        val manager = layoutManager
        if (manager is CardStackLayoutManager) {
            val state = manager.cardStackState.status
            if (state == CardStackState.Status.Dragging ||
                state == CardStackState.Status.ManualSwipeAnimating ||
                state == CardStackState.Status.AutomaticSwipeAnimating ||
                state == CardStackState.Status.RewindAnimating)
            {
                smoothScrollBy(1, 1, AccelerateDecelerateInterpolator(), 100)
            }
        }
    }

    fun setCenterPassThrough(value: Boolean) {
        centerPassThrough = value
    }

    /**
     * Does nothing when enabled is false or the layout manager is of another type; the target is
     * one past manager.z1().
     */
    fun goNext(enabled: Boolean) {
        if (enabled && layoutManager is CardStackLayoutManager) {
            val manager = layoutManager as CardStackLayoutManager
            smoothScrollToPosition(manager.z1() + 1)
        }
    }

    fun setInterceptEnabled(enabled: Boolean) {
        interceptEnabled = enabled
    }

    fun onSwipeReleased(endTransition: Boolean) {
        if (!endTransition) {
            animateBackIfActive()
        }
    }

    fun goPrevious(enabled: Boolean) {
        val manager = layoutManager
        if (enabled && manager is CardStackLayoutManager) {
            smoothScrollToPosition(manager.z1() - 1)
        }
    }

    /**
     * Moves by a quarter of the view width to the right and 60 px up over 3 s, so a 1080 px wide
     * view travels 270 px; setting autoSwiping makes the next intercepted touch report the swipe
     * start.
     */
    fun swipeRight(swipe: Boolean) {
        if (swipe) {
            autoSwiping = true
            smoothScrollBy(
                (width * 0.25f).toInt(), -60,
                createSwipeInterpolator(),
                3000
            )
        }
    }

    fun swipeLeft(swipe: Boolean) {
        if (swipe) {
            autoSwiping = true
            smoothScrollBy(
                -(width * 0.25f).toInt(), -60,
                createSwipeInterpolator(),
                3000
            )
        }
    }

    fun setSwipeStartCallback(callback: SwipeStartCallback) {
        swipeStartCallback = callback
    }

    /**
     * Nothing is intercepted unless setInterceptEnabled(true) has been called.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!interceptEnabled) {
            return false
        }
        if (event == null) {
            return super.onInterceptTouchEvent(event)
        }
        if (autoSwiping) {
            swipeStartCallback.invoke()
        }
        val currentX = event.x
        val currentY = event.y

        // The zone is a box of size64dp by size72dp centered on the view. Integer halving applies,
        // so a 1000 px wide view with a 160 px width gives x from 420 to 580.
        val cardCenterX = width / 2
        val cardCenterY = height / 2

        val interactionTypeWidth = resources.getDimensionPixelOffset(R.dimen.size64dp)
        val interactionTypeHeight = resources.getDimensionPixelOffset(R.dimen.size72dp)

        val centerMinX = cardCenterX - interactionTypeWidth / 2
        val centerMaxX = cardCenterX + interactionTypeWidth / 2
        val centerMinY = cardCenterY - interactionTypeHeight / 2
        val centerMaxY = cardCenterY + interactionTypeHeight / 2

        // An UP within 200 ms of its down counts as a tap and is never intercepted, so it is left
        // to the child views.
        val touchTime = event.eventTime - event.downTime

        // Handle quick taps
        if (event.action == MotionEvent.ACTION_UP && touchTime <= 200) {
            animateBackIfActive()
            return false
        }

        // Remember the touch-down point, reset it on release
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = currentX
            downY = currentY
            // The return value is ignored on DOWN; the parent still sees the gesture start, but
            // the decision comes from the checks below.
            super.onInterceptTouchEvent(event)
        } else if (event.action == MotionEvent.ACTION_UP) {
            downX = 0f
            downY = 0f
            animateBackIfActive()
        }

        // Handle center pass-through
        if (centerPassThrough) {
            // The test uses the remembered down point, not the current one, so a drag that starts
            // in the center is never intercepted even after it leaves the zone; on ACTION_UP the
            // point was just zeroed, so the check sees (0,0).
            return if (downX.toInt() in centerMinX..centerMaxX && downY.toInt() in centerMinY..centerMaxY) {
                false
            } else {
                super.onInterceptTouchEvent(event)
            }
        }

        // During a programmatic swipe the first event that reaches here goes to the parent, and
        // the flag is cleared so later gestures face the threshold test.
        if (autoSwiping) {
            autoSwiping = false
            return super.onInterceptTouchEvent(event)
        }

        val moveX = abs(currentX - downX)
        val moveY = abs(currentY - downY)
        // Intercepts only a mostly horizontal drag, more than 30 px sideways and under 50 px
        // vertically: dx 40 with dy 10 intercepts, dx 40 with dy 60 does not. A downX of 0 counts
        // as no recorded down.
        if (downX != 0f &&
            moveX > 30 &&
            moveY < 50
        ) {
            return super.onInterceptTouchEvent(event)
        }
        return false
    }

    companion object {
        const val DEFAULT_TOP_POSITION = 0

        /**
         * The path reaches 0.99 of the distance in the first tenth of the time, holds there until
         * halfway, then finishes, so most of the 3 s swipe is spent close to the end position.
         */
        private fun createSwipeInterpolator(): PathInterpolator {
            val path = Path().apply {
                lineTo(0f, 0f)
                lineTo(0.1f, 0.99f)
                lineTo(0.5f, 0.99f)
                lineTo(1f, 1f)
            }
            return PathInterpolator(path)
        }
    }
}
