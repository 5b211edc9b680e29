/*
 * When availability is true and no first-shown time is stored, records the current time and
 * notifies AiAssistantManager.
 */
package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager
import com.priteno.utils.PrefsStore

internal object FirstRunTimestampSetter : (Boolean) -> Unit {

    override fun invoke(available: Boolean) {
        if (available) {
            // Zero means unset, so after the first write later calls skip both steps.
            if (PrefsStore.firstDateLbShown == 0L) {
                PrefsStore.firstDateLbShown = System.currentTimeMillis()
                AiAssistantManager.onFirstLikeBookShown()
            }
        }
    }
}
