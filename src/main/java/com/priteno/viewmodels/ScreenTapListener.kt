package com.priteno.viewmodels

import android.view.MotionEvent
import android.view.View
import com.priteno.managers.StoryManager
import com.priteno.utils.ScreenUtils

class ScreenTapListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Split point between back and forward taps, e.g. 540 on a 1080-pixel-wide screen.
        val displayWidth = ScreenUtils.getScreenWidth(v.context) / 2
        val pressTime = event.eventTime - event.downTime
        // A short tap on the left half goes back, on the right half goes forward.
        if (event.action == MotionEvent.ACTION_UP && pressTime <= 200) {
            if (event.x < displayWidth) StoryManager.movePrevious() else StoryManager.moveNext()
        }
        // Always consumes the event, including long presses that trigger nothing.
        return true
    }
}
