/*
 * Loads a profile's medium-size primary photo through the owner and hands the loaded result to an
 * AnimationBitmapHandler bound to the given animation view.
 */
package com.priteno.viewmodels

import com.airbnb.lottie.LottieAnimationView
import com.priteno.server.model.profile.Profile

@Suppress("CONFLICTING_OVERLOADS", "LocalVariableName")
internal class ProfilePhotoLoader(
    private val owner: PaymentFeatureViewModel,
    private val animationView: LottieAnimationView) : Function1<Profile, Unit> {

    override fun invoke(profile: Profile) {
        owner.loadIntoView(profile.mediumSizePrimaryPhoto, onLoad = AnimationBitmapHandler(owner, animationView))
    }
}
