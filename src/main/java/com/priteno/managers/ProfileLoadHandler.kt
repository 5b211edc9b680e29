/*
 * Resolves the profile, then runs ProfileMessagesAction for it once, after both the user-profiles
 * and split-profile streams emit.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal object ProfileLoadHandler : Lambda<Unit>(1), Function1<Profile?, Unit> {
    override fun invoke(profile: Profile?) {
        // An empty profile is replaced by the cached one, and the !! throws if the result is still
        // null.
        val resolvedProfile = (if (profile == Profile.EMPTY_PROFILE) AiAssistantManager.loadCachedProfile() else profile)!!
        Observable.combineLatest(
            ChatManager.observeUserProfiles().take(1L),
            SplitManager.observeProfile().take(1L),
            CombineToUnitFunctionE(ProfileMessagesAction(resolvedProfile))
        ).subscribe()
    }
}
