/*
 * Chooses which profile photo screen to show. A declined primary photo opens the fullscreen
 * fragment. Otherwise, the Step whose position equals PrefsStore.noPhotoFragment picks the
 * fragment. For example, a stored value of 2 selects THIRD, which shows
 * ProfilePhotoSecondFragment.
 */
package com.priteno.managers

import com.priteno.fragments.ProfilePhotoFullscreenFragment
import com.priteno.fragments.ProfilePhotoSecondFragment
import com.priteno.fragments.ProfilePhotoFirstFragment
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.ProfilePhotoViewModel

internal object PrimaryPhotoNavigator : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val primaryPhoto = profile.primaryPhoto
        // A null primary photo, or one that is not declined, falls through to the stored-step
        // branch.
        if (primaryPhoto != null && primaryPhoto.isPhotoDeclined()) {
            AppManager.showFragment(ProfilePhotoFullscreenFragment(), true)
        } else {
            // The stored index must lie within Step entries, otherwise entries[] throws
            // IndexOutOfBoundsException.
            when (ProfilePhotoViewModel.Step.entries[PrefsStore.noPhotoFragment]) {
                // FIRST and SECOND both show ProfilePhotoFirstFragment; only THIRD shows the alternate
                // screen.
                ProfilePhotoViewModel.Step.FIRST -> AppManager.showFragment(ProfilePhotoFirstFragment(), true)
                ProfilePhotoViewModel.Step.SECOND -> AppManager.showFragment(ProfilePhotoFirstFragment(), true)
                // Any Step entry other than these three matches the empty else branch, so no
                // fragment is shown.
                ProfilePhotoViewModel.Step.THIRD -> AppManager.showFragment(ProfilePhotoSecondFragment(), true)
                else -> {
                }
            }
        }
    }
}
