/*
 * Returns whatever AiAssistantManager.createProfileMessages produces for the given profile, typed
 * loosely as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ProfileBuilder : Lambda<Any?>(1), Function1<Profile, Any?> {
    override fun invoke(profile: Profile): Any? = AiAssistantManager.createProfileMessages(profile)
}
