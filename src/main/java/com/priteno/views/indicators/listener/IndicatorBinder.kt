/*
 * Contract for connecting an indicator to a pager of type T, disconnecting it, and selecting a
 * page.
 */
package com.priteno.views.indicators.listener

import com.priteno.views.indicators.IndicatorBase

interface IndicatorBinder<T> {
    fun attach(indicator: IndicatorBase, pager: T)
    fun detach()
    fun selectPage(page: Int)
}
