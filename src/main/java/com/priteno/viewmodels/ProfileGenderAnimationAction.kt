/*
 * Callback that takes a Profile and fills a Lottie view. When photoUrl is set, it loads that user
 * with photos once and hands the user to ProfilePhotoLoader. Otherwise it loads a camera animation
 * chosen by gender through the view model's loadIntoView, and LottieBitmapLoader receives the
 * bitmap.
 */
package com.priteno.viewmodels

import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

internal class ProfileGenderAnimationAction(private val photoUrl: String?, private val viewModel: PaymentFeatureViewModel, private val animationView: LottieAnimationView) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // A non-Profile argument throws ClassCastException; every gender other than FEMALE gets
        // the male animation.
        val defaultAnimationResId = if ((it as Profile).profileGender == Gender.FEMALE) {
            R.drawable.animation_female_camera
        } else {
            R.drawable.animation_male_camera
        }
        if (photoUrl != null) {
            ProfileManager.loadUserWithPhotos(photoUrl).toObservable().take(1L).take(1).subscribe(ProfilePhotoLoader(viewModel, animationView))
        } else {
            // The first parameter keeps its default value
            viewModel.loadIntoView(resId = defaultAnimationResId, onLoad = LottieBitmapLoader(viewModel, animationView) as (android.graphics.Bitmap?) -> Unit)
        }
    }
}
