/*
 * Turns each story view reaction into an ActivityListItem of type REACTIONS. The profile is built
 * from the reacting user's data, with a single photo and an activity taken from the reaction's id,
 * isNew flag and createdAt. Input order is kept, and an empty list gives an empty result.
 */
package com.priteno.viewmodels

import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.story.StoryViewReaction

internal object ReactionsToActivityMapper : (List<StoryViewReaction>) -> List<ActivityListItem> {

    override operator fun invoke(reactionList: List<StoryViewReaction>):List<ActivityListItem> {
        val result = arrayListOf<ActivityListItem>()
        val items = reactionList.map {
            it.userData.toProfile().apply {
                val photo = Photo(it.userData.photoId).apply {
                    // The photo's createdAt is the time of mapping, not the time of the reaction.
                    createdAt = System.currentTimeMillis()
                }
                // The activity time comes from the reaction's own createdAt.
                activity = Activity(id = it.id, isNew = it.isNew, time = it.createdAt)
                photos = arrayListOf(photo)
            }
        }.map {
            ActivityListItem(it, activityType = ActivityType.REACTIONS)
        }
        // The mapped items are copied into a new ArrayList, which is returned.
        result.addAll(items)
        return result
    }
}
