/*
 * A vertical scroll container that declines to intercept touches landing inside the registered
 * pager, leaving them to the pager, and uses the parent's logic everywhere else or when no pager
 * is set.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class InterceptVerticalNestedScroll(
    context: Context, attrs: AttributeSet?
) : VerticalNestedScrollView(context, attrs) {

    private var pager: View? = null
    private var drawingRect = Rect()
    private var location = IntArray(2)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = pager
        val touchInsidePager = pager?.let {
            val x = ev.rawX
            val y = ev.rawY

            it.getDrawingRect(drawingRect)
            it.getLocationOnScreen(location)

            // Offsetting the local rect by the screen position puts it in the event's raw
            // coordinates; a pager at (0, 300) sized 1080x600 covers y 300 to 900.
            drawingRect.offset(location[0], location[1])

            drawingRect.contains(x.toInt(), y.toInt())
        } ?: false

        return if (touchInsidePager) false else super.onInterceptTouchEvent(ev)
    }

    fun setPager(pager: ViewPager2?) {
        this.pager = pager
    }
}
