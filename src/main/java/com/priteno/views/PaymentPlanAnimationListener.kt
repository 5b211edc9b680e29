/*
 * After the discount text is laid out, slides the icon from just off its left edge across the
 * discount text, then repeats the sweep after a pause each time it ends.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

class PaymentPlanAnimationListener(private val owner: PaymentPlanView) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout()
    {
        owner.discountView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise schedule a restart of the old animator.
        owner.objectAnimator?.removeAllListeners()
        owner.objectAnimator?.cancel()
        owner.iconView?.let {
            it.translationX = -(it.width).toFloat()
            // Example: an icon 40 px wide and a discount 120 px wide give a sweep from -40 to 160;
            // with no discount view the sweep ends at 0.
            owner.objectAnimator = ObjectAnimator.ofFloat(it,
            "translationX",
            -(it.width).toFloat(),
            owner.discountView?.let { discount -> discount.width.toFloat() + it.width } ?: 0f).apply {
                duration = 1000
                startDelay = 1000
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
        owner.objectAnimator?.start()
        owner.objectAnimator?.addListener(RestartAnimationListener())
    }

    class RestartAnimationListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // While the icon is detached the cycle pauses and resumes once it is attached again.
            val target = (animation as? ObjectAnimator)?.target as? View
            if (target != null && !target.isAttachedToWindow) {
                target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        // Restarts only if this listener is still registered, so a newer layout
                        // pass that removed all listeners ends the paused cycle.
                        if (animation.listeners?.contains(this@RestartAnimationListener) == true) animation.start()
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
                return
            }
            // Each cycle waits 1500 ms here, then the 1000 ms startDelay runs again before the
            // 1000 ms sweep.
            Handler(Looper.getMainLooper()).postDelayed(AnimatorStarter(animation), 1500)
        }
    }
}
