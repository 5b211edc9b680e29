/*
 * Given the loaded Profile, builds one StoryViewReaction per StoryFragment and saves the whole
 * list through StoryManager.persistReactions.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryFragment
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.server.model.story.UserData
import java.util.Date

internal class StoryReactionBuilder(private val fragments: List<StoryFragment>) : (Profile) -> Unit {
    override fun invoke(result: Profile) {
        // recordId fills both idStory and recordId; a missing photo or reaction becomes an empty
        // string, and idUserLogged takes the fragment's userId while idUser is
        // ProfileManager.userId.
        val builtReactions = fragments.map { fragment ->
            StoryViewReaction(
                idStory = fragment.recordId,
                recordId = fragment.recordId,
                idUser = ProfileManager.userId,
                isMale = true,
                user = UserData(
                    true,
                    screenName = result.screenName,
                    profileGender = result.profileGender,
                    profilePhotoId = result.primaryPhoto?.id ?: ""
                ),
                timeRead = Date(System.currentTimeMillis()),
                reaction = fragment.reaction ?: "",
                bigPreviewPhotoUrl = fragment.bigPreviewPhotoUrl,
                idUserLogged = fragment.userId,
                createTime = Date(fragment.approveTimeInMillis())
            )
        }

        // An empty fragment list still calls persistReactions, with an empty list.
        StoryManager.persistReactions(builtReactions)
    }
}
