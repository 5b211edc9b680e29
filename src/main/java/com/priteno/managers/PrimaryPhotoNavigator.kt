package com.priteno.managers

import com.priteno.fragments.DeclinedPhotoFragment
import com.priteno.fragments.NoPhotoAlternateFragment
import com.priteno.fragments.NoPhotoFragment
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.ProfilePhotoViewModel

internal object PrimaryPhotoNavigator : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val primaryPhoto = profile.primaryPhoto
        // A null primary photo falls through to the no-photo screens below.
        if (primaryPhoto != null && primaryPhoto.isPhotoDeclined()) {
            AppManager.showFragment(DeclinedPhotoFragment(), true)
        } else {
            // The stored index must lie within PhotoStep entries, otherwise entries[] throws
            // IndexOutOfBoundsException.
            when (ProfilePhotoViewModel.PhotoStep.entries[PrefsStore.noPhotoFragment]) {
                // FIRST and SECOND both show NoPhotoFragment; only THIRD shows the alternate
                // screen.
                ProfilePhotoViewModel.PhotoStep.FIRST -> AppManager.showFragment(NoPhotoFragment(), true)
                ProfilePhotoViewModel.PhotoStep.SECOND -> AppManager.showFragment(NoPhotoFragment(), true)
                ProfilePhotoViewModel.PhotoStep.THIRD -> AppManager.showFragment(NoPhotoAlternateFragment(), true)
                else -> {
                }
            }
        }
    }
}
