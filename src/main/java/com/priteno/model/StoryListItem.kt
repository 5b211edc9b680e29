/*
 * Turns a server Story into the data a story list row shows: a chosen fragment with its preview
 * URL, moderation flags, seen and unseen counts, and summed view and reaction totals. All of this
 * is computed once in init, and only when the story reports at least one fragment. Otherwise every
 * field keeps its default.
 */
package com.priteno.model

import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.StoryComparators

class StoryListItem(
    val story: Story,
    showRecentStoryDot: Boolean = false) {

    val name: String? = story.profile?.login
    val avatarUrl: String? = story.profile?.primaryPhoto?.photoUrl
    val fragmentsCount: Int
    var lastStoryFragment: StoryFragment? = null
    var lastStoryPreviewUrl: String? = null
    var needHeader: Boolean = false
    var seenStoryCount: Int = 0
    var unseenStoryCount: Int = 0
    var isStoryOnModeration: ObservableBoolean
    var isStoryDeclined: ObservableBoolean
    var viewedCount: Int = 0
    var reactedCount: Int = 0

    init {
        fragmentsCount = story.storyCount
        isStoryOnModeration = ObservableBoolean()
        isStoryDeclined = ObservableBoolean()

        if (fragmentsCount > 0) {
            // Assumes fragments is non-empty whenever storyCount is positive. Both branches below
            // replace this value.
            lastStoryFragment = story.fragments[0]

            if (showRecentStoryDot) {
                // Only this branch sets the moderation flags. In the other branch they stay false.
                lastStoryFragment = story.fragments.sortedWith(StoryComparators.storyComparator)[0]

                lastStoryFragment?.let {
                    lastStoryPreviewUrl = getUrl(it)
                    isStoryOnModeration.set( it.status == ApproveStatus.WAIT)
                    isStoryDeclined.set(it.status == ApproveStatus.DECLINED)
                }
            } else {
                // Prefer the first not yet viewed fragment, otherwise the first one by approval time
                with(story.fragments.sortedBy { it.approvedAt }) {
                    // Example: fragments with approvedAt 1, 2, 3 and viewed true, false, false
                    // pick approvedAt 2. If all are viewed, approvedAt 1 is picked.
                    lastStoryFragment = if (any { !it.isViewed }) filter { !it.isViewed }[0] else get(0)
                }
                lastStoryFragment?.let { lastStoryPreviewUrl = getUrl(it) }
            }

            needHeader = lastStoryFragment?.sourceType == SourceType.VIDEO
            seenStoryCount = story.seenStoryCount
            // Example: storyCount 5 and seenStoryCount 2 give 3.
            unseenStoryCount = fragmentsCount - seenStoryCount

            // The totals cover every fragment, not just the chosen one.
            story.fragments.forEach {
                viewedCount += it.amountView
                reactedCount += it.amountEmotion
            }
        }
    }

    /**
     * Photos use the small preview, and any other source type uses the big one.
     */
    private fun getUrl(fragment: StoryFragment) = if (fragment.sourceType == SourceType.PHOTO)
        fragment.smallPreviewPhotoUrl else fragment.bigPreviewPhotoUrl

    fun getEmptyPhoto() = with(story.profile) { if( this?.gender == Gender.FEMALE ) R.drawable.profile_avatar_placeholder_female else R.drawable.profile_avatar_placeholder }
}
