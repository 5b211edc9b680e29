/*
 * Connects an indicator to a ViewPager2 so that page selections move the indicator's position. If
 * the pager already has an adapter, its item count is applied at once and the count is then
 * tracked when the data changes.
 */
package com.priteno.views.indicators

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2

abstract class PagedIndicatorView: BaseIndicatorView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun attachViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        viewPager.adapter?.let {
            it.registerAdapterDataObserver(AdapterObserver(this))
            this.updateCount(it.itemCount)
        }
    }
}
