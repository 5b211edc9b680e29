/*
 * Action that logs a message analytics event at the hook placement with the profile id and the
 * extra string, passing null as the second argument.
 */
package com.priteno.viewmodels.dialog

import com.priteno.managers.ChatManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.profile.Profile

private class HookAnalyticsAction(private val profile: Profile, private val extra: String) : () -> Unit {
    override fun invoke() {
        ChatManager.messageLog(AnalyticsPlacement.HOOK, null, profile.id, extra)
    }

}
