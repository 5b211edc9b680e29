/*
 * Frame that sends its own touch events to a GestureDetector and reports mostly horizontal flings
 * and single taps to a SwipeListener. Without a listener, gestures are still detected but nothing
 * is reported.
 */
package com.priteno.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class SwipeableLayout(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    enum class SwipeDirection{
        LEFT,
        RIGHT
    }

    private var listener: SwipeListener ?= null

    fun setListener(listener: SwipeListener){
        this.listener = listener
    }

    private val gestureDetector = GestureDetector(context, object: GestureDetector.SimpleOnGestureListener(){
        // Claiming the down event lets the detector see the rest of the gesture; otherwise onFling
        // and onSingleTapUp would not fire.
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Thresholds are raw pixels and pixels per second; a fling that drifts more than 250
            // px vertically is ignored.
            val isNotHorizontalFling = abs(e1.y - e2.y) > 250
            if (isNotHorizontalFling) return false
            // A leftward finger motion reports RIGHT: going from x=400 to x=200 is 200 > 120 px,
            // and a velocity of -800 has magnitude 800 > 200.
            if (e1.x - e2.x > 120 && Math.abs(velocityX) > 200){
                listener?.onSwipe(SwipeDirection.RIGHT)
            }
            else if (e2.x - e1.x > 120 && Math.abs(velocityX) > 200){
                listener?.onSwipe(SwipeDirection.LEFT)
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            listener?.onTap()
            return super.onSingleTapUp(e)
        }
    })

    init {
        setOnTouchListener(object: View.OnTouchListener{
            // The detector's result is returned, so every event it handles is consumed here, since
            // onDown claims each gesture.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })
    }

    interface SwipeListener{
        fun onSwipe(direction: SwipeDirection)
        fun onTap()
    }
}
