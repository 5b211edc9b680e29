/*
 * Lets subclasses react only to animation start and end, since repeat and cancel are final no-op
 * callbacks that cannot be overridden.
 */
package com.priteno.utils

import android.animation.Animator

abstract class AnimatorListenerBase: Animator.AnimatorListener {
    final override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    final override fun onAnimationCancel(animation: Animator) {}
}
