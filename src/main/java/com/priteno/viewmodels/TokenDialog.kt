/*
 * Dialog callbacks that log in with the stored token when the negative button is clicked, leaving
 * the other buttons to DialogContract.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AuthManager

class TokenDialog(private val token: String) : DialogContract() {
    override fun onNegativeClick() {
        AuthManager.loginWithToken(token)
    }
}
