/*
 * On subscription, asks ProfileManager to refresh the profile and watches the profile stream for
 * the first profile other than EMPTY_PROFILE. That profile's medium-size primary photo URL is then
 * published for binding. The disposable is added to subscriptions, and profileRequested is set
 * immediately, before any profile arrives.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

class VerificationCompleteViewModel(application: Application) : BaseViewModel2(application) {

    val profileRequested = ObservableBoolean()
    val primaryPhotoUrl = ObservableField<String>()

    override fun subscribeToState() {
        super.subscribeToState()
        ProfileManager.refreshProfile()
        // take(1) ends the stream after the first non-empty profile, so later profile changes
        // never update the photo.
        val disposable = ProfileManager.observeProfile()
                .filter(NonEmptyProfileFilter)
                .take(1)
                .subscribe { profile ->
                    primaryPhotoUrl.set(profile.mediumSizePrimaryPhoto)
                }
        subscriptions.addDisposable(disposable)
        profileRequested.set(true)
    }

    private object NonEmptyProfileFilter : Function1<Profile, Boolean> {
        override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
    }
}
