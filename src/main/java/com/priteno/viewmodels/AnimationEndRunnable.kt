package com.priteno.viewmodels

/**
 * Posted three seconds after the success animation ends: moves on as the placement says. A retry
 * tap runs the same step at once and drops this pending post.
 */
class AnimationEndRunnable(private val owner: AnimatedView) : Runnable {
    override fun run() {
        owner.verifyByPlacement()
    }
}
