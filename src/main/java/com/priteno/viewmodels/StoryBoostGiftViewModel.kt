/*
 * Backs a chat item for a story boost gift. It sets a title based on who sent the gift, looks up
 * the gifted story fragment once to fill previewUrl or flag unavailable, and on request opens the
 * story or a summary. The lookup stores the story that loadStoryProfile later needs.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.StoryBoostGiftChatItem
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class StoryBoostGiftViewModel(private val storyGiftItem: StoryBoostGiftChatItem, avatar: String, selected: Boolean, selectedIcon: Drawable?, context: Context, private val listener: ChatMessagesAdapter.ChatItemListener?, position: Int, private val userId: String) : ListItem<StoryBoostGiftChatItem>(storyGiftItem, selected, selectedIcon, avatar, 0, listener) {

    /**
     * Fixed at construction, so later selection changes are not reflected.
     */
    val isImageVisible = selected

    val title = ObservableField<String>()

    val previewUrl = ObservableField<String>()

    val unavailable = ObservableBoolean()

    val itemPosition = ObservableInt(position)

    private var story: Story? = null

    init {
        val iAmSender = storyGiftItem.isFromMe

        // Sender and receiver see different strings, both formatted with storyGiftItem.userName.
        val text: String = if (iAmSender) {
            context.resources.getString(R.string.send_story_merge_story, storyGiftItem.userName)
        } else {
            context.resources.getString(R.string.receive_gift_body_format, storyGiftItem.userName)
        }

        title.set(text)

        // Each source contributes only its first value, so the lookup runs at most once; the
        // subscription is not kept and errors are swallowed, leaving previewUrl and unavailable
        // unset.
        Observable.combineLatest(StoryManager.storyChanges.take(1), StoryManager.loadMyStories2().take(1),
                BiFunction { storiesMap: HashMap<String, Story>, myStoriesFragments: List<StoryFragment> ->
                    story = if (iAmSender) {
                        storiesMap[userId]
                    } else {
                        // For a received gift, the fragment is searched among the current user's
                        // own stories.
                        Story(fragments = myStoriesFragments.toArrayList())
                    }

                    val f = story?.fragments?.firstOrNull { f -> f.recordId == storyGiftItem.storyFragmentId }
                    if (f != null) {
                        // Photos use the small preview, and any other source type uses the big
                        // one.
                        previewUrl.set(if (f.sourceType == SourceType.PHOTO) f.smallPreviewPhotoUrl else f.bigPreviewPhotoUrl)
                        unavailable.set(false)
                    } else {
                        // Also reached when no story exists for userId, since story is then null.
                        unavailable.set(true)
                    }
                })
                .subscribe(Functions.emptyConsumer(),Functions.emptyConsumer())
    }

    fun loadStoryProfile() {
        ProfileManager.loadUser(userId).toObservable().take(1).subscribe({
            val contextProfile = it
            // Does nothing if the lookup has not finished or found no story; the loaded profile is
            // used only for a sent gift.
            story?.let { story ->
                if (storyGiftItem.isFromMe) {
                    AppManager.showStory(story, contextProfile, storyGiftItem.storyFragmentId)
                } else {
                    AppManager.showSummary(storyGiftItem.storyFragmentId)
                }
            }
        }, Functions.emptyConsumer())
    }
}
