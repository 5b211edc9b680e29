/*
 * Keeps the paging state shared by indicator views: a page count, the selected index, the last raw
 * position and the swipe direction. Page events arrive through onPageCountChanged, onPageSelected
 * and onPageScrolled, which subclasses override and extend with super calls. requestNextPage turns
 * that state into the next position and asks the current binder to select it. attachListener keeps
 * only one binder attached and stores a pending action that re-attaches the same target when
 * runPendingAction is called.
 */
package com.priteno.views.indicators

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priteno.views.indicators.listener.IndicatorBinder
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder

abstract class IndicatorBase(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    open fun onPageScrolled(positionOffset: Float, i: Int) {
        // The direction is decided once per swipe. It is set only while UNDETERMINED, after a
        // non-zero offset that differs from the last one, and onPageSelected resets it. For
        // example, an offset of 0.3 gives 1 - 0.3 = 0.7, so LEFT; an offset of exactly 0.5 also
        // matches the first branch and gives LEFT.
        if (lastOffset != 0f && direction == SwipeDirection.UNDETERMINED && lastOffset != positionOffset) {
            if ((1 - (positionOffset)) >= .5) {
                direction = SwipeDirection.LEFT
            } else if ((1 - (positionOffset)) <= .5) {
                direction = SwipeDirection.RIGHT
            }
        }
        lastOffset = positionOffset
    }
    private fun <T> attachListener(t: T, binder: IndicatorBinder<T>) {
        // Detaches the previous binder first, so two binders never feed this view at once.
        listener?.let {
            it.detach()
            listener = null
            pendingAction = null
        }
        // Cleared so that a subclass which skips repeated page counts once ready will accept the
        // count from the new binder.
        isReady = false
        binder.attach(this, t)
        listener = binder
        // Re-attaches to the same target, forcing the page count to be applied again
        pendingAction = Runnable {
            currentPosition = -1
            attachListener(t, binder)
        }
    }
    fun runPendingAction() {
        pendingAction?.let {
            it.run()
            invalidate()
        }
    }
    fun requestNextPage() {
        // When count exceeds the page count, the next raw position is used. Otherwise the
        // selection wraps from the last page to the first: with 4 pages and selectedIndex 3 it
        // goes to 0.
        val nextPosition = when {
            currentPosition < count -> lastPosition + 1
            else -> when (selectedIndex) {
                currentPosition - 1 -> 0
                else -> selectedIndex + 1
            }
        }
        listener?.selectPage(nextPosition)
    }
    open fun onPageCountChanged(pageCount: Int) {
        currentPosition = pageCount
        selectedIndex = 0
        lastPosition = 0
    }
    open fun onPageSelected(position: Int) {
        // Folds raw positions into the page range when count is larger: count 12, 4 pages,
        // position 9 gives index 1. The != 0 check keeps the modulo from dividing by zero.
        selectedIndex =
            if (currentPosition < count && currentPosition != 0) position % currentPosition else position
        lastPosition = position
        direction = SwipeDirection.UNDETERMINED
    }
    open fun onReset() {}
    var count = 0
    private var listener: IndicatorBinder<*>? = null
    protected var pendingAction: Runnable? = null
        private set
    /**
     * Holds the page count passed to onPageCountChanged, and -1 while a re-attach is pending,
     * rather than a position.
     */
    protected var currentPosition = 0
    protected var isReady = false
        private set
    protected var selectedIndex = 0
        private set
    private var lastOffset = 0f
    private var lastPosition = 0
    protected var direction: SwipeDirection = SwipeDirection.UNDETERMINED
    protected fun markReady() {
        isReady = true
    }
    fun attachRecyclerView(initialPosition: Int, recyclerView: RecyclerView) {
        attachListener(recyclerView, RecyclerIndicatorBinder(initialPosition))
    }
}
