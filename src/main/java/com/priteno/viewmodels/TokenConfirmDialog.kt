package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class TokenConfirmDialog(private val token: String): DialogContract() {

    /**
     * Logs out an open session first, then logs in with the token.
     */
    override fun onNegativeClick() {
        with(AuthManager){
            confirmAndRun {
                loginWithToken(token)
            }
        }
    }

}
