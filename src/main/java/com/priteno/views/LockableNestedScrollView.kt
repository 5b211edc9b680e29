/*
 * A NestedScrollView that can be stopped from taking touch events away from its children.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    private var scrollingEnabled = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While disabled it never intercepts, so gestures reach the children instead of starting a
        // scroll here.
        if (!scrollingEnabled) {
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

}
