/*
 * When the flag is true, starts an assistant session; a false flag does nothing.
 */
package com.priteno.managers

private object BooleanTrueHandler : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            AiAssistantManager.instance.startSession()
            // A stored value of zero or less skips the pending-session check.
            if (PrefsStore.firstDateLbShown > 0) {
                AiAssistantManager.instance.checkPendingSession()
            }
        }
    }
}
