/*
 * Backs a post-registration photo verification screen. At construction it sets the icon and
 * subtitle from the gender of the first non-empty profile, and builds a title whose verified word
 * carries a green gradient span. requestCameraPermission opens the verification flow once the
 * camera permission is held, asking for it first if needed. On refusal it shows the camera
 * fragment with the VERIFY source instead. onResult hands the PHOTO_VERIFY page to pendingAction
 * when the result bundle reports success.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.PermissionsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.MediaConfig
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.GradientSpan
import com.priteno.views.PostRegAnimationView

class PhotoVerifyViewModel(application: Application) : ProfileBaseVM(application) {
    val iconResId: ObservableInt = ObservableInt()

    val title: ObservableField<Spannable> = ObservableField()

    val subtitle: ObservableField<String> = ObservableField()

    init {
        subscriptions.add(
            ProfileManager.observeProfile()
                .filter { profile -> profile != Profile.EMPTY_PROFILE }
                .take(1L)
                .subscribe { profile ->
                    if (profile.profileGender == Gender.MALE) {
                        iconResId.set(R.drawable.drawable_16dc)
                        subtitle.set(app.resources.getString(R.string.photo_verify_view_model_text))
                    } else {
                        iconResId.set(R.drawable.drawable_16dd)
                        subtitle.set(app.resources.getString(R.string.photo_verify_view_model_text_07f6))
                    }
                }
        )
        val titleText: String = app.resources.getString(R.string.title_text_03cc)
        val verifiedText: String = app.resources.getString(R.string.verified_text)
        // The span covers the first occurrence of the verified text: for a title "Get verified
        // now" and the word "verified", start is 4 and end is 12.
        val start: Int = titleText.indexOf(verifiedText)
        val end: Int = verifiedText.length + start
        val font = androidx.core.content.res.ResourcesCompat.getFont(app, R.font.verified_highlight_font)
        val greenColor: Int = ContextCompat.getColor(app, R.color.green_color)
        val greenLightColor: Int = ContextCompat.getColor(app, R.color.green_light_color)
        val spannable: Spannable = SpannableString.valueOf(titleText)
        // Gradient colouring of the "verified" word inside the title
        spannable.setSpan(GradientSpan(titleText, verifiedText, intArrayOf(greenColor, greenLightColor), font), start, end, 33)
        title.set(spannable)
    }

    private fun navigateToPhotoVerify() {
        // The verification screen and the analytics event get the same POST_REG placement, so the
        // logged start matches the flow that is shown.
        val placement = VerifyProfilePlacement.POST_REG
        AppManager.showVerificationForPlacement(placement)
        AnalyticsManager.logVerificationStart(placement)
    }

    @SuppressLint("CheckResult")
    fun requestCameraPermission() {
        // When the permission is already held, the request is skipped and navigation happens at
        // once.
        if (PermissionsManager.isGranted("android.permission.CAMERA")) {
            navigateToPhotoVerify()
        } else {
            PermissionsManager.requestPermissions(listOf("android.permission.CAMERA"))
                .subscribe { granted ->
                    if (granted) {
                        navigateToPhotoVerify()
                    } else {
                        // A refusal opens the camera fragment configured for the VERIFY source and
                        // passes the camera permission along.
                        AppManager.showCameraFragment(
                            MediaConfig.Builder().placeToSend(ViewSource.VERIFY).build(),
                            listOf("android.permission.CAMERA")
                        )
                    }
                }
        }
    }

    override fun onResult(result: Bundle) {
        // A missing "result" key counts as false; nothing happens if pendingAction is null.
        if (result.getBoolean("result", false)) {
            pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.PHOTO_VERIFY)
        }
    }
}
