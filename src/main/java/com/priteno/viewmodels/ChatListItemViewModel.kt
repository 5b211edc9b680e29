/*
 * Builds the bindable display state for one chat row from a ChatListItem, including the read flag,
 * last message text, formatted time, a gender-based avatar icon and story fragment counts. Missing
 * message or story data falls back to false, empty text or zero. Both click handlers only forward
 * to the optional listener, so they do nothing when no listener is given.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.ChatListAdapter2
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.TimeFormatter

@SuppressLint("CheckResult")
class ChatListItemViewModel(context: Context, item: ChatListItem, private val listener: ChatListAdapter2.ChatAdapterListener? = null) {
    val read = ObservableBoolean(item.lastMessage?.read ?: false)
    val genderIcon = ObservableInt()
    val lastMessageText = ObservableField(item.lastMessage?.message ?: "")
    val timeText = ObservableField(TimeFormatter.formatDaysWeeksMonths(item.lastMessage?.time, context))
    /**
     * The initial 1 never survives construction, because init overwrites it, and a missing story
     * or fragment list gives 0.
     */
    val fragmentCount = ObservableInt(1)
    val viewedCount = ObservableInt()

    init {
        genderIcon.set(if (item.profile.profileGender == Gender.FEMALE) R.drawable.ic_avatar_female_story else R.drawable.ic_avatar_male_story)
        fragmentCount.set(item.story?.fragments?.size ?: 0)
        // Counts only fragments whose isViewed is true, so a story of 5 fragments with 2 viewed
        // gives 2 out of fragmentCount 5.
        viewedCount.set(item.story?.fragments?.filter(StoryFragment::isViewed)?.size ?: 0)
    }

    fun onChatClick() {
        listener?.onSelectionCleared()
    }

    fun onStoryClick() {
        listener?.onHeaderClick()
    }
}
