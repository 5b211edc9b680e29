/*
 * View model for a chat message about a story fragment, adding a header line and a preview image
 * URL to ChatMessageViewModel4 for data binding. At construction it picks the header text from who
 * sent the message and whether it went to the AI profile. It then combines one snapshot each of
 * the story map, the AI story and the user's own fragments to find the fragment the message names.
 * The story it resolves is kept so openStoryFragment can show it later. Results and errors of that
 * lookup are ignored; its only effect is the state set inside the combiner.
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
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.BaseStory
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class ChatMessageItem(
    private val chatMessage: ChatMessage,
    isRevealed: Boolean,
    isSuspicious: Boolean,
    activityStatusIcon: Drawable?,
    avatarUrl: String,
    textSize: Int,
    chatItemListener: ChatMessagesAdapter.ChatItemListener?,
    context: Context
) : ChatMessageViewModel4(context, chatMessage, isRevealed, isSuspicious, activityStatusIcon, avatarUrl, textSize, chatItemListener, false) {

    /**
     * Set by the lookup in init. It stays null for messages to the AI profile, or until that
     * lookup emits, and while null openStoryFragment does nothing.
     */
    private var story: Story? = null

    val headerText = ObservableField<String>()
    val previewUrl = ObservableField<String>()

    init {
        val fromMe = chatMessage.from.id == ProfileManager.userId
        val toAi = chatMessage.to == "aiProfileId"
        // For a message to the AI profile, the header names the real profile instead of the
        // sender's screen name.
        headerText.set(context.getString(
            if (fromMe) R.string.you_commented_on_the_message_story3
            else R.string.you_commented_on_the_profile_story3,
            if (toAi) context.getString(R.string.real_profile) else chatMessage.from.profileScreenName
        ))

        // Resolves the preview image of the story fragment the message refers to
        Observable.combineLatest(
            StoryManager.storyChanges.take(1),
            StoryManager.getAiStoryObservable().take(1),
            StoryManager.loadMyStories2().take(1),
            UnitCombiner2 { stories: HashMap<String, Story>, aiStory: AiStory, myStoryFragments: List<StoryFragment> ->
                var storyMaybe: BaseStory? = aiStory
                if (!toAi) {
                    story = if (fromMe) stories[chatMessage.to] else Story(fragments = myStoryFragments.toArrayList())
                    storyMaybe = story
                }
                // The fragment is matched by record id. A missing story, fragment list or match
                // gives null.
                val fragment = storyMaybe?.fragments?.firstOrNull { it.recordId == chatMessage.storyFragmentId }
                when (fragment) {
                    // An empty string means no preview. Photo fragments use the small preview, and
                    // other source types use the big one.
                    null -> previewUrl.set("")
                    else -> previewUrl.set(
                            if (fragment.sourceType == SourceType.PHOTO) fragment.smallPreviewPhotoUrl else fragment.bigPreviewPhotoUrl)
                }
            })
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer())
    }

    /**
     * Loads the recipient profile once. If the cached story holds the referenced fragment, it
     * shows the summary when the recipient is the current user and the story viewer otherwise.
     * Load errors are ignored.
     */
    fun openStoryFragment() {
        ProfileManager.loadUser(chatMessage.to).toObservable().take(1).subscribe(FunctionConsumerThree2 { profile: Profile ->
            story?.let { currentStory ->
                story?.fragments?.firstOrNull { it.recordId == chatMessage.storyFragmentId }?.let {
                    if (profile.id == ProfileManager.userId) {
                        // A null fragment id is passed on as an empty string.
                        AppManager.showSummary(chatMessage.storyFragmentId ?: "")
                    } else {
                        AppManager.showStory(currentStory, profile, chatMessage.storyFragmentId
                                ?: "")
                    }
                }
            }
        }, Functions.emptyConsumer())
    }
}
