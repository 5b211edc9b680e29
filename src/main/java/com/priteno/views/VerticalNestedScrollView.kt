/*
 * NestedScrollView that will not take over touch gestures that are mostly horizontal, so children
 * can handle side swipes. All other gestures go to the normal vertical scroll interception.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

open class VerticalNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    /**
     * Fixed distance in pixels, not the system touch slop from ViewConfiguration.
     */
    private val touchSlop = 30
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val scrollX = abs(ev.x - downX)
                val scrollY = abs(ev.y - downY)
                // Mostly horizontal drags are left to the children
                if (scrollX > scrollY && scrollX > touchSlop) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
