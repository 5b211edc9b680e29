/*
 * Adds story reactions and comments on top of StoryViewModel3 playback. Choosing a reaction sets
 * REACTING, pauses playback and publishes the reaction's animation asset name. When the animation
 * view reports it has finished, the state becomes REACTED, the local count rises and playback
 * resumes. A subscription registered in subscribeToState maps every reactionState change to
 * visibility, while keyboard changes hide views and pause or resume playback. bindProfile supplies
 * currentProfile, which is needed to send comments and to re-request stories in onShow and onHide.
 */
package com.priteno.viewmodels

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.ReactionAdapter
import com.priteno.managers.ChatManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.StoryFragmentListItem
import com.priteno.model.enums.ReactionItem
import com.priteno.observeField
import com.priteno.server.model.chats.StoryComment
import com.priteno.server.model.chats.StoryCommentType
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.views.ReactionAnimationView

open class StoryReactionViewModel2(application: Application): StoryViewModel3(application), ReactionAdapter.OnReactionClickListener {

    protected var currentProfile: Profile? = null
    /**
     * True while the keyboard is shown, as set in onStateChanged. While true, visibility is forced
     * to GONE.
     */
    private val storyVisible = ObservableBoolean(false)
    val reactionState = ObservableField(ReactionState.IDLE)
    val reactionAdapter = ReactionAdapter(this, R.layout.list_item_reaction_story)
    /**
     * Seeded from the fragment's amountEmotion in showFragment and raised by one after each
     * finished reaction animation.
     */
    private val reactionCount = ObservableInt(0)
    val lottieAsset = ObservableField<String>()
    val storyReady = ObservableBoolean(false)
    val visibility = ObservableInt(View.VISIBLE)
    /**
     * Starts INVISIBLE. computeVisibility switches it to GONE on the first REACTED state, and
     * nothing in this class sets it back.
     */
    val reactButtonVisibility = ObservableInt(View.INVISIBLE)
    val reactionListener = object : ReactionAnimationView.ReactionAnimationListener {
        override fun onFinished() {
            onReactionAnimationEnd()
        }
    }
    val commentText = ObservableField("")
    val commentWatcher: (Editable) -> Unit = NoOpEditableCallback
    /**
     * OTHER makes onShow and onHide reset navigation. Any other section steps StoryManager forward
     * or back instead.
     */
    var storyType = StoryViewModel.StoryViewSection.OTHER
    val commentEnabled = ObservableBoolean()

    protected open fun onFragmentBound(fragment: StoryFragment) {
        // Hook for subclasses
    }

    /**
     * The count rises only in this view model. The fragment's amountEmotion is not touched here.
     */
    protected fun onReactionAnimationEnd() {
        reactionState.set(ReactionState.REACTED)
        reactionCount.set(reactionCount.get() + 1)
        resumePlayback(false)
    }

    /**
     * Sends the current text as a comment on the fragment at currentIndex, from
     * ProfileManager.userId to currentProfile. The text is cleared and the keyboard dismissed even
     * when no profile is bound and nothing is sent.
     */
    fun sendComment() {
        val profile = currentProfile
        val message = commentText.get()

        if (profile != null && message != null) {
            val fragment = getFragments()[currentIndex] as StoryFragment
            // The comment type is derived from the fragment's source type.
            val type = StoryCommentType.getTypeBySource(fragment.sourceType)
            ChatManager.commentStory(
                StoryComment(
                    ProfileManager.userId,
                    profile.id,
                    fragment.recordId,
                    fragment.sourceId,
                    type,
                    message
                )
            )
        }
        commentText.set("")
        AppManager.dismissKeyboard()
    }

    protected open fun startReaction(fragment: StoryFragment, reaction: ReactionItem) {
        // The reaction code is written onto the fragment itself, so a later showFragment of the
        // same fragment sees a non-empty reaction and restores REACTED.
        fragment.reaction = reaction.code
        reactionState.set(ReactionState.REACTING)
        pausePlayback()
        val lottie = reaction.lottieAsset
        lottieAsset.set(lottie)
        // ObservableField.set skips equal values, so notifyChange makes picking the same reaction
        // twice still replay the animation.
        lottieAsset.notifyChange()
    }

    /**
     * Stores [profile] as [currentProfile] and keeps [commentEnabled] in sync with it.
     */
    protected fun bindProfile(profile: Profile?) {
        currentProfile = profile
        if (profile != null) {
            // The subscription is kept in subscriptions alongside the others. A null profile
            // leaves commentEnabled unchanged.
            val disp = ChatManager.observeCommentEnabled(profile).subscribe {
                ObservableBooleanBinder.setObservableBoolean(it, commentEnabled)
            }
            subscriptions.addDisposable(disp)
        }
    }

