/*
 * Used in switchMap to replace a profile with ProfileManager's observable of that profile's info.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.model.ProfileDictionariesMapper
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

internal object ProfileLookingForSwitcher : (Profile) -> Observable<ProfileDictionariesMapper> {

    override fun invoke(profile: Profile) =
        ProfileManager.observeProfileInfo(profile)
}
