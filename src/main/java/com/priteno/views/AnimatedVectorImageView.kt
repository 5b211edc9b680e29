/*
 * Image view that starts its animation by posting an AnimatedVectorRunnable, built with this view
 * and false, to the main looper. It stops the animation by clearing callbacks, stopping the
 * drawable and swapping in a new compat drawable. The only shared state is the animating flag:
 * startAnimation sets it, stopAnimation acts only while it is set, and detaching from the window
 * calls stopAnimation.
 */
package com.priteno.views

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Image view that plays an animated vector drawable and, when stopped, restores
 * the drawable whose resource id is kept in its tag.
 */
class AnimatedVectorImageView : AppCompatImageView {
    private var animating = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun startAnimation() {
        animating = true
        val runnable = AnimatedVectorRunnable(this, false)
        Handler(Looper.getMainLooper()).post(runnable)
    }

    fun stopAnimation() {
        // Returns early unless startAnimation ran since the last stop, so detaching an idle view
        // leaves its drawable untouched.
        if (!animating) {
            return
        }
        animating = false
        val currentDrawable = drawable
        if (currentDrawable is AnimatedVectorDrawable) {
            currentDrawable.clearAnimationCallbacks()
        } else if (currentDrawable is AnimatedVectorDrawableCompat){
            currentDrawable.clearAnimationCallbacks()
        }

        val drawable = drawable
        if (drawable is AnimatedVectorDrawable) {
            drawable.stop()
            // The tag must hold an Int resource id, otherwise the cast throws; the stopped
            // drawable is replaced by a new instance created from that id.
            if (tag != null) {
                setImageDrawable(AnimatedVectorDrawableCompat.create(context, tag as Int))
            }
        }
        else if (drawable is AnimatedVectorDrawableCompat){
            drawable.stop()
            if (tag != null) {
                setImageDrawable(AnimatedVectorDrawableCompat.create(context, tag as Int))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
