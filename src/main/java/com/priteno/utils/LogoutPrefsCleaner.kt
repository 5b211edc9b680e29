package com.priteno.utils

import com.priteno.managers.AuthManager
import com.priteno.utils.PrefsStore

/** Clears the stored funnel answers and login fields once the session is logged out. */
object LogoutPrefsCleaner : Function1<AuthManager.SessionEvent?, Unit> {

    /**
     * Any other event, including null, leaves the preferences untouched.
     */
    override fun invoke(event: AuthManager.SessionEvent?) {
        if (event == AuthManager.SessionEvent.LOGOUT) {
            PrefsStore.removePreference("funnelEthnicity")
            PrefsStore.removePreference("funnelLookingFor")
            PrefsStore.removePreference("funnelCovidStatus")
            PrefsStore.removePreference("loginPhone")
            PrefsStore.removePreference("loginEmail")
        }
    }

}
