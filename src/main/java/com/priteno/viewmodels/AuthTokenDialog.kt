/*
 * Dialog callbacks that log in with the held token when the negative button is clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class AuthTokenDialog internal constructor(internal val token: String) : DialogContract() {

    override fun onNegativeClick() {
        AuthManager.loginWithToken(token)
    }
}
