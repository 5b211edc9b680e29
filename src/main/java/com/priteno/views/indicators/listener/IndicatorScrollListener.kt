/*
 * Drives the indicator from RecyclerView scroll events. Each nonzero scroll delta makes the binder
 * recompute the fractional page offset. When scrolling stops, the first visible item, wrapped into
 * the page range, becomes the selected page. A new drag resets the indicator.
 */
package com.priteno.views.indicators.listener

import androidx.recyclerview.widget.RecyclerView
import com.priteno.views.indicators.IndicatorBase
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder.Companion.getLayoutManager
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder.Companion.pageCountOf
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder.Companion.refreshOffset
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder.Companion.wrapPosition

class IndicatorScrollListener internal constructor(
    private val binder: RecyclerIndicatorBinder,
    private val indicator: IndicatorBase
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = getLayoutManager(binder) ?: return
                val position = wrapPosition(binder, layoutManager.findFirstVisibleItemPosition())
                // NO_POSITION passes through wrapPosition unchanged. A position still at or above
                // the page count is dropped, which is the case for every position when the count
                // is 0.
                if (position == RecyclerView.NO_POSITION || position >= pageCountOf(binder)) return
                indicator.onPageSelected(position)
            }

            RecyclerView.SCROLL_STATE_DRAGGING ->
                indicator.onReset()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView may report zero deltas, for example after a layout pass, and those calls
        // are skipped.
        if (dx != 0 || dy != 0)
            refreshOffset(binder)
    }
}
