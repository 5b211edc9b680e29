/*
 * Supplies a Transition.TransitionListener whose five callbacks do nothing; subclasses can
 * override only the start and cancel callbacks, because end, pause and resume are final.
 */
package com.priteno.utils

import androidx.transition.Transition

open class NoOpTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        // No-op
    }

    final override fun onTransitionEnd(transition: Transition) {
        // No-op
    }

    override fun onTransitionCancel(transition: Transition) {
        // No-op
    }

    final override fun onTransitionPause(transition: Transition) {
        // No-op
    }

    final override fun onTransitionResume(transition: Transition) {
        // No-op
    }
}
