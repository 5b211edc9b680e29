/*
 * On the dialog's negative button, this turns on auth loading and then logs in with the held token
 * through confirmAndRun.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class TokenSubmitAction internal constructor(private val token: String) : DialogContract() {

    override fun onNegativeClick() {
        AuthManager.setLoading(true)
        AuthManager.confirmAndRun { AuthManager.loginWithToken(token) }
    }

}
