/*
 * When an animation ends, posts AnimationEndRunnable for the owner to the main looper with a 3000
 * ms delay, then gives that handler to the owner.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper

class AnimationEndDelayListener internal constructor(private val owner: AnimatedView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(AnimationEndRunnable(owner), 3000)
        owner.setMainHandler(handler)
    }
}
