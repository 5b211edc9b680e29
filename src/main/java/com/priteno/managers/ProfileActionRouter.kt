/*
 * Decides what happens when the user acts on their own profile, given the profile and the paid and
 * free-premium flags. The when branches are checked in order. A primary photo awaiting approval
 * wins over everything, then a missing approved photo, then the triggers for simple verification.
 */
package com.priteno.managers

import android.widget.Toast
import com.priteno.R
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import functions.TriFunction

/**
 * Takes (profile, isPaid, isFreePremium): shows a toast while the primary photo
 * awaits approval, handles profiles without an approved photo, otherwise opens
 * the full or the simple profile verification.
 */
internal object ProfileActionRouter : TriFunction<Profile, Boolean, Boolean, Unit> {

    override fun invoke(profile: Profile, isPaid: Boolean, isFreePremium: Boolean) {
        val primaryPhoto = profile.primaryPhoto
        when {
            // A null primary photo skips this branch instead of failing.
            primaryPhoto != null && primaryPhoto.isPhotoWaitingForApprove() -> {
                Toast.makeText(
                        ProfileManager.getContext(),
                        ProfileManager.getContext()?.getString(R.string.error_photo_waiting_for_approve),
                        Toast.LENGTH_SHORT
                ).show()
            }

            !profile.hasApprovedPhoto() -> {
                AppManager.subscribeToStateChanges()
            }

            // Any one of these is enough for simple verification. Paid users who are on free
            // premium do not count as paid here.
            profile.isInstagramConnected || (isPaid && !isFreePremium) ||
                    RegMethod.getRegMethod(PrefsStore.regMethod) == RegMethod.FACEBOOK ||
                    profile.extendedFeatures -> {
                AppManager.showProfileVerification(VerifyProfilePlacement.PROFILE_SIMPLE)
            }

            // Every other case gets full verification, done as gesture verification when the
            // profile has that flag.
            profile.gestureVerify -> AppManager.showGestureVerification(true, VerifyProfilePlacement.PROFILE_FULL)
            else -> AppManager.showProfileVerification(VerifyProfilePlacement.PROFILE_FULL)
        }
    }
}
