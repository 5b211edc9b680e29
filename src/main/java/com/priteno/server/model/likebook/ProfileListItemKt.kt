/*
 * Attaches stories to list items in place, keyed by each item's profile id.
 */
@file:JvmName("ProfileListItemKt")

package com.priteno.server.model.likebook

import com.priteno.server.model.story.Story

fun <T : ProfileListItem> MutableList<T>.updateStoryList(stories: Map<String, Story>) {
    forEachIndexed { index, value ->
        stories[value.profile.id]?.let { set(index, value.apply {
            story = it
        }) }
    }
}
