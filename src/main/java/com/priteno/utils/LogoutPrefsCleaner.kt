package com.priteno.utils

import com.priteno.managers.AuthManager
import com.priteno.utils.PrefsStore as AppPreferences

/** Clears the stored funnel answers and login fields once the session is logged out. */
object LogoutPrefsCleaner : Function1<AuthManager.SessionEvent?, Unit> {

    /**
     * Any other event, including null, leaves the preferences untouched.
     */
    override fun invoke(event: AuthManager.SessionEvent?) {
        if (event == AuthManager.SessionEvent.LOGOUT) {
            AppPreferences.removePreference("funnelEthnicity")
            AppPreferences.removePreference("funnelLookingFor")
            AppPreferences.removePreference("funnelCovidStatus")
            AppPreferences.removePreference("loginPhone")
            AppPreferences.removePreference("loginEmail")
        }
    }

}
