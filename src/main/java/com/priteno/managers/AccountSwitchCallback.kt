/*
 * Wraps a DialogContract so each button click is passed on to the delegate, then logged to
 * analytics with an account label.
 */
package com.priteno.managers

import com.priteno.dialogs.DialogContract

class AccountSwitchCallback internal constructor(private val delegate: DialogContract, private val isGuestLogin: Boolean) : DialogContract() {
    override fun onPositiveClick() {
        DeepLinkManager.emitEmptyAction()
        delegate.onPositiveClick()
        // The positive label depends only on isGuestLogin, which is fixed at construction.
        AnalyticsManager.logOldAccountReceived(if (isGuestLogin) "guest_login" else "current_login")
    }

    override fun onNegativeClick() {
        delegate.onNegativeClick()
        AnalyticsManager.logOldAccountReceived("old_account")
    }
}
