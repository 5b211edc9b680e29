/*
 * Drives a timed card animation screen from the user's profile: once a non-empty profile arrives
 * it fills placeholder, photo and 36 avatar ids into observable fields, then starts photo loading
 * with a loader that holds the given views. Two animator sets push their values into observable
 * float fields for data binding. Both sets are kept in runningAnimators so the lifecycle overrides
 * can pause, resume or tear them down. The counter text produced during the animation is later
 * handed to the payment manager as the discount offer text.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.AvatarPicker
import com.priteno.utils.ImageLoader

class CardConfig(application: Application): BaseViewModel2(application) {
    val photoUrl = ObservableField<String?>()
    val placeholderDrawable = ObservableField<Drawable?>()
    val featuredIds = ObservableField<List<Int>>(emptyList())
    val mediumIds = ObservableField<List<Int>>(emptyList())
    val lastIds = ObservableField<List<Int>>(emptyList())
    val fadeAlpha = ObservableField(0f)
    val overlayAlpha = ObservableField(0f)
    val offsetY = ObservableField(0f)
    val rotation = ObservableField(0f)
    val shakeRotation = ObservableField(0f)
    val shakeScale = ObservableField(0f)
    val scale = ObservableField(0f)
    /**
     * Holds the started sets for pause2, clearSubscriptions and subscribeToState; it is emptied
     * only in pause2.
     */
    private val runningAnimators = ArrayList<Animator>()
    val messageResIds = listOf(
        R.string.reg_animation_message_1,
        R.string.reg_animation_message_2,
        R.string.reg_animation_message_3
    )
    val counterText = ObservableField<String?>()
    val progress = ObservableField(0f)

    /**
     * Creation logs the analytics step and requests a profile refresh before any view subscribes.
     */
    init {
        AnalyticsManager.logAnalyzingStep()
        ProfileManager.refreshProfile()
    }

    fun observeProfile(
        lottieView: LottieAnimationView,
        progressView: ProgressBar,
        textView: AppCompatTextView
    ) {
        // Only the first profile passing the filter is used, and take(1) completes the stream
        // after it; the disposable is tracked so clearing subscriptions disposes it.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter(NonEmptyProfileFilter).take(1).subscribe { profile ->
            bindProfile(profile)
            ImageLoader.loadBitmap(
                profile.mediumSizePrimaryPhoto.orEmpty(), app, true, 480,
                PostRegAnimationLoader(this, lottieView, progressView, textView)
            )
        })
    }

    private fun bindProfile(profile: Profile) {
        val defaultImage =
            if (profile.profileGender == Gender.MALE) R.drawable.ic_default_avatar_male_large else R.drawable.ic_default_avatar_female_large
        val placeholder = ResourcesCompat.getDrawable(app.resources, defaultImage, null)
        placeholderDrawable.set(placeholder)
        photoUrl.set(profile.mediumSizePrimaryPhoto)
        AvatarPicker.clearLastResult()
        // The 36 ids are split by position: 0–7 featured, 8–19 medium (12 ids), 20–35 last (16
        // ids); subList needs at least 20 ids to be returned.
        val allIds = AvatarPicker.pickAvatars(profile.lastSearchParams.ageFrom, profile.lastSearchParams.ageTo, profile.lastSearchParams.gender, 36)
        featuredIds.set(allIds.take(8))
        mediumIds.set(allIds.subList(8, 20))
        lastIds.set(allIds.takeLast(16))
    }

    fun updateScale(animator: ValueAnimator) {
        scale.set(animator.animatedValue as? Float)
    }

    fun updateProgress(animator: ValueAnimator) {
        progress.set(animator.animatedValue as? Float)
    }

    /**
     * Stores the animated value's string form, so an animator yielding 42 gives "42".
     */
    fun setCounterText(animator: ValueAnimator) {
        counterText.set(animator.animatedValue.toString())
    }

    internal fun startAnimations() {
        val rotate = ValueAnimator.ofFloat(0f, 0.05f).apply {
            addUpdateListener { rotation.set(it.animatedValue as? Float) }
        }

        val shakeRotator = ValueAnimator.ofFloat(0f, -0.05f).apply {
            addUpdateListener { shakeRotation.set(it.animatedValue as? Float) }
        }

        val shakeScaler = ValueAnimator.ofFloat(0f, 0.05f).apply {
            addUpdateListener { shakeScale.set(it.animatedValue as? Float) }
            addListener(PostOnAnimationEnd(this@CardConfig))
        }

        // All three children take the set's 5000 ms duration and linear interpolator, so rotation
        // and shake scale reach 0.05 and shake rotation −0.05 at the same moment.
        runningAnimators.add(
            AnimatorSet().apply {
                playTogether(rotate, shakeRotator, shakeScaler)
                duration = 5000
                interpolator = LinearInterpolator()
            }.also { it.start() }
        )

        val fadeAnimation = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L).apply {
            addUpdateListener { fadeAlpha.set(it.animatedValue as? Float) }
        }

        val overlayAnimation = ValueAnimator.ofFloat(0f, 0.6f).setDuration(1000L).apply {
            addUpdateListener { overlayAlpha.set(it.animatedValue as? Float) }
        }

        val offsetAnimation = ValueAnimator.ofFloat(0f, 0.3f).setDuration(1000L).apply {
            addUpdateListener { offsetY.set(it.animatedValue as? Float) }
        }

        runningAnimators.add(
            AnimatorSet().apply {
                // Each child lasts 1000 ms, so fade reaches 1 at 1 s, overlay 0.6 at 2 s and
                // offset 0.3 at 3 s.
                playSequentially(fadeAnimation, overlayAnimation, offsetAnimation)
                interpolator = LinearInterpolator()
            }.also { it.start() }
        )
    }

    /**
     * Tears the sets down rather than pausing them: listeners on each set are removed first, the
     * set is ended and cancelled, and the list is cleared so a later resume finds nothing.
     */
    override fun pause2() {
        super.pause2()
        runningAnimators.forEach {
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
        runningAnimators.clear()
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Pausing keeps each set's current values so subscribeToState can resume from the same
        // point.
        runningAnimators.forEach(Animator::pause)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        runningAnimators.forEach(Animator::resume)
    }

    internal fun persistCounterText() {
        // A null counter is sent as an empty string.
        PaymentManager.showDiscountOffer(counterText.get() ?: "")
    }

    companion object {
        const val ZERO_INDEX = 0
    }

}
