/*
 * When invoked, hands onComplete to ProfileManager.runIfVerified, wrapped in a function that only
 * calls it.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager

internal class RegisterCallbackAction(private val onComplete: () -> Unit) : () -> Unit {

    override fun invoke() {
        ProfileManager.runIfVerified(object : () -> Unit {
            override fun invoke() {
                onComplete()
            }
        })
    }
}
