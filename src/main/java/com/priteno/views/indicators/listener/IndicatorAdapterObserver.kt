/*
 * Keeps an indicator's page count in step with a RecyclerView adapter: every change notification,
 * whatever range or payload it carries, goes through onChanged, which resets the indicator with
 * the binder's initialPosition and then assigns the binder's current page count.
 */
package com.priteno.views.indicators.listener

import androidx.recyclerview.widget.RecyclerView
import com.priteno.views.indicators.IndicatorBase
import com.priteno.views.indicators.listener.RecyclerIndicatorBinder.Companion.pageCountOf

class IndicatorAdapterObserver internal constructor(
    private val indicator: IndicatorBase,
    private val binder: RecyclerIndicatorBinder
) : RecyclerView.AdapterDataObserver() {

    /**
     * Runs the same two steps, in the same order, as RecyclerIndicatorBinder.attach.
     */
    override fun onChanged() {
        indicator.onPageCountChanged(binder.initialPosition)
        indicator.count = pageCountOf(binder)
    }

    /**
     * The range arguments are ignored, so a partial change causes a full refresh.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onChanged()
    }
}
