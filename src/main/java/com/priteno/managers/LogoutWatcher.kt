/*
 * On a logout session event, resets the burning chat and match state and disposes the analytics
 * timer. Every other event is ignored.
 */
package com.priteno.managers

internal object LogoutWatcher : (AiAssistantManager.SessionEvent?) -> Unit {
    
    override fun invoke(sessionEvent: AiAssistantManager.SessionEvent?) {
        if (sessionEvent == AiAssistantManager.SessionEvent.LOGOUT) {
            AnalyticsManager.resetBurningChat()
            AnalyticsManager.resetBurningMatch()
            AnalyticsManager.timerDisposable?.dispose()
        }
    }
}
