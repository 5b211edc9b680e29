/*
 * Holds observable spin state for data binding. Subscribing to state marks a spin as running, and
 * a spin result re-notifies the progress bounds and clears that flag.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.priteno.server.model.spin.SpinReward

// SpinViewModel2 — базовая VM для экранов спина: управляет состояниями спина, индикацией прогресса и callback-обработкой наград.
open class SpinViewModel2(application: Application) : BaseViewModel2(application) {
    val spinInProgress = ObservableBoolean(false)
    /**
     * The progress bounds default to 0.1 and 0.9; onSpinResult re-notifies them without changing
     * their values.
     */
    val minProgress = ObservableFloat(0.1f)
    val maxProgress = ObservableFloat(0.9f)

    override fun subscribeToState() {
        super.subscribeToState()
        spinInProgress.set(true)
    }

    protected open fun onSpinResult(spinReward: SpinReward) {
        minProgress.notifyChange()
        maxProgress.notifyChange()
        spinInProgress.set(false)
    }
}
