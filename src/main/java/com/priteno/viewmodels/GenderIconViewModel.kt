/*
 * Exposes a drawable id for a gender icon, taken from the first non-empty profile: the girl icon
 * for FEMALE and the boy icon for any other gender.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

class GenderIconViewModel(application: Application) : ApplicationViewModel(application) {

    val icon = ObservableInt()

    init {
        // take(1) ends the subscription after the first real profile, so later profile changes
        // never update the icon.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe {
            icon.set(if (it.profileGender == Gender.FEMALE) R.drawable.ic_girl else R.drawable.ic_boy)
        })
    }
}
