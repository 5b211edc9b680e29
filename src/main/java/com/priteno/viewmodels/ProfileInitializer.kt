/*
 * Runs on the first real profile. On first launch it shows the tutorial. For a restored account it
 * shows the support dialog and clears that flag, so the dialog appears once.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import kotlin.Unit

internal object ProfileInitializer : kotlin.jvm.functions.Function1<com.priteno.server.model.profile.Profile, kotlin.Unit> {
    override fun invoke(profile: Profile): Unit {
        if (PrefsStore.isFirstLaunch) {
            AppManager.showTutorial()
        }
        if (PrefsStore.isRestoredAccount) {
            DialogManager.showSupportDialog()
            PrefsStore.isRestoredAccount = false
        }
    }
}
