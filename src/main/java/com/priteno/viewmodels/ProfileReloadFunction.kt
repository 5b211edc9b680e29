package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Loads the chat partner's profile anew, whatever the tick.
 */
class ProfileReloadFunction(private val userId: String) : Function<Long, ObservableSource<Profile>> {
    override fun apply(tick: Long): ObservableSource<Profile> = ProfileManager.loadUser(userId).toObservable()
}
