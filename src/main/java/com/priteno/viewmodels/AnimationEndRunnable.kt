package com.priteno.viewmodels

/**
 * Posted three seconds after the success animation ends: moves on as the placement says. A retry
 * tap runs the same step at once and drops this pending post.
 */
class AnimationEndRunnable(private val owner: VerifyProfileViewModel2) : Runnable {
    override fun run() {
        owner.verifyByPlacement()
    }
}
