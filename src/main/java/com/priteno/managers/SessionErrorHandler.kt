/*
 * For a non-null error it shows an info dialog, clears the session, then logs out. A null error
 * does nothing.
 */
package com.priteno.managers

object SessionErrorHandler : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        t?.let {
            DialogManager.showPlainInfoDialog()
            AuthManager.clearSession()
            AuthManager.logout()
        }
    }
}
