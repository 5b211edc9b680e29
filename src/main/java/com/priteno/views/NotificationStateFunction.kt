/*
 * Combines dialog and keyboard state into the message paired with a flag saying whether it may be
 * shown now.
 */
package com.priteno.views

import com.priteno.model.NotificationMessage
import com.priteno.utils.KeyboardVisibilityListener.KeyboardState

internal class NotificationStateFunction(private val message: NotificationMessage,
                                                                  private val isAcceptableFragmentOpened: Boolean?
)
    : Function2<Boolean, KeyboardState, Pair<NotificationMessage, Boolean>> {

    override fun invoke(isDialogShown: Boolean, keyboardState: KeyboardState): Pair<NotificationMessage, Boolean> {
        // The flag is true only with no dialog, a hidden keyboard and the fragment flag exactly
        // true; null counts as false.
        return Pair(
                message,
                !isDialogShown
                        && keyboardState == KeyboardState.HIDDEN
                        && isAcceptableFragmentOpened == true
        )
    }

}
