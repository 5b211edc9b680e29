package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a (view, event) lambda serve as a View.OnTouchListener. Every event is taken, so the view
 * also gets the release after a press.
 */
class TouchListenerAdapter(private val onTouch: (View, MotionEvent) -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouch.invoke(view, event)
        return true
    }
}
