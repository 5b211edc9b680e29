package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class TokenConfirmDialog(private val token: String): DialogContract() {

    /**
     * Clears auth data, then hands token confirmation to runAfterAuth.
     */
    override fun onNegativeClick() {
        with(AuthManager){
            clearAuthData(true)
            runAfterAuth {
                confirmToken(token)
            }
        }
    }

}
