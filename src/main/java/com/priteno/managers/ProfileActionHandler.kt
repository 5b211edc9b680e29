/*
 * Runs onComplete, then returns likeUser(profileId) as the next SingleSource. The incoming profile
 * is not read, and onComplete runs before likeUser is even called.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.SingleSource

internal class ProfileActionHandler(
    private val onComplete: Function0<Unit>,
    private val profileService: ProfileService,
    val profileId: String
) : Function1<Profile, SingleSource<*>> {
    override fun invoke(profileResponse: Profile): SingleSource<*> {
        //TODO: хэндлить ошибки
        onComplete()
        return profileService.likeUser(profileId)
    }
}
