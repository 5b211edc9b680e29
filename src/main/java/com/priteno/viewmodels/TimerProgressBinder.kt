/*
 * Static binding helper that drives a TimerProgressBar from a PlaybackState2: START sets max to
 * the duration and starts, PAUSE and RESUME pass straight through, IDLE resets and zeroes
 * progress, and any other state changes nothing.
 */
package com.priteno.viewmodels

import com.priteno.views.TimerProgressBar

object TimerProgressBinder {
    @JvmStatic
    fun applyState(progressBar: TimerProgressBar, state: PlaybackState2, duration: Long) {
        when (state) {
            PlaybackState2.START -> {
                // toInt keeps only the low 32 bits, so a duration above Int.MAX_VALUE wraps.
                progressBar.max = duration.toInt()
                progressBar.start()
            }
            PlaybackState2.PAUSE -> progressBar.pause()
            PlaybackState2.RESUME -> progressBar.resume()
            PlaybackState2.IDLE -> {
                progressBar.reset()
                // Setting progress after reset makes 0 the final value shown.
                progressBar.progress = 0
            }
            else -> {}
        }
    }
}
