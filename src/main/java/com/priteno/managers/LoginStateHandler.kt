/*
 * When the login flag is false, clears both the burning match and burning chat state.
 */
package com.priteno.managers

internal object LoginStateHandler : (Any?) -> Unit {
    
    override fun invoke(isLoggedIn: Any?) {
        if (!(isLoggedIn as Boolean)) {
            AnalyticsManager.resetBurningMatch()
            AnalyticsManager.resetBurningChat()
        }
    }
}
