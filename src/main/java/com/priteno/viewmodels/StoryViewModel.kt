/*
 * Drives a story card through observable fields for data binding. showStory fills name, photo,
 * caption and location from the story's profile and keeps the profile bound from a combined
 * payment and profile stream. Binding a fragment marks it viewed, reactions are sent through
 * StoryManager, and the more menu reports or blocks the author while pausing playback.
 * Subscriptions and the menu popup are released together in clearSubscriptions.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.activities.ErrorLogger
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.ReactionItem
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.DebugLogger
import com.priteno.views.ActionPopupWindow2
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

/**
 * ViewModel for a story card.
 */
@SuppressLint("CheckResult")
open class StoryViewModel(application: Application) : StoryReactionViewModel2(application) {
    /**
     * Section the story is shown in; showStory stores it in storyType.
     */
    enum class StoryViewSection {
        FOR_YOU_BLOCK, PROFILE_PREVIEW, SHOW_MY_STORY, SUMMARY, OTHER
    }

    /**
     * Filled from the story's profile first; the loaded profile only fills it while it is still
     * null or empty.
     */
    val locationString = ObservableField<String>()
    private val name = ObservableField<String>()
    /**
     * Holds the popup from showMoreMenu so clearSubscriptions can dismiss it.
     */
    private var reactionPopup: ActionPopupWindow2? = null

    /**
     * Set to true by showReactionAnimation; nothing in this class sets it back to false.
     */
    val reactionShown = ObservableBoolean()
    val reactionAnimation = ObservableField<String>()

    /**
     * Only unviewed fragments are sent, and the flag and viewedCount change only after markViewed
     * succeeds. A null result from markViewed or an error leaves the fragment unviewed, so a later
     * bind tries again.
     */
    override fun onFragmentBound(fragment: StoryFragment) {
        if (!fragment.isViewed) {
            StoryManager.markViewed(fragment)?.subscribe({
                fragment.isViewed = true
                viewedCount.set(viewedCount.get() + 1)
            }, Functions.emptyConsumer())
        }
    }

    /**
     * The base reaction handling runs before the reaction is sent through StoryManager.
     */
    override fun startReaction(fragment: StoryFragment, reaction: ReactionItem) {
        super.startReaction(fragment, reaction)
        StoryManager.sendReaction(fragment, reaction)
    }

    fun showReactionAnimation(reaction: ReactionItem) {
        reactionShown.set(true)
        reactionAnimation.set(reaction.lottieAsset)
    }

    /**
     * Does nothing when no profile is current.
     */
    fun openProfile() {
        currentProfile?.also {
            AppManager.openProfile(it)
        }
    }

    /**
     * storyType is set even when story is null; the profile fields and the combined subscription
     * are set up only when the story has a profile.
     */
    fun showStory(story: Story?, storyViewSection: StoryViewSection, fragmentIdToShow: String) {
        story?.let { showStory(it, fragmentIdToShow) }
        this.storyType = storyViewSection
        story?.profile?.let { profile ->
            titleText.set(profile.primaryPhoto?.photoUrl)
            captionText.set(profile.nameAndAge)
            name.set(profile.screenName)
            locationString.set(profile.locationString)
            placeholderResId.set(placeholderForGender(profile.gender))
            // Paid status and the loaded profile are combined; a paid user stops the loading state
            subscriptions += Observable.combineLatest(
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                ProfileManager.observeUserOrFetch(profile.userId),
                BiFunction<Boolean, Profile, Profile> { isPaid, loaded ->
                    if (isPaid) loading.set(false)
                    // Example: a paid member emits (true, profile), which clears loading so
                    // advanceFragment works again; an unpaid one leaves loading as it is. Either
                    // way the loaded profile passes on.
                    loaded
                }
            ).subscribe({
                bindProfile(it)
                // Only fills location when the story's profile gave none, so the value set from
                // the story stays.
                if (locationString.get().isNullOrEmpty()) locationString.set(it.locationString)
            }, Functions.emptyConsumer())
        }
    }

    fun showMoreMenu(view: View) {
        AppManager.dismissKeyboard()
        currentProfile?.also { profile ->
            val popup =
                ActionPopupWindow2(view.context, profile.blockedUser, object : ActionPopupWindow2.ActionPopupListener {
                    override fun onPrimaryAction() {
                        // Reports the author; success shows a dialog, failure is only logged.
                        subscriptions += ProfileManager.reportUser(profile.id).subscribe({
                            DialogManager.showSimpleDialog(DialogCallbackAdapter(this@StoryViewModel))
                        }, {
                            ErrorLogger.logError(it, DebugLogger, "requestSendReport", it)
                        })
                    }

                    override fun onSecondaryAction() {
                        // Toggles the block state, so a blocked author is unblocked and the other
                        // way round, then navigation is reset.
                        subscriptions +=
                            ProfileManager.blockUser(profile.id, !profile.blockedUser).subscribe({
                                resetNavigation()
                            }, {
                                ErrorLogger.logError(it, DebugLogger, "requestBlockUnblockUser", it)
                            })
                    }
                })
            // Dismissing resumes playback, and resumePlayback also turns CHOOSE_REACTION back to
            // IDLE.
            popup.setOnDismiss {
                resumePlayback(isFromUinteface = false)
            }
            // Anchored below the view, shifted sideways by the popup_menu_offset dimension and
            // aligned to its end edge.
            popup.showAsDropDown(view,
                popup.contentView.resources.getDimensionPixelSize(R.dimen.popup_menu_offset), 0,
                Gravity.END)
            reactionPopup = popup
            // Playback stays paused while the menu is open.
            pausePlayback()
        }
    }

    fun observeStoryReactions() {
        // Reacts only to true values from the connection stream; the picker opens only when the
        // current fragment has no reaction yet.
        subscriptions += ProfileManager.observeConnection().filter { it }.subscribe {
            if (getFragments()[currentIndex].reaction.isNullOrEmpty()) {
                pausePlayback()
                reactionState.set(ReactionState.CHOOSE_REACTION)
            }
        }
    }

    /**
     * Advancing is blocked while loading is true.
     */
    override fun advanceFragment() {
        if (!loading.get()) {
            super.advanceFragment()
        }
    }

    override fun resumePlayback(isFromUinteface: Boolean) {
        super.resumePlayback(isFromUinteface)
        if (reactionState.get() == ReactionState.CHOOSE_REACTION) {
            reactionState.set(ReactionState.IDLE)
        }
    }

    /**
     * The popup is dismissed after the base cleanup and its reference cleared, so a repeated call
     * finds nothing to dismiss.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        reactionPopup?.dismiss()
        reactionPopup = null
    }
}
