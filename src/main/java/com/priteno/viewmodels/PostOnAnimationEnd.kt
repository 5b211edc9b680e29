/*
 * When the animation ends, posts a DeferredCallRunnable built from the owning CardConfig to the
 * main looper; start, repeat and cancel callbacks do nothing.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.os.Handler
import android.os.Looper

class PostOnAnimationEnd(private val owner: CardConfig) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        Handler(Looper.getMainLooper()).post(DeferredCallRunnable(owner))
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
