/*
 * Holds the user's own profile and one other loaded profile for binding, and opens the
 * compatibility screen for that other profile. Updates to the own profile keep arriving, with
 * EMPTY_PROFILE filtered out, while loadProfile fetches a profile by id into otherProfile. Both
 * subscriptions are added to subscriptions.
 */
package com.priteno.viewmodels

import android.app.Application

import androidx.databinding.ObservableField

import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.Source
import com.priteno.server.model.profile.Profile

class ProfileViewModel(application: Application): BaseViewModel2(application)
{
    val profile = ObservableField<Profile>()
    val otherProfile = ObservableField<Profile>()

    init
    {
        ProfileManager.observeProfile().apply {
            val emptyProfileFilter: (Profile?) -> Boolean = {it != Profile.EMPTY_PROFILE }
            val emptyProfileConsumer: (Profile?) -> Unit = { profile.set(it) }

            subscriptions.addDisposable(this.filter(emptyProfileFilter)
                .subscribe(emptyProfileConsumer))
        }
    }

    fun loadProfile(id: String)
    {
        subscriptions.addDisposable(ProfileManager.observeProfileRemote(id).subscribe {
            otherProfile.set(it)
        })
    }

    fun openCompatibility()
    {
        // If no other profile has been loaded yet, for example before loadProfile emits, only
        // resetNavigation runs and no screen opens.
        resetNavigation()
        otherProfile.let {
            otherProfile.get()?.let {
                AppManager.showZodiacFragment(it.id, Source.COMPATIBILITY)
            }
        }
    }
}
