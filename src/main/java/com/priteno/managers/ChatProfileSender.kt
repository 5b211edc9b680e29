/*
 * Forwards a profile to AiAssistantManager.handleProfile along with the fixed string "chat".
 */
package com.priteno.managers

object ChatProfileSender : Function1<com.priteno.server.model.profile.Profile, Unit> {
    override fun invoke(profile: com.priteno.server.model.profile.Profile) {
        AiAssistantManager.handleProfile(profile, "chat")
    }
}
