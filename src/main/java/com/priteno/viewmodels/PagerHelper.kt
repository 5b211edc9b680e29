/*
 * Moves a ViewPager2 to a given page, with or without smooth scrolling, through a static entry
 * point.
 */
package com.priteno.viewmodels

import androidx.viewpager2.widget.ViewPager2

object PagerHelper {

    @JvmStatic
    fun setCurrentItem(view: ViewPager2, item: Int, smoothScroll: Boolean) {
        view.setCurrentItem(item, smoothScroll)
    }

}
