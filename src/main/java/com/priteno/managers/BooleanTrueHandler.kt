package com.priteno.managers

private object BooleanTrueHandler : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            SessionManager2.instance.startSession()
            // The pending session is checked only once firstDateLbShown is positive; a false input
            // does nothing at all.
            if (PrefsStore.firstDateLbShown > 0) {
                SessionManager2.instance.checkPendingSession()
            }
        }
    }
}
