/*
 * Runs a deferred zodiac sign check for a profile. If the hook tutorial flag is still unset, it
 * first shows a non-draggable bottom sheet and ties the check to that sheet's dismissal.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.dialogs.NonDraggableBottomSheetDialog
import com.priteno.managers.DialogManager
import com.priteno.managers.DismissCallbackListener
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

internal object ProfileDialogLauncher : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        val zodiacSignCheck = ZodiacSignCheck(profile)
        val action = DeferredZodiacSignCheck(zodiacSignCheck)
        // This method reads the tutorial flag but never sets it, so while the flag stays false
        // every call shows the sheet again.
        if (!PrefsStore.isHookTutorialShown) {
            // Show the tutorial first and run the action once it is dismissed.
            val onDismiss = Function0Adapter(action)
            val dialog: BaseBottomSheetDialog = NonDraggableBottomSheetDialog()
            DialogManager.showDialog(dialog)
            // The adapter is attached only after showDialog has been called.
            dialog.setDismissCallback(DismissCallbackListener(onDismiss))
        } else {
            // If the tutorial has been seen, the check runs at once on this thread.
            action.invoke()
        }
    }
}
