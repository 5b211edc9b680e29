/*
 * Wraps an Animator in a Runnable so a Handler can start it later.
 */
package com.priteno.views

import android.animation.Animator

class AnimatorStarter(val animator: Animator) : Runnable
{
    override fun run() {
        animator.start()
    }
}
