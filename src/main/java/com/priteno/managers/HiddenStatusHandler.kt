package com.priteno.managers

import com.priteno.fragments.DialogContentFragment as HkFullscreenFragment
import com.priteno.utils.KeyboardVisibilityListener.KeyboardState

object HiddenStatusHandler : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        // Only a hidden keyboard opens the fullscreen fragment; every other state is ignored.
        when (keyboardState) {
            KeyboardState.HIDDEN -> NavigationManager.showFragment(HkFullscreenFragment(), true)
            else -> Unit
        }
    }
}
