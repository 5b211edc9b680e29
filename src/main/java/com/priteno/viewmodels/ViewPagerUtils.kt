/*
 * Registers a page-change callback on a ViewPager2; @JvmStatic makes it callable statically from
 * Java.
 */
package com.priteno.viewmodels

import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtils {

    @JvmStatic
    fun addPageListener(view: ViewPager2, listener: ViewPager2.OnPageChangeCallback) {
        view.registerOnPageChangeCallback(listener)
    }
}
