/*
 * Backs one profile card: init copies display fields from the Profile into observables and loads a
 * scaled placeholder drawable. For a card that is not single, like and dislike clicks run a staged
 * animation on the card's views. The removal and the like or skip request are passed as the action
 * given to AnimationEndCallback on the last animation stage. A single card instead calls
 * onItemClick for both buttons. The touch listener shrinks the pressed view and, on release, reads
 * the current profile once, clicking the view only when LikeBookManager.ensureProfilePhoto returns
 * true.
 */
package com.priteno.viewmodels

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.ImageUtils
import com.priteno.utils.TimeFormatter

/**
 * The subscribe results in init and in touchListener are discarded, which this suppression covers.
 */
@SuppressLint("CheckResult")
class ProfileItemViewModel(
        val profile: Profile,
        val single: Boolean,
        context: Context,
        placeholder: Int? = null,
        private val onItemClick: () -> Unit,
        val onItemRemoved: (profile: Profile) -> Unit
) {
    val photoUrl = ObservableField<String>()
    val screenName = ObservableField<String>()
    val activityTime = ObservableField<String>()
    val online = ObservableBoolean()
    val isNew = ObservableBoolean()
    val matched = ObservableBoolean()
    val liked = ObservableBoolean()
    val photoDrawable = ObservableField<Drawable>()

    init {
        photoUrl.set(profile.mediumSizePrimaryPhoto)
        screenName.set(profile.profileScreenName)
        online.set(profile.isOnline())
        isNew.set(profile.activity.isNew)
        activityTime.set(TimeFormatter.formatTimeAgo(profile.activity.time, context))
        // A matched profile sets matched and leaves liked false; liked is read from the profile
        // only when it is not matched.
        if (profile.isMatchedUser) {
            matched.set(true)
        } else {
            liked.set(profile.isLiked())
        }
        // The placeholder is decoded square, using the small placeholder dimension for both width
        // and height.
        val imageSize = context.resources.getDimensionPixelOffset(R.dimen.profile_photo_placeholder_size_small)
        // Male profiles always get the male placeholder. Otherwise the caller's placeholder is
        // used, or the animated female one when it is null.
        val placeholderId = if (profile.profileGender == Gender.MALE) R.drawable.ic_male_placeholder_120 else placeholder ?: R.drawable.ic_female_photo_placeholder_animated
        // The loaded drawable is stored in photoDrawable, separately from photoUrl.
        ImageUtils.loadScaledDrawable(placeholderId, imageSize, imageSize, context.resources)
                .subscribe { placeholder ->
                    photoDrawable.set(placeholder)
                }
    }

    /**
     * In a list, onItemRemoved runs before likeProfile inside the end action, and fromLikeBook is
     * passed as true.
     */
    fun onLikeClicked(view: View) {
        if (!single) {
            animateCardTransition(view.parent as ViewGroup, {
                onItemRemoved(profile)
                LikeBookManager.likeProfile(profile.id, profile.smallSizePrimaryPhoto,
                        UserIdAction(this@ProfileItemViewModel), fromLikeBook = true)
            }, true)
        } else {
            onItemClick()
        }
    }

    /**
     * Uses the dislike background and icon. The end action removes the card, invokes
     * ClearIdAction, then sends skipUser with a null second argument.
     */
    fun onDislikeClicked(view: View) {
        if (!single) {
            animateCardTransition(view.parent as ViewGroup, {
                onItemRemoved(profile)
                // A dislike is sent as a skip (a like here would match the user).
                ClearIdAction(this@ProfileItemViewModel)()
                LikeBookManager.skipUser(profile.id, null)
            }, false)
        } else {
            onItemClick()
        }
    }

    /**
     * Press shrinks the view to 80% over 100 ms and consumes the event; release and cancel restore
     * the scale.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = View.OnTouchListener { view, event ->
        return@OnTouchListener when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start()
                true
            }
            MotionEvent.ACTION_UP -> {
                // take(1) reads a single profile emission per release, so the click and scale
                // restore run inside that callback rather than in this method.
                ProfileManager.observeProfile().take(1).subscribe { matchedProfile ->
                    if (LikeBookManager.ensureProfilePhoto(matchedProfile, NoOpAction)) {
                        view.performClick()
                        restoreScale(view)
                    } else {
                        restoreScale(view)
                    }
                }
                true
            }
            // Restores the scale but returns false, so a cancel is not consumed.
            MotionEvent.ACTION_CANCEL -> {
                restoreScale(view)
                false
            }
            else -> false
        }
    }

    /**
     * Cancelling first stops a running shrink, so the 100 ms scale-up starts from the view's
     * current scale.
     */
    private fun restoreScale(view: View) {
        view.animate().cancel()
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
    }

    companion object {
        /**
         * Builds four animator sets. The chosen background shrinks to half over 80 ms, then moves
         * 100 px up and sideways, left for like and right for dislike, between 80 and 210 ms. The
         * icon zoom runs 230 ms with overshoot, and the card shrink to zero has a 230 ms delay and
         * lasts 350 ms.
         */
        private fun animateCardTransition(parentView: ViewGroup, action: () -> Unit, isLikeAnimation: Boolean) {
            val likeBackground = parentView.findViewById<View>(R.id.item_action_like_background)
            val dislikeBackground = parentView.findViewById<View>(R.id.item_action_dislike_background)
            // The container two levels above parentView is the one scaled to zero, and the cast
            // throws if it is not a ViewGroup.
            val photoContainer = parentView.parent.parent as ViewGroup

            val targetView = if (isLikeAnimation) likeBackground else dislikeBackground
            val actionView = parentView.findViewById<View>(if (isLikeAnimation) R.id.item_action_like else R.id.item_action_dislike)

            // stage 1
            val shrinkXAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0.5f)
            val shrinkYAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0.5f)
            val shrinkAnimatorSet = AnimatorSet().apply {
                playTogether(shrinkXAnimator, shrinkYAnimator)
                duration = 80
            }

            // stage 2
            val translateXAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, if (isLikeAnimation) -100f else 100f)
            val translateYAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, -100f)
            val translateAnimatorSet = AnimatorSet().apply {
                playTogether(translateXAnimator, translateYAnimator)
                startDelay = 80
                duration = 130
                interpolator = AccelerateInterpolator()
                // Started here with its 80 ms delay so that it follows the shrink set, which
                // starts a few lines below.
                start()
            }

            // stage 3
            val zoomXAnimator = ObjectAnimator.ofFloat(actionView, View.SCALE_X, 0f, 1f)
            val zoomYAnimator = ObjectAnimator.ofFloat(actionView, View.SCALE_Y, 0f, 1f)
            val zoomAnimatorSet = AnimatorSet().apply {
                playTogether(zoomXAnimator, zoomYAnimator)
                interpolator = OvershootInterpolator()
                duration = 230
            }

            // stage 4
            val scaleXAnimator = ObjectAnimator.ofFloat(photoContainer, View.SCALE_X, 1f, 0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(photoContainer, View.SCALE_Y, 1f, 0f)
            val scaleAnimatorSet = AnimatorSet().apply {
                playTogether(scaleXAnimator, scaleYAnimator)
                startDelay = 230
                duration = 350
            }

            // The zoom and card-shrink sets are not started in this method; they go to
            // PivotScaleListener together with both backgrounds.
            translateAnimatorSet.addListener(PivotScaleListener(actionView, targetView, isLikeAnimation, dislikeBackground, likeBackground, zoomAnimatorSet, scaleAnimatorSet))
            shrinkAnimatorSet.start()

            // The card action is attached to the card-shrink set, the last stage.
            scaleAnimatorSet.addListener(AnimationEndCallback(action))
        }
    }
}
