package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.airbnb.lottie.LottieAnimationView
import com.priteno.fragments.EditProfileFragment
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.RewardType
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction

class ProfileCompletionViewModel(application: Application) : BaseViewModel2(application) {

    // Data fields
    val title = ObservableField<String>()
    val photosCount = ObservableInt()
    val photosReady = ObservableBoolean()
    val descriptionLength = ObservableInt()
    val descriptionReady = ObservableBoolean()
    val artistCount = ObservableInt()
    val artistAdded = ObservableBoolean()
    val filledPercent = ObservableInt()

    // Animation/listeners fields
    val percentListener: Function1<Number, Unit> = ProgressUpdateListener()
    val scale = ObservableFloat(1f)
    val percentText = ObservableField<String>()
    val animationActive = ObservableBoolean()

    val hasPhotosWaitingApproval = ObservableBoolean()

    private var dismissCallback: (() -> Unit)? = null

    init {
        ProfileManager.observeProfile().take(1L)
                .subscribe { profile ->
                    // Photos
                    val approvedPhotos = profile.photos.filter { it.isPhotoApproved() }
                    photosCount.set(approvedPhotos.size)
                    photosReady.set(approvedPhotos.size >= MIN_APPROVED_PHOTOS)
                    hasPhotosWaitingApproval.set(profile.photos.any { it.isPhotoWaitingForApprove() })

                    // Description
                    descriptionLength.set(profile.description.length)
                    descriptionReady.set(profile.description.length >= MIN_DESCRIPTION_LENGTH)

                    // Artist
                    artistCount.set(profile.spotifyArtists.size)
                    artistAdded.set(profile.spotifyArtists.size >= MIN_ARTISTS)

                    // General
                    title.set(profile.mediumSizePrimaryPhoto)
                    // Once a profile arrives, this leaves the 0 default and ProgressUpdateListener
                    // switches from its loading branch to its pop check.
                    filledPercent.set(profile.calculateProfileFilledPercentage())
                }
                .let { subscriptions.addDisposable(it) }
    }

    /** This listener updates [percentText] with the given percentage.
     * While [filledPercent] is not yet known, it starts the checklist animations.
     * Once the given percentage reaches [filledPercent], it plays a popping animation. */
    inner class ProgressUpdateListener : Function1<Number, Unit> {
        override fun invoke(number: Number) {
            val percentage = number.toInt()
            percentText.set("$percentage%")

            // Animation launchers based on filledPercent
            // Condition to detect first run using that ObservableInt with default 0 value.
            when {
                // Before the first profile arrives filledPercent is still 0, so each progress tick
                // lands here. ObservableBoolean notifies only on a real change, so bindAnimations'
                // callback fires once. A profile that is truly 0% filled also lands here and never
                // pops.
                filledPercent.get() <= 0 -> {
                    // Launch loading animation
                    animationActive.set(true)
                }
                // Profile percentage reached
                filledPercent.get() == percentage -> {
                    // Create scale animator
                    ValueAnimator.ofFloat(1f, 1.3f, 1f).apply {
                        addUpdateListener(AnimatorUpdateHandler(this@ProfileCompletionViewModel))
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 600
                        addListener(AnimationEndFlagSetter(this@ProfileCompletionViewModel))
                        start()
                    }
                }
            }
        }
    }

    // Set callback for when the dialog should be dismissed
    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    // Invoke the dismiss callback
    fun invokeDismissCallback() {
        dismissCallback?.invoke()
    }

    // Click actions -> Navigate to a specific action + Dismiss the dialog
    fun onAddPhotoClicked() {
        // Tapping an item that is already complete does nothing and keeps the dialog open.
        if (!photosReady.get()) {
            val target = EditProfileFragment.EditProfileScrollTarget.ADD_PHOTO
            AppManager.showActionFragment(target = target)
            trackRewardAction(target) // Log tracking for "Add a photo"
            dismissCallback?.invoke()
        }
    }

    fun onAddDescriptionClicked() {
        if (!descriptionReady.get()) {
            val target = EditProfileFragment.EditProfileScrollTarget.ADD_DESCRIPTION
            AppManager.showActionFragment(target = target)
            trackRewardAction(target) // Log tracking for "Add a description"
            dismissCallback?.invoke()
        }
    }

    fun onAddArtistClicked() {
        if (!artistAdded.get()) {
            val target = EditProfileFragment.EditProfileScrollTarget.ADD_ARTIST
            AppManager.showActionFragment(target = target)
            trackRewardAction(target) // Log tracking for "Link music"
            dismissCallback?.invoke()
        }
    }

    // Track analytics and set action flag
    private var actionTaken: Boolean = false

    /**
     * Setting actionTaken means a later trackClosed logs nothing, so each dialog reports one
     * outcome.
     */
    private fun trackRewardAction(target: EditProfileFragment.EditProfileScrollTarget) {
        val targets = listOf(target)
        AnalyticsManager.logCompleteProfile(UserAction.USED, filledPercent.get(), targets)
        AnalyticsManager.logCoinReward(RewardType.getTypeFromAction(target), Source.MY_PROFILE_BANNER)
        // Set action flag to TRUE
        actionTaken = true
    }

    // Track analytics for closing this dialog.
    // If action is already reported, don't repeat tracking
    fun trackClosed() {
        if (actionTaken) return // Condition to avoid duplication of tracking
        // List<EditProfileFragment.EditProfileScrollTarget> for analytics
        val targets = arrayListOf<EditProfileFragment.EditProfileScrollTarget>().apply {
            if (!photosReady.get()) {
                add(EditProfileFragment.EditProfileScrollTarget.ADD_PHOTO)
            }
            if (!descriptionReady.get()) {
                add(EditProfileFragment.EditProfileScrollTarget.ADD_DESCRIPTION)
            }
            if (!artistAdded.get()) {
                add(EditProfileFragment.EditProfileScrollTarget.ADD_ARTIST)
            }
        }
        AnalyticsManager.logCompleteProfile(UserAction.CLOSED, filledPercent.get(), targets)
    }

    // Chains the checklist animations each time [animationActive] changes.
    fun bindAnimations(
            photosAnimation: LottieAnimationView,
            descriptionAnimation: LottieAnimationView,
            artistAnimation: LottieAnimationView) {
        // Fires on any change of animationActive. Each firing registers new end listeners on the
        // Lottie views.
        animationActive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Set photos animation end listener to launch the next animation
                photosAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!descriptionReady.get()) {
                            descriptionAnimation.playAnimation()
                        } else if (!artistAdded.get()) {
                            artistAnimation.playAnimation()
                        }

                    }
                })

                // Set description animation end listener to launch the next animation
                descriptionAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!artistAdded.get()) {
                            artistAnimation.playAnimation()
                        }
                    }
                })

                // Launch first animation if there are not enough photos
                if (!photosReady.get()) {
                    photosAnimation.playAnimation()
                }
                // Launch first animation if there are photos but no description
                else if (!descriptionReady.get()) {
                    descriptionAnimation.playAnimation()
                }
                // Launch first animation if there are photos & description but no artist
                else if (!artistAdded.get()) {
                    artistAnimation.playAnimation()
                }
            }
        })
    }

    companion object {
        // Checklist rules
        const val MIN_APPROVED_PHOTOS = 3
        const val MIN_DESCRIPTION_LENGTH = 100
        const val MIN_ARTISTS = 1
    }

}
