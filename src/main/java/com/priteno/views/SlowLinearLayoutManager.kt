/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls at a fixed slow speed: it starts a
 * SlowSmoothScroller aimed at the requested position, and that scroller derives its time per pixel
 * from the screen density.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SlowLinearLayoutManager : LinearLayoutManager {

    companion object {
        private const val MILLISECONDS_PER_INCH = 5000f
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        startSmoothScroll(SlowSmoothScroller(recyclerView.context).apply { targetPosition = position })
    }

    class SlowSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Returns milliseconds per pixel as 5000 ms per inch divided by dots per inch. For
         * example, at 480 dpi this is about 10.4 ms per pixel, so 1000 pixels take about 10
         * seconds.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }


}
