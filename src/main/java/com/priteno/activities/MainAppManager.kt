package com.priteno.activities

import androidx.databinding.ObservableBoolean

/**
 * Holds the main screen's profile state, which MainActivity tells whether the window is kept
 * secure while the light-sensor state asks for it. Null while no such screen state is set.
 */
object MainAppManager {
    var profileState: ProfileState? = null

    class ProfileState {
        val isLightSensorEnabled = ObservableBoolean()
    }
}
