/*
 * Handles the first non-empty deep-link token. Unless the stored registration method is social, it
 * shows the account-switch dialog with a TokenConfirmDialog for the token and the guest-user flag.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.utils.PrefsStore
import kotlin.Unit

internal object SocialLoginRegistrar : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(token: String): Unit {
        val regMethod = PrefsStore.regMethod
        if (!RegMethod.isSocial(RegMethod.getRegMethod(regMethod))) {
            val holder = ProfileManager
            DialogManager.showAccountSwitchDialog(TokenConfirmDialog(token), holder.isGuestUser())
        }

    }
}
