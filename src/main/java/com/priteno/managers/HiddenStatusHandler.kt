/*
 * Reacts to keyboard state changes by showing a DialogContentFragment, with true as the second
 * argument, only when the keyboard becomes HIDDEN. Every other state is ignored.
 */
package com.priteno.managers

import com.priteno.fragments.DialogContentFragment
import com.priteno.utils.KeyboardVisibilityListener.KeyboardState

object HiddenStatusHandler : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        when (keyboardState) {
            KeyboardState.HIDDEN -> AppManager.showFragment(DialogContentFragment(), true)
            else -> Unit
        }
    }
}
