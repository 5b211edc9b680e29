/*
 * Keeps a playback state for pausable screens. It starts at IDLE and goes back to IDLE whenever
 * subscriptions are cleared. Re-subscribing moves it to RESUME if it was paused, or to START
 * otherwise.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.databinding.ObservableField

@SuppressLint("CheckResult")
abstract class PausableVM(application: Application): BaseViewModel2(application) {
    val state = ObservableField<PlaybackState2>(PlaybackState2.IDLE)
    val playbackControl = TimerEndListener(this)
    val timeoutMs = 15000L

    @SuppressLint("ClickableViewAccessibility")
    val touchListener: View.OnTouchListener = ScreenTapListener()
    /**
     * Final so that subclasses cannot skip resetting the state to IDLE after the parent clears its
     * subscriptions.
     */
    final override fun clearSubscriptions() {
        super.clearSubscriptions()
        state.set(PlaybackState2.IDLE)
    }

    override fun subscribeToState() {
        state.set(if (state.get() == PlaybackState2.PAUSE) PlaybackState2.RESUME else PlaybackState2.START)
    }

}
