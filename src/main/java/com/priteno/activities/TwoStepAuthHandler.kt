/*
 * A singleton two-step-auth handler that clears the authorizing flag and then opens the phone
 * fragment with the event's payload; AuthActivity calls it only while resumed.
 */
package com.priteno.activities

import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager

internal class TwoStepAuthHandler private constructor() : (AuthManager.TwoStepAuthEvent) -> Unit {
    override fun invoke(event: AuthManager.TwoStepAuthEvent) {
        AuthManager.setAuthorizing(false)
        AppManager.showPhoneFragment(event.payload)
    }

    companion object {
        val instance = TwoStepAuthHandler()
    }
}
