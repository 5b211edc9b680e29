/*
 * For a deep-link token, offers an account switch dialog unless the stored registration method is
 * social, passing guest status along.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.utils.PrefsStore

internal object SocialLoginTracker : (String) -> Unit {

    override fun invoke(token: String) {
        if (!RegMethod.isSocial(RegMethod.getRegMethod(PrefsStore.regMethod)))
            DialogManager.showAccountSwitchDialog(TokenSubmitAction(token), ProfileManager.isGuestUser())
    }
}
