package com.priteno.managers

internal object LogoutWatcher : (SessionManager.SessionEvent?) -> Unit {
    
    override fun invoke(sessionEvent: SessionManager.SessionEvent?) {
        // Only LOGOUT clears state. Null and other events are ignored.
        if (sessionEvent == SessionManager.SessionEvent.LOGOUT) {
            AnalyticsManager.resetBurningChat()
            AnalyticsManager.resetBurningMatch()
            AnalyticsManager.timerDisposable?.dispose()
        }
    }
}
