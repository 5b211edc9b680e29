/*
 * A list-item view model for one story reaction. At construction, statusText gets a fixed message
 * for the AI profile id; otherwise it gets a gender-specific message once the reacted-to user's
 * profile arrives. bindStatus then pairs the first story map with the first loaded profile and
 * opens either the summary or the story viewer at the fragment that received the reaction. Errors
 * from both subscriptions are ignored.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.ReactionItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryViewReaction
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The subscriptions below throw away their returned Disposable, so nothing in this class cancels
 * them.
 */
@SuppressLint("CheckResult")
class StoryReactionViewModel(
    item: StoryViewReaction,
    isChatEnabled: Boolean,
    icon: Drawable?,
    avatarUrl: String,
    chatImageId: Int,
    listener: ChatMessagesAdapter.ChatItemListener?,
    context: Context
) : ListItem<StoryViewReaction>(item, isChatEnabled, icon, avatarUrl, chatImageId, listener) {
    
    val isSelected = isChatEnabled
    val reaction: StoryViewReaction = item
    val reactionItem: ReactionItem = ReactionItem.getByCode(item.reactionId)
    val statusText: ObservableField<String> = ObservableField<String>()
    
    init {
        // This literal id skips the profile lookup and uses a generic message.
        if (item.reactedTo == "aiProfileId") {
            this.statusText.set(context.getString(R.string.chat_story_reaction_ai_generic_message))
        } else {
            val profileObservable = ProfileManager.observeUserWithDetails(item.reactedTo)
            profileObservable.subscribe(
                { profile ->
                    val messageRes = if (profile.profileGender == Gender.MALE) {
                        R.string.chat_story_reaction_male_message
                    } else {
                        R.string.chat_story_reaction_female_message
                    }
                    this.statusText.set(context.getString(messageRes))
                },
                { _: Throwable -> }
            )
        }
    }

    
    fun bindStatus() {
        // Both sources use take(1), so combineLatest emits at most one pair, and only after each
        // source has emitted.
        val storySingle = StoryManager.storyChanges.take(1)
        val profileSingle = ProfileManager.loadUser(reaction.reactedTo).toObservable().take(1)
        
        val combined = Observable.combineLatest(
            storySingle,
            profileSingle,
            BiFunction<HashMap<String, Story>, Profile, Pair<Story?, Profile>> { storiesMap, profile ->
                Pair(storiesMap[reaction.reactedTo], profile)
            }
        )
        
        combined.subscribe({ (story, profile) ->
            val fragment = story?.fragments?.firstOrNull { 
                it.recordId == reaction.fragmentId 
            }
            
            // If either the story or the fragment is missing, nothing is opened.
            if (story != null && fragment != null) {
                val currentUserId = ProfileManager.userId
                // When the loaded profile is the current user, the summary for that fragment
                // opens; otherwise the story viewer opens at that fragment.
                if (profile.id == currentUserId) {
                    AppManager.showSummary(fragment.recordId)
                } else {
                    AppManager.showStory(story, profile, fragment.recordId, true)
                }
            }
        }, { _: Throwable -> })
    }
}
