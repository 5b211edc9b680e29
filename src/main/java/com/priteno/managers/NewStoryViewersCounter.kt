/*
 * Maps story view reactions to profiles and emits the count whose activity is marked new on
 * StoryManager.indexSubject. One shared instance is exposed.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryViewReaction
import kotlin.jvm.internal.Lambda

internal class NewStoryViewersCounter : Lambda<Unit>(1), (List<StoryViewReaction>) -> Unit {
    override fun invoke(reactions: List<StoryViewReaction>) {
        val profiles = reactions.map { it.toProfile() }
        // An empty reaction list still emits 0.
        StoryManager.indexSubject.onNext(profiles.count { it.activity.isNew })
    }

    companion object {
        private val instance = NewStoryViewersCounter()

        fun getInstance(): NewStoryViewersCounter {
            return instance
        }
    }
}
