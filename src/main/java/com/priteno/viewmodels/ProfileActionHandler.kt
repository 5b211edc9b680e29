/*
 * Chooses how a profile's description is handled: with the AI onboarding flag set it calls
 * AppManager.showUserDescription with the description and id, otherwise it shows a callback dialog
 * wrapping ProfileDescriptionAction for that profile.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

internal object ProfileActionHandler : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        if (PrefsStore.isShowAiOnboarding) {
            AppManager.showUserDescription(profile.description, profile.id)
        } else {
            DialogManager.showCallbackDialog(null, ProfileDescriptionAction(profile))
        }
    }
}