    /**
     * This entry point is final, so subclasses customise reactions through startReaction.
     */
    final override fun onReactionSelected(reaction: ReactionItem) {
        val fragment = getFragments()[currentIndex] as StoryFragment
        startReaction(fragment, reaction)
    }

    /**
     * Refreshes the bound profile's stories. OTHER then resets navigation, and other sections
     * advance StoryManager only when not loading.
     */
    final override fun onShow() {
        val profile = currentProfile
        if (profile != null) StoryManager.requestStoriesByIds(listOf(profile.id))
        if (storyType == StoryViewModel.StoryViewSection.OTHER) {
            resetNavigation()
        } else if (!loading.get()) StoryManager.moveNext()
    }

    /**
     * Mirrors onShow, but non-OTHER sections step StoryManager backwards.
     */
    final override fun onHide() {
        val profile = currentProfile
        if (profile != null) StoryManager.requestStoriesByIds(listOf(profile.id))
        if (storyType == StoryViewModel.StoryViewSection.OTHER) {
            resetNavigation()
        } else if (!loading.get()) StoryManager.movePrevious()
    }

    /**
     * Returns early if the base class leaves no story. Otherwise it closes an open picker, marks
     * the story ready and restores the count and state from the fragment. For example,
     * amountEmotion 3 with reaction "x" gives count 3 and REACTED, while a null or empty reaction
     * gives IDLE.
     */
    final override fun showFragment(index: Int) {
        super.showFragment(index)
        if (getStory() == null) return
        resetReactionState()
        storyReady.set(true)
        // notifyChange fires observers even if storyReady was already true.
        storyReady.notifyChange()

        val item = adapter.items[index] as StoryFragmentListItem
        val sf = item.storyFragment
        val count = sf.amountEmotion
        reactionCount.set(count)
        val reaction = sf.reaction
        val hasReaction = !reaction.isNullOrEmpty()

        if (hasReaction) reactionState.set(ReactionState.REACTED)
        else reactionState.set(ReactionState.IDLE)

        // onFragmentBound is called only when foreground is false.
        if (!foreground) {
            onFragmentBound(sf)
        }
    }

    /**
     * Turns an open picker (CHOOSE_REACTION) back to IDLE. When not in the foreground, it re-binds
     * the current fragment, and getOrNull makes an out-of-range index a no-op.
     */
    override fun resumePlayback(bindFragment: Boolean) {
        super.resumePlayback(bindFragment)
        if (reactionState.get() == ReactionState.CHOOSE_REACTION) reactionState.set(ReactionState.IDLE)
        if (foreground) return
        getFragments().getOrNull(currentIndex)?.let { fragment ->
            onFragmentBound(fragment)
        }
    }

    final override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        storyVisible.set(state == KeyboardVisibilityListener.KeyboardState.VISIBLE)
        // The picker is closed before visibility is computed, so a keyboard dismissal during
        // CHOOSE_REACTION yields VISIBLE.
        resetReactionState()
        visibility.set(if (storyVisible.get()) View.GONE else computeVisibility(reactionState.get()))
        if (storyVisible.get()) pausePlayback() else resumePlayback(true)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        resetReactionState()
        // Forces storyReady observers to fire as true after subscriptions are cleared.
        storyReady.set(true)
        storyReady.notifyChange()
    }

    /**
     * Acts only while the picker is open. REACTING, REACTED and IDLE are left alone, and playback
     * is not resumed for them.
     */
    fun resetReactionState() {
        if (reactionState.get() == ReactionState.CHOOSE_REACTION) {
            reactionState.set(ReactionState.IDLE)
            resumePlayback(false)
        }
    }

    final override fun subscribeToState() {
        super.subscribeToState()
        // Visibility tracks reactionState only after this runs, and the observer is kept in
        // subscriptions.
        subscriptions.addDisposable(reactionState.observeField { visibility.set(computeVisibility(it)) })
    }

    /**
     * REACTING gives INVISIBLE. REACTED gives GONE and also hides the react button. Anything else,
     * including null, gives VISIBLE.
     */
    private fun computeVisibility(reactionState: ReactionState?): Int {
        return when (reactionState) {
            ReactionState.REACTING -> View.INVISIBLE
            ReactionState.REACTED -> {
                reactButtonVisibility.set(View.GONE)
                View.GONE
            }
            else -> View.VISIBLE
        }
    }
}
