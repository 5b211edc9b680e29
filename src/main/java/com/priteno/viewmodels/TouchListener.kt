/*
 * When the finger lifts while the InterceptVerticalNestedScroll view is at scroll position 0, asks
 * AppManager to pop a fragment. It returns false so the view still handles the event.
 */
package com.priteno.viewmodels

import android.view.MotionEvent
import android.view.View
import com.priteno.managers.AppManager
import com.priteno.views.InterceptVerticalNestedScroll

class TouchListener: View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            if ((view as InterceptVerticalNestedScroll).scrollY == 0) {
                AppManager.popFragmentIfPossible()
            }
        }
        return false
    }
}
