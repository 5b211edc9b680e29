/*
 * Progress bar that fills from 0 to max at a linear rate over max milliseconds and calls a finish
 * listener when the animation ends. start builds and runs the animator, pause and resume act on
 * it, and reset cancels it and clears progress. reset also runs when the view is detached, so a
 * removed bar leaves no animation running.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import com.priteno.viewmodels.TimerEndListener

class TimerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ProgressBar(context, attrs, defStyle) {

    private var animator: ObjectAnimator? = null
    private var listener: OnFinishListener? = null

    interface OnFinishListener {
        fun onFinished()
    }

    fun start() {
        // The ObjectAnimator changes the "progress" property through setProgress on this bar.
        animator = ObjectAnimator.ofInt(this, "progress", 0, max)
            .apply {
                // The duration is max in milliseconds, so a max of 5000 gives a 5 second timer.
                setDuration(max.toLong())
                interpolator = LinearInterpolator()
                // Starting this animator cancels any other running ObjectAnimator that targets the
                // same property of this view, so calling start twice does not leave two animations
                // running.
                setAutoCancel(true)
                addListener(object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        listener?.onFinished()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }


    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun reset() {
        // Listeners are removed before cancel because a cancelled Animator also reports
        // onAnimationEnd, which would otherwise call onFinished.
        animator?.removeAllListeners()
        animator?.cancel()
        progress = 0
    }

    fun setListener(listener: TimerEndListener?) {
        this.listener = listener
    }

    fun getListener(): OnFinishListener? = listener


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }
}
