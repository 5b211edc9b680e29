/*
 * Stores a profile's stories under the profile id through StoryManager.putStory; a profile with
 * null stories is skipped.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class StoriesSaver : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = StoriesSaver()
    }

    override operator fun invoke(profile: Profile) {
        profile.stories?.let { stories -> StoryManager.putStory(stories, profile.id) }
    }
}
