/*
 * Refreshes login and photo ID on story reactions from matching profiles, changing them in place,
 * and persists only reactions that found a match.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryViewReaction

class StoryViewUserDataUpdater(private val profiles: List<Profile>) : Function1<List<StoryViewReaction>, Unit> {
    override fun invoke(reactions: List<StoryViewReaction>) {
        val updatedReactions = ArrayList<StoryViewReaction>()
        for (reaction in reactions) {
            // Reactions with no profile of the same user ID are skipped and not saved.
            val profile = profiles.find { it.id == reaction.userId } ?: continue
            // Without a primary photo, the photo ID becomes empty.
            reaction.userData = reaction.userData.copy(
                login = profile.login,
                photoId = profile.primaryPhoto?.id ?: ""
            )
            updatedReactions.add(reaction)
        }
        if (updatedReactions.isNotEmpty()) {
            StoryManager.persistReactions(updatedReactions)
        }
    }
}
