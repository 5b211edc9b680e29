/*
 * Horizontal layout manager for a picker in which three items share the width. It pads one item
 * width on each side, so the first and last items can reach the center. It tracks its own pixel
 * scrollOffset, clamped between 0 and maxScrollOffset, and reports it as a fractional item index
 * through onScrollChanged. Children shrink and fade with their distance from the center. When
 * scrolling goes idle, the child nearest centerOffset is reported through onItemSelected.
 */
package com.priteno.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class PickerLayoutManager(
    private val context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var scrollOffset = 0
    private var maxScrollOffset = 0
    private var centerOffset = 0

    private var selectedPosition = 0

    private var onItemSelected: (View?, Int) -> Unit = { _, _ -> }
    private var onScrollChanged: (Double) -> Unit = { }

    // three items share the visible width
    private fun getItemWidth() = width / 3

    private fun updateItemScales() {
        val centerX = width / 2.0f
        val fadeDistance = 0.5f * centerX
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Horizontal center of the child, with its decoration widths taken into account.
            val childCenterX = (child.right + child.left - getLeftDecorationWidth(child) + getRightDecorationWidth(child)) / 2.0f
            // Scale falls from 1.0 at the center to 0.5 at a quarter of the width or beyond; with
            // width 900, a child 112.5 px off center gets 1 - 0.25 = 0.75, used for alpha as well.
            val scale = min(fadeDistance, abs(centerX - childCenterX)) * -0.5f / fadeDistance + 1.0f
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = scale
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Five items of width 300 give a largest offset of 1200.
        maxScrollOffset = (itemCount - 1) * getItemWidth()
        scrollOffset = abs(selectedPosition) * getItemWidth()
        // Left edge at which one item sits centered; width 900 gives 450 - 150 = 300.
        centerOffset = (width / 2) - (getItemWidth() / 2)
        updateItemScales()
    }

    override fun onScrollStateChanged(state: Int) {
        when {
            state == RecyclerView.SCROLL_STATE_IDLE -> { //scroll finished
                var closestDistance = width.toFloat()
                var closestPosition = 0
                for (i in 0 until childCount) {
                    val element = getChildAt(i)
                    if (element != null) {
                        // Compares each child's x with the centered left edge; the result stays 0
                        // if no child is closer than the full width.
                        if (closestDistance > abs(centerOffset - element.x)) {
                            closestDistance = abs(centerOffset - element.x)
                            closestPosition = i
                        }
                    }
                }

                // Rounds the tracked offset to an item index, so 450 / 300 = 1.5 becomes 2;
                // onItemSelected gets this index, while selectedPosition takes the nearest child's
                // adapter position.
                val expectedPosition = (scrollOffset.toDouble() / getItemWidth()).roundToInt()
                selectedPosition = getChildAt(closestPosition)?.let { getPosition(it) } ?: 0

                // Snaps the offset to an exact multiple of the item width.
                scrollOffset = expectedPosition * getItemWidth()

                onScrollChanged(scrollOffset.toDouble() / getItemWidth())
                onItemSelected(getChildAt(closestPosition), expectedPosition)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var scrolled = 0
        if (orientation == HORIZONTAL) {
            scrolled = dx

            // The own offset moves by the full dx and is clamped before the superclass reports the
            // distance it actually scrolled, which is what this method returns.
            scrollOffset += scrolled
            if (scrollOffset < 0) scrollOffset = 0
            if (scrollOffset > maxScrollOffset) scrollOffset = maxScrollOffset

            updateItemScales()
            onScrollChanged(scrollOffset.toDouble() / getItemWidth())

            scrolled = super.scrollHorizontallyBy(scrolled, recycler, state)
        }
        return scrolled
    }

    override fun scrollToPosition(position: Int) {
        selectedPosition = position
        scrollOffset = abs(selectedPosition) * getItemWidth()
        super.scrollToPosition(position)
        updateItemScales()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        if (position >= 0 && position < itemCount) {
            CenterSmoothScroller(context).apply {
                targetPosition = position
                startSmoothScroll(this)
            }
        }
    }

    private inner class CenterSmoothScroller(
        context: Context
    ) : LinearSmoothScroller(context) {
        /**
         * Moves the view's center onto the box's center: box 0 to 900 and view 600 to 900 give 450
         * - 750 = -300.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    /**
     * Together with getPaddingRight, this padding lets the first and last items reach the center
     * slot.
     */
    override fun getPaddingLeft() = getItemWidth()

    override fun getPaddingRight() = getItemWidth()

    override fun addView(child: View) {
        (child.layoutParams as RecyclerView.LayoutParams).width = getItemWidth()
        super.addView(child)
    }
}
