/*
 * Holds the page count and selected position for indicator views. Changes go through updateCount
 * and updatePosition, which call the overridable hooks before and after each change. An accepted
 * count change replays the current position, so subclasses can redraw the selection for the new
 * count.
 */
package com.priteno.views.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class BaseIndicatorView: LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    internal var recyclerView: RecyclerView? = null

    internal var viewPager: ViewPager2? = null

    private var position = 0
    private var count = 0

    protected var currentPosition: Int get() = position
        set(b) { position = b }

    protected open val minCount get() = 1

    fun setCount(b: Int) = updateCount(b)
    open fun onCountChanging() {}
    open fun onCountChanged(b: Int) {}

    fun setPosition(b: Int) = updatePosition(b)
    open fun onPositionChanging(b: Int) {}
    open fun onPositionChanged(b: Int) {}

    internal fun updateCount(d: Int) {
        if (count != d) {
            onCountChanging()
            // Counts not above minCount are never stored. With the default of 1, a count of 1 is
            // skipped and a count of 2 is accepted.
            if (d > minCount) {
                count = d
                onCountChanged(d)
                updatePosition(position)
            }
        }
    }
    /**
     * The field is assigned after both hooks run, so during the hooks currentPosition still reads
     * the previous position.
     */
    internal open fun updatePosition(b: Int) {
        onPositionChanging(b)
        onPositionChanged(b)
        position = b
    }

    protected fun blockRecyclerTouches() {
        recyclerView?.addOnItemTouchListener(TouchConsumer())
    }

    class TouchConsumer: RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = true
    }
}
