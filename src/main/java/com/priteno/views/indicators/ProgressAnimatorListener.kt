/*
 * Forwards animator start and end events to the view's listener when one is set. Repeat and cancel
 * are ignored, but an animator that is cancelled still reports its end.
 */
package com.priteno.views.indicators

import android.animation.Animator

class ProgressAnimatorListener(val view: ProgressIndicatorView): Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) = view.listener?.onProgressEnd() ?: Unit

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) = view.listener?.onProgressStart() ?: Unit
}
