/*
 * Passes each page that the ViewPager2 selects to the indicator as its new position.
 */
package com.priteno.views.indicators

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback(private val owner: PagedIndicatorView): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        owner.updatePosition(position)
    }
}
