/*
 * Turns a StoryViewReaction into display values that are computed once, at construction: a
 * thumbnail URL, the screen name, a relative time, the online and new flags, a default avatar, the
 * reaction icon and the story counts.
 */
package com.priteno.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import com.priteno.R
import com.priteno.model.enums.ReactionItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.utils.PhotoUrls
import com.priteno.utils.TimeFormatter

class StoryReactionUiState(storyViewReaction: StoryViewReaction, context: Context) {
    val photoUrl: String? = PhotoUrls.getThumbnailUrl(storyViewReaction.userData.photoId, true)
    val screenName: String =storyViewReaction.userData.screenname
    val lastSeenText: String =TimeFormatter.formatTimeAgo(storyViewReaction.createdAt,context)
    val online: Boolean = storyViewReaction.userData.isOnline
    val isNewReaction: Boolean = storyViewReaction.isNew
    /**
     * Any gender other than FEMALE gets the male default avatar, and the drawable is null when the
     * context has no resources.
     */
    val avatarDrawable: Drawable?=if(storyViewReaction.userData.gender== Gender.FEMALE) context.resources?.getDrawable(R.drawable.ic_default_avatar_dark_female,null)
    else context.resources?.getDrawable(R.drawable.ic_default_avatar_dark_male,null)
    /**
     * The reaction code is resolved through ReactionItem.getByCode, and only the small icon
     * resource is kept.
     */
    val reactionIconResId: Int =ReactionItem.getByCode(storyViewReaction.reactionId).smallResId
    val storiesCount: Int =storyViewReaction.userData.storiesCount
    val viewedStoriesCount: Int =storyViewReaction.userData.viewedStoriesCount
}
