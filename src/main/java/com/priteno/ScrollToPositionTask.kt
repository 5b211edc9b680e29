/*
 * Runnable that smoothly scrolls a NestedScrollView vertically to the given pixel offset.
 */
package com.priteno

import androidx.core.widget.NestedScrollView

class ScrollToPositionTask(private val view: NestedScrollView, private val position: Int) : Runnable {
    override fun run() {
        view.smoothScrollTo(0, position)
    }
}
