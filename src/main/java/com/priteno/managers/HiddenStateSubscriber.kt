package com.priteno.managers

import com.priteno.utils.KeyboardVisibilityListener

// Once the keyboard is hidden, takes one event and hands it to PrimaryPhotoNavigator.
object HiddenStateSubscriber : (KeyboardVisibilityListener.KeyboardState) -> Unit { override fun invoke(state: KeyboardVisibilityListener.KeyboardState) {
    // Other states do nothing; each HIDDEN state starts a new single-event subscription.
    if (state == KeyboardVisibilityListener.KeyboardState.HIDDEN)
        ProfileManager.observeProfile().take(1).subscribe(PrimaryPhotoNavigator::invoke)
}}
