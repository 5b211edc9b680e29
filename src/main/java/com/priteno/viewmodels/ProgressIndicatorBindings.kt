/*
 * Static helpers that drive a ProgressIndicatorView. IndicatorData animates it to a position over
 * a duration, and lifecycle events control its animation. A null argument does nothing.
 */
package com.priteno.viewmodels

import com.priteno.views.indicators.ProgressIndicatorView

object ProgressIndicatorBindings {
    @JvmStatic
    fun bindProgress(indicator: ProgressIndicatorView, data: IndicatorData?) {
        data?.run{ indicator.animateToProgress(position, duration) }
    }

    @JvmStatic
    fun bindState(indicator: ProgressIndicatorView, rp: LifecycleEvent?) {
        rp?.run{ when (this) {
            LifecycleEvent.RESUME -> indicator.resumeAnimation()
            LifecycleEvent.PAUSE, LifecycleEvent.PAUSE_IMMEDIATE -> indicator.pauseAnimation()
            // START resets the progress. Any event not listed leaves the indicator unchanged.
            LifecycleEvent.START -> indicator.resetProgress()
            else -> {}
        } }
    }
}
