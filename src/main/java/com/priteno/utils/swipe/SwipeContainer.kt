/*
 * Passes touch events to a ViewDragHelper so the content can move along one axis only, in the
 * direction that config.position allows. On every move the callback reports the dragged fraction
 * to the SwipeListener. On release, the content settles either a full width or height away or back
 * to zero, and computeScroll drives that settle frame by frame. The locked flag, switched by
 * SwipeController, stops both capture and touch handling.
 */
package com.priteno.utils.swipe

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Hosts one content view that can be dragged away from the configured edge (TOP: dragged down,
 * BOTTOM: up, LEFT: right, RIGHT: left). Past minDismissRatio of its size the content slides off
 * and the listener dismisses the screen; otherwise it settles back.
 */
class SwipeContainer(private val content: View, private val config: SwipeConfig, context: Context) :
    FrameLayout(context) {

    private var listener: SwipeListener? = null
    private var locked = false
    /**
     * Set the first time the fraction reaches 1 and never cleared, so onDismissed fires at most
     * once for each container.
     */
    private var dismissed = false

    /**
     * VERTICAL counts as vertical too. Any other position drags horizontally.
     */
    private val vertical = config.position == SwipeDirection.TOP || config.position == SwipeDirection.BOTTOM ||
            config.position == SwipeDirection.VERTICAL

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        // Only the content view is captured, and only while the container is not locked.
        override fun tryCaptureView(child: View, pointerId: Int) = !locked && child === content

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = when {
            !vertical -> 0
            // TOP lets the content move down by up to one height, BOTTOM lets it move up, and
            // VERTICAL lets it move either way.
            config.position == SwipeDirection.TOP -> top.coerceIn(0, height)
            config.position == SwipeDirection.BOTTOM -> top.coerceIn(-height, 0)
            else -> top.coerceIn(-height, height)
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = when {
            vertical -> 0
            config.position == SwipeDirection.LEFT -> left.coerceIn(0, width)
            config.position == SwipeDirection.RIGHT -> left.coerceIn(-width, 0)
            else -> left.coerceIn(-width, width)
        }

        // A drag range of zero on one axis tells ViewDragHelper that this axis can't be dragged.
        override fun getViewVerticalDragRange(child: View) = if (vertical) height else 0

        override fun getViewHorizontalDragRange(child: View) = if (vertical) 0 else width

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // The fraction only reaches 1 when the content sits a full height or width away, as it
            // does at the end of a dismissing settle.
            listener?.onSlide(this@SwipeContainer, fraction())
            if (!dismissed && fraction() >= 1f) {
                dismissed = true
                listener?.onDismissed()
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val dismiss = fraction() >= config.minDismissRatio
            // The sign of the current offset picks the side to leave by. For a BOTTOM config with
            // height 1000 and minDismissRatio 0.5, top -300 gives 0.3 and settles back to 0, while
            // top -600 gives 0.6 and settles at -1000.
            val top = if (vertical && dismiss) Integer.signum(content.top) * height else 0
            val left = if (!vertical && dismiss) Integer.signum(content.left) * width else 0
            dragHelper.settleCapturedViewAt(left, top)
            // The redraw starts computeScroll, which keeps the settle running.
            invalidate()
        }
    })

    init {
        // The background is the scrim behind the content, and SwipeListener.onSlide changes its
        // alpha.
        background = ColorDrawable(config.color)
    }

    /**
     * Clamping keeps the result between 0 and 1. Before layout the size is zero, and 0 is returned
     * instead of dividing by it.
     */
    private fun fraction(): Float = if (vertical) {
        if (height == 0) 0f else abs(content.top).toFloat() / height
    } else {
        if (width == 0) 0f else abs(content.left).toFloat() / width
    }

    fun setSwipeListener(listener: SwipeListener) {
        this.listener = listener
    }

    fun createController(): SwipeController = SwipeController(this)

    /**
     * Lets a drag that starts over a child be taken over by the container.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !locked && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return false
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun computeScroll() {
        // Asks for another frame for as long as the settle is still moving.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    /**
     * release() lets the content be swiped again; dispose() stops it from being swiped.
     */
    class SwipeController(private val container: SwipeContainer) {
        fun release() {
            container.locked = false
        }

        fun dispose() {
            container.locked = true
            // ViewDragHelper.abort cancels the drag and snaps any settle in progress to its end.
            container.dragHelper.abort()
        }
    }
}
