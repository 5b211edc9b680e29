/*
 * Base for profile screens that fetch the current profile once and pass it, with a property, to an
 * overridable hook.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property

/**
 * Base view model for profile-based screens
 */
abstract class ProfileBaseVM(
    application: Application
) : BaseViewModel2(application) {

    var pendingAction: PostRegViewModel? = null

    fun loadProfile(property: Property) {
        // take(1) ends the stream after the first profile, and a property without an id skips the
        // hook.
        val disposable = ProfileManager.observeProfile().take(1L).subscribe { profile ->
            if (property.id != null) {
                onProfileLoaded(profile, property)
            }
        }
        subscriptions.addDisposable(disposable)
    }

    open fun onProfileLoaded(profile: Profile, property: Property) {
    }
}
