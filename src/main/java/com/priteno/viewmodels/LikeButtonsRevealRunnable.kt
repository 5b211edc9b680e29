/*
 * Wraps a revealLikeButtons(false) call on the given view model as a Runnable.
 */
package com.priteno.viewmodels

class LikeButtonsRevealRunnable(private val owner: GuestProfileViewModel) : Runnable {
    override fun run() {
        owner.revealLikeButtons(false)
    }
}
