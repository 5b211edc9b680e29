/*
 * Dialog callback that logs in with the held token when the negative button is clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class TokenConfirmDialogAction internal constructor(private val token: String) : DialogContract() {
    override fun onNegativeClick() {
        AuthManager.loginWithToken(token)
    }
}
