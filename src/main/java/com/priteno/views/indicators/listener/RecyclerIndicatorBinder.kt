/*
 * Binds an indicator to a RecyclerView that uses a LinearLayoutManager. attach checks the pager,
 * stores its layout manager, adapter and indicator, registers an adapter observer, pushes the
 * initial count and offset, and then adds a scroll listener. detach removes both again. The
 * companion object gives the listener and observer classes access to private state and to
 * updateOffset. updateOffset turns the first visible item's horizontal shift into a 0..1 fraction,
 * eased by an accelerate-decelerate curve, and reports it with the wrapped page index.
 */
package com.priteno.views.indicators.listener

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.views.indicators.IndicatorBase

class RecyclerIndicatorBinder(val initialPosition: Int) : IndicatorBinder<RecyclerView> {
    private var indicator: IndicatorBase? = null
    private var pager: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var scrollListener: IndicatorScrollListener? = null
    private var dataObserver: IndicatorAdapterObserver? = null
    private val interpolator = AccelerateDecelerateInterpolator()

    // Falls back to the initial value while the pager has no adapter
    private val pageCount: Int get() = pager?.adapter?.itemCount ?: initialPosition

    companion object {
        internal fun pageCountOf(binder: RecyclerIndicatorBinder) = binder.pageCount

        // Maps positions of a looping adapter back into the page range
        internal fun wrapPosition(binder: RecyclerIndicatorBinder, position: Int): Int {
            val pageCount = binder.pageCount
            // For example, with 5 pages, position 12 maps to 2. Positions below the count pass
            // through unchanged, and a count of 0 skips the modulo so there is no division by
            // zero.
            return if (position >= pageCount && pageCount != 0) position % pageCount else position
        }

        internal fun getLayoutManager(binder: RecyclerIndicatorBinder): LinearLayoutManager? {
            return binder.layoutManager
        }

        internal fun refreshOffset(binder: RecyclerIndicatorBinder) {
            binder.updateOffset()
        }
    }

    private fun updateOffset() {
        val layoutManager = layoutManager ?: return

        var currentPage = layoutManager.findFirstVisibleItemPosition()

        val view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()) ?: return

        if (currentPage == RecyclerView.NO_POSITION) return
        val pageCount = pageCount
        if (currentPage >= pageCount && pageCount != 0)
            currentPage = currentPage % pageCount

        // For example, a page 400 px wide whose left edge is at -100 gives an offset of 100 and a
        // raw fraction of 0.25 before easing.
        val offset = view.left * -1

        val interpolatedOffset = interpolator.getInterpolation(offset / view.width.toFloat())

        // Fractions outside 0..1 are not reported. This covers an item shifted right, and a zero
        // width, which gives NaN or Infinity.
        if (interpolatedOffset !in 0.0..1.0) return
        indicator?.onPageScrolled(interpolatedOffset, currentPage)
    }

    override fun detach() {
        // Unregisters from the adapter captured at attach, not from whatever adapter the pager
        // holds now.
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        scrollListener?.let { pager?.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun attach(indicator: IndicatorBase, pager: RecyclerView) {
        // Both checks throw before any field is assigned, so a failed attach leaves the binder
        // unchanged.
        if (pager.layoutManager !is LinearLayoutManager)
            throw IllegalStateException("Only LinearLayoutManager is supported")

        if (pager.adapter == null)
            throw IllegalStateException("RecyclerView has not Adapter attached")

        layoutManager = pager.layoutManager as LinearLayoutManager
        this.pager = pager
        adapter = pager.adapter
        this.indicator = indicator

        dataObserver = IndicatorAdapterObserver(indicator, this)
        adapter?.registerAdapterDataObserver(dataObserver!!)

        indicator.onPageCountChanged(initialPosition)
        indicator.count = pageCount

        // The starting offset is computed before the scroll listener is installed.
        updateOffset()
        scrollListener = IndicatorScrollListener(this, indicator)
        this.pager?.addOnScrollListener(scrollListener!!)
    }


    override fun selectPage(page: Int) {
        // The page is passed straight through as an adapter position, with no wrapping.
        pager?.smoothScrollToPosition(page)
    }
}
