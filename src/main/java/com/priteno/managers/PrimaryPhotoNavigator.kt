package com.priteno.managers

import com.priteno.fragments.ProfilePhotoFullscreenFragment as DeclinedPhotoFragment
import com.priteno.fragments.ProfilePhotoSecondFragment as NoPhotoAlternateFragment
import com.priteno.fragments.ProfilePhotoFirstFragment as NoPhotoFragment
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
            // The stored index must lie within Step entries, otherwise entries[] throws
            // IndexOutOfBoundsException.
            when (ProfilePhotoViewModel.Step.entries[PrefsStore.noPhotoFragment]) {
                // FIRST and SECOND both show NoPhotoFragment; only THIRD shows the alternate
                // screen.
                ProfilePhotoViewModel.Step.FIRST -> AppManager.showFragment(NoPhotoFragment(), true)
                ProfilePhotoViewModel.Step.SECOND -> AppManager.showFragment(NoPhotoFragment(), true)
                ProfilePhotoViewModel.Step.THIRD -> AppManager.showFragment(NoPhotoAlternateFragment(), true)
                else -> {
                }
            }
        }
    }
}
