/*
 * Drives the get-verified overlay. It picks an icon from the profile's gender, builds a
 * gradient-highlighted title and slides the overlay in. The verify tap goes through the camera
 * permission to the verification screen chosen by placement. requestCameraPermission and
 * completeVerification act only after placement has been set to a non-null value.
 */
package com.priteno.viewmodels

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PermissionsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.MediaConfig
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.server.model.profile.Gender
import com.priteno.utils.GradientSpan
import com.priteno.utils.PrefsStore

class VerifyProfileViewModel(application: Application) : BaseViewModel2(application) {
    val overlayVisible = ObservableBoolean()
    var placement: VerifyProfilePlacement? = null
    val iconResId = ObservableInt()
    val titleSpannable = ObservableField<Spannable>()

    init {
        // Only the first non-empty profile is taken, so later profile changes leave the icon as it
        // is. A MALE profile gets the female landing icon, and any other gender gets the male one.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter(NonEmptyProfileFilter).take(1).subscribe { value ->
            iconResId.set(when (value.profileGender) {
                Gender.MALE -> R.drawable.verification_ic_female_landing
                else -> R.drawable.verification_ic_male_landing
            })
        })

        val sourceText = app.resources.getString(R.string.get_verified_overlay_title)
        val highlightedText = app.resources.getString(R.string.get_verified)
        // The span covers the first case-sensitive occurrence of the highlight text. For example,
        // a start of 4 and a length of 10 give an end of 14.
        val spanStart = sourceText.indexOf(string = highlightedText, ignoreCase = false)
        val spanEnd = spanStart + highlightedText.length
        val tf = ResourcesCompat.getFont(app, R.font.rubik_regular)
        val color = ContextCompat.getColor(app, R.color.pink)
        val secondColor = ContextCompat.getColor(app, R.color.violet)
        val spannable = SpannableString.valueOf(sourceText)
        // GradientSpan receives the whole text, the highlight, the pink and violet colors and
        // rubik_regular. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannable.setSpan(GradientSpan(sourceText, highlightedText, intArrayOf(color, secondColor), tf), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleSpannable.set(spannable)
    }

    fun animateIn(v: FrameLayout) {
        // This is skipped when overlayVisible is already true. Nothing here sets it;
        // ShowOnAnimationEndListener receives this ViewModel when the set ends.
        if (!overlayVisible.get()) {
            // The view moves up from 300px below while fading in, both over 200 ms on an
            // accelerating curve.
            val translate = ObjectAnimator.ofFloat(v, "translationY", 300f, 0f)
            val alpha = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
            AnimatorSet().apply {
                duration = 200
                playTogether(translate, alpha)
                interpolator = AccelerateInterpolator()
                addListener(ShowOnAnimationEndListener(this@VerifyProfileViewModel))
                start()
            }
        }
    }

    private fun submitVerification() {
        // resetNavigation runs even when placement is null, and in that case nothing else happens.
        resetNavigation()
        placement?.let { placement ->
            if (placement == VerifyProfilePlacement.PROFILE_FULL) {
                AppManager.showVerification(false, placement)
            } else {
                AppManager.showVerificationForPlacement(placement)
            }
            AnalyticsManager.logGetVerifiedClick(placement)
        }
    }

    fun requestCameraPermission() {
        when {
            // If the camera permission is already granted, this verifies at once. Otherwise the
            // request result decides: granted verifies, and refused opens the camera fragment with
            // a VERIFY media config and the camera permission.
            PermissionsManager.isGranted(Manifest.permission.CAMERA) -> submitVerification()
            else -> PermissionsManager.requestPermissions(listOf(Manifest.permission.CAMERA)).subscribe { granted ->
                if (granted) submitVerification()
                else {
                    val config = MediaConfig.Builder()
                        .placeToSend(ViewSource.VERIFY)
                        .build()
                    AppManager.showCameraFragment(config,
                        listOf(Manifest.permission.CAMERA))
                }
            }
        }
    }

    fun completeVerification() {
        placement?.let { placement ->
            DialogManager.showVerifyProfileDialog(placement) {
                // The current placement is read again when the dialog finishes
                if (this@VerifyProfileViewModel.placement == VerifyProfilePlacement.POST_REG) {
                    // For POST_REG, the completion is stored and popBackStack then
                    // popFragmentIfPossible run; other placements only reset navigation.
                    PrefsStore.markPostRegVerificationCompleted()
                    AppManager.popBackStack()
                    AppManager.popFragmentIfPossible()
                } else resetNavigation()
            }
        }
    }
}
